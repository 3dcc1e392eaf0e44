/*
 * Requests the home tab configuration and publishes the result through a LiveData of ClickProxy
 * states, so observers see loading, success or failure, and a list that has already loaded is kept
 * when a later request fails.
 */
package com.quateto.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.TabConfigList
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.execute
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {
     /**
      * Holds the latest ClickProxy state. Its data stays non-null once any request has succeeded,
      * and both guards in requestTabConfig check that data.
      */
     val tabConfigLiveData = MutableLiveData<ClickProxy<TabConfigList>>()


    fun requestTabConfig() {
        // Only show the loading state when no tab config has been loaded yet
        if (tabConfigLiveData.value?.data == null) {
            tabConfigLiveData.value = ClickProxy.loading(null)
        }

        RequestHelper.of(this)
            .execute(
                ResponseCallbacks(
                    success = { tabConfigList ->
                        tabConfigLiveData.value = ClickProxy.success(tabConfigList)
                    },
                    fail = {
                        if (tabConfigLiveData.value?.data == null) {
                            // Reached only when no data has loaded yet, so the data passed along
                            // here is null. After an earlier success, a failed refresh changes
                            // nothing and the old list stays on screen.
                            tabConfigLiveData.value =
                                ClickProxy.fail("网络连接失败", tabConfigLiveData.value?.data, "请检查你的网络")
                        }
                    }
                )
            )
    }
}
