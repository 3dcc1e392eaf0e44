package com.quateto.base

import androidx.fragment.app.Fragment

/**
 * Base of the feed app's plain fragments, which build their own views.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Styles the status bar for this page; called each time the page comes to the front.
     */
    open fun initImmersionBar() {
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
    }

    /**
     * True once the fragment has left its activity or the activity is going away.
     */
    fun isInvalidState(): Boolean {
        val activity = activity
        return !isAdded || activity == null || activity.isFinishing || activity.isDestroyed
    }

    fun isValidState(): Boolean = !isInvalidState()

    /**
     * A load of the page's data failed with [code] and [msg].
     */
    open fun onLoadFailed(code: Int, msg: String?) {
    }
}
