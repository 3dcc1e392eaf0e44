/*
 * Runs two separate request flows: the dictionary list, published as ClickProxy stages in
 * dictionaryState, and one search result in detailState. Searches go through currentCall, so each
 * new search cancels the previous one. Callers can also stop a running search with cancelRequest.
 */
package com.garrilix.tool_cylkh.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.cylkh.ToolDetailBean
import com.garrilix.common.bean.cylkh.ToolDictionaryBean
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolDictionaryViewModel : BaseViewModel() {
    /**
     * Holds only the latest search call; loadDictionary never stores its call here, so
     * cancelRequest does not stop a list load.
     */
    private var currentCall: RequestHandle? = null

    val dictionaryState = MutableLiveData<ClickProxy<ToolDictionaryBean>>()
    /**
     * Null here means either that no search has finished yet or that the last search failed.
     */
    val detailState = MutableLiveData<ToolDetailBean?>()

    fun cancelRequest() {
        currentCall?.cancel()
    }

    fun loadDictionary() {
        // The loading state appears only on the first load; once a list is held, a refresh keeps
        // showing it.
        if (dictionaryState.value?.data == null) {
            dictionaryState.value = ClickProxy.loading(null)
        }
        RequestHelper.request(this).fetchDictionary(
            ResponseCallbacks(
                { dictionaryState.value = ClickProxy.success(it) },
                {
                    // A failed refresh keeps the list already shown and sets a failure only when
                    // there is no list yet.
                    if (dictionaryState.value?.data == null) {
                        dictionaryState.value = ClickProxy.fail(
                            "网络连接失败",
                            dictionaryState.value?.data,
                            "请检查你的网络"
                        )
                    }
                }
            )
        )
    }

    fun searchDictionary(name: String) {
        // A newer search replaces a running one, so an older answer can't overwrite the newer.
        cancelRequest()
        // Keep the request so that a running search can be cancelled
        val call = RequestHelper.request(this)
        currentCall = call
        // If request returns null, no search starts and detailState keeps its earlier value.
        call?.searchDictionary(
            name,
            ResponseCallbacks(
                { detailState.value = it },
                { detailState.value = null }
            )
        )
    }
}
