/*
 * Loads the about-page data and publishes each stage as a ClickProxy in aboutState, so data
 * already loaded stays visible when a reload runs or fails.
 */
package com.garrilix.tool_cylkh.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.cytzj.ToolAboutBean
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolAboutViewModel : BaseViewModel() {
    val aboutState = MutableLiveData<ClickProxy<ToolAboutBean>>()

    fun loadAbout() {
        // Loading is posted only while no data is held, so a reload runs without showing a
        // spinner.
        if (aboutState.value?.data == null) {
            aboutState.value = ClickProxy.loading(null)
        }
        RequestHelper.request(this).fetchAbout(
            ResponseCallbacks(
                { aboutState.value = ClickProxy.success(it) },
                {
                    // A failed reload leaves the earlier success in place; the state turns into a
                    // failure only when nothing has loaded yet.
                    if (aboutState.value?.data == null) {
                        aboutState.value = ClickProxy.fail(
                            "网络连接失败",
                            aboutState.value?.data,
                            "请检查你的网络"
                        )
                    }
                }
            )
        )
    }
}
