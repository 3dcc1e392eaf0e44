package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.cylkh.ToolIdiomBean

/**
 * State shared by the app's pages.
 */
class AppViewModel : ViewModel() {
    /**
     * The idiom that the dictionary picked (a tapped one or a search's result, null when the
     * search found none) and that the idiom detail page shows.
     */
    val selectedIdiom = MutableLiveData<ToolIdiomBean?>()
}

val appViewModel: AppViewModel by lazy { AppViewModel() }
