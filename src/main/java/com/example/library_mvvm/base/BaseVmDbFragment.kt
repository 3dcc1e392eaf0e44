package com.example.library_mvvm.base

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * [BaseDbFragment] under the name the feed app's pages extend.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>() {

    /** True once the view is gone or the fragment has left its activity. */
    fun isFragmentInvalid(): Boolean = isPageDestroyed()
}
