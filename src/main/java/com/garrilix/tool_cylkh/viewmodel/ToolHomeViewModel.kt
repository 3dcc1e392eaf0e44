/*
 * Fetches the home screen data into homeState as ClickProxy stages, keeping earlier data in place
 * when a later fetch fails.
 */
package com.garrilix.tool_cylkh.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.cylkh.ToolHomeBean
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolHomeViewModel : BaseViewModel() {
    val homeState = MutableLiveData<ClickProxy<ToolHomeBean>>()

    fun loadHome() {
        // Loading is shown only on the first fetch; a refresh with data already held stays silent.
        if (homeState.value?.data == null) {
            homeState.value = ClickProxy.loading(null)
        }
        RequestHelper.request(this).fetchHome(
            ResponseCallbacks(
                { homeState.value = ClickProxy.success(it) },
                {
                    // A failure is published only while nothing has loaded, so a failed refresh
                    // never hides a good page.
                    if (homeState.value?.data == null) {
                        homeState.value = ClickProxy.fail(
                            "网络连接失败",
                            homeState.value?.data,
                            "请检查你的网络"
                        )
                    }
                }
            )
        )
    }
}
