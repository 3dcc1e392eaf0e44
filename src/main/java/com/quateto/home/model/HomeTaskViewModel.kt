/*
 * Fetches the home red data and wraps it in ClickProxy loading, success or fail states for one
 * LiveData. Loading and fail states appear only while no data has been loaded, so a refresh after
 * a success shows the old data until a new success replaces it. A separate result request fills
 * redPackageLiveData, which is set to null on failure.
 */
package com.quateto.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.RedPackageBean
import com.garrilix.common.bean.cytzj.HomeRedBean
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.homeRed
import com.garrilix.common.network.homeRedResult
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeTaskViewModel : BaseViewModel() {
    val homeRedLiveData = MutableLiveData<ClickProxy<HomeRedBean>>()

    fun requestHomeRedData() {
        // Example: on the first call the value is null, so loading is posted; after a success, a
        // later call skips the loading state.
        if (homeRedLiveData.value?.data == null) {
            homeRedLiveData.value = ClickProxy.loading(null)
        }
        RequestHelper.create(this@HomeTaskViewModel).homeRed(
            ResponseCallbacks<HomeRedBean>(
                {
                    homeRedLiveData.value = ClickProxy.success(it)
                },
                {
                    //1.如果有数据，则不修改值，
                    //2.有错误回调
                    if (homeRedLiveData.value?.data == null) {
                        // The fail state carries the error's errMsg for display.
                        homeRedLiveData.value = ClickProxy.fail(it.errMsg)
                    }
                }
            )
        )
    }

    val redPackageLiveData = MutableLiveData<RedPackageBean>()

    /**
     * A failed request posts null, which replaces any earlier red package reply.
     */
    fun requestHomeRedResult() {
        RequestHelper.create(this@HomeTaskViewModel).homeRedResult(
            ResponseCallbacks<RedPackageBean>(
                { redPackageLiveData.value = it },
                { redPackageLiveData.value = null })
        )
    }
}
