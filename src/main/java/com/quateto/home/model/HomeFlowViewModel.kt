/*
 * Sends three independent home-flow requests, each built with RequestHelper.create bound to this
 * view model, and publishes each reply into its own LiveData for the page to observe. The red
 * pocket and exit-app requests post null on failure, so their observers must read null as a failed
 * call. A failed sign-in request leaves signInLiveData unchanged, so observers keep whatever value
 * it held before.
 */
package com.quateto.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ExitAppBean
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.bean.TakeRedPocketBean
import com.garrilix.common.eventbus.SafeMutableLiveData
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.exitApp
import com.garrilix.common.network.signInList
import com.garrilix.common.network.takeRedPocket
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

//region 主页面流程相关的请求
class HomeFlowViewModel : BaseViewModel() {
    /**
     * Holds the latest red pocket reply, or null after a failed request, so a null here means
     * failure rather than no request yet.
     */
    val takeRedPocketLiveData = SafeMutableLiveData<TakeRedPocketBean>()


    /**
     * Only a successful sign-in reply is ever written here; the failure callback below does
     * nothing.
     */
    val signInLiveData = MutableLiveData<SignInDataHomeBean>()

    //退出app数据
    val exitAppLiveData = MutableLiveData<ExitAppBean>()

    /**
     * The type is sent as text; a null type becomes the string "null".
     */
    fun requestTakeRedPocket(type: Int?) {
        RequestHelper.create(this@HomeFlowViewModel).takeRedPocket(
            type.toString(),
            ResponseCallbacks<TakeRedPocketBean>(
                {
                    takeRedPocketLiveData.value = it
                },
                {
                    // Posting null on failure also clears any earlier successful reply.
                    takeRedPocketLiveData.value = null
                }
            )
        )
    }

    fun requestAnswerExitApp() {
        RequestHelper.create(this@HomeFlowViewModel).exitApp(
            ResponseCallbacks<ExitAppBean>(
                {
                    exitAppLiveData.value = it
                },
                {
                    // Null signals a failed exit-app request to observers and replaces any earlier
                    // reply.
                    exitAppLiveData.value = null
                }
            )
        )
    }

    fun requestAnswerSignInList() {
        RequestHelper.create(this@HomeFlowViewModel).signInList(
            ResponseCallbacks<SignInDataHomeBean>(
                {
                    signInLiveData.value = it
                },
                {
                }
            )
        )
    }
}
//endregion
