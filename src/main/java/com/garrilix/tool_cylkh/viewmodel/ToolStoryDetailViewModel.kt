/*
 * Fetches one story by id and publishes it in storyDetailState as ClickProxy stages. The state is
 * not keyed by id, so loading a second id replaces the first story only when that request
 * succeeds.
 */
package com.garrilix.tool_cylkh.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.cylkh.ToolStoryDetailBean
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolStoryDetailViewModel : BaseViewModel() {
    val storyDetailState = MutableLiveData<ClickProxy<ToolStoryDetailBean>>()

    fun loadStoryDetail(id: String) {
        // If any story is already held, even one with a different id, no loading state is shown.
        if (storyDetailState.value?.data == null) {
            storyDetailState.value = ClickProxy.loading(null)
        }
        // The id is passed on unchecked; a blank id still sends a request.
        RequestHelper.request(this).fetchStoryDetail(
            id,
            ResponseCallbacks(
                { storyDetailState.value = ClickProxy.success(it) },
                {
                    // A failure is set only while no story is held, so an older story stays after
                    // a failed load.
                    if (storyDetailState.value?.data == null) {
                        storyDetailState.value = ClickProxy.fail(
                            "网络连接失败",
                            storyDetailState.value?.data,
                            "请检查你的网络"
                        )
                    }
                }
            )
        )
    }
}
