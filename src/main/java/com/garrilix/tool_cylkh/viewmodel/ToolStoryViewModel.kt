/*
 * Loads the story list into storyState as ClickProxy stages and keeps data already loaded when a
 * later load fails.
 */
package com.garrilix.tool_cylkh.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.cylkh.ToolStoryBean
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolStoryViewModel : BaseViewModel() {
    val storyState = MutableLiveData<ClickProxy<ToolStoryBean>>()

    fun loadStory() {
        // The loading state is used only before the first data arrives.
        if (storyState.value?.data == null) {
            storyState.value = ClickProxy.loading(null)
        }
        RequestHelper.request(this).fetchStory(
            ResponseCallbacks(
                { storyState.value = ClickProxy.success(it) },
                {
                    // A failure replaces the state only while no data is held; otherwise the old
                    // list stays.
                    if (storyState.value?.data == null) {
                        storyState.value = ClickProxy.fail(
                            "网络连接失败",
                            storyState.value?.data,
                            "请检查你的网络"
                        )
                    }
                }
            )
        )
    }
}
