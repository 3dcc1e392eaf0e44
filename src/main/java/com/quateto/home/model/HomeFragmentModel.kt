/*
 * Loads home page data, showing a cached copy first on the first load and then refreshing from the
 * network. Each network load goes through a lazily created RequestHandle, which reports back to
 * this model's onSuccess or onFailed as its listener. Both callbacks clear the requesting flag and
 * then publish to LiveData. A successful bean is also written back to the cache, and failure code
 * 11007 shows the message and logs the user out.
 */
package com.quateto.home.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quateto.utils.CacheHomeDataUtil
import com.garrilix.common.bean.CytzjHomePageBean
import com.garrilix.common.bean.RedPackageBean
import com.garrilix.common.eventbus.SafeMutableLiveData
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.load
import com.garrilix.common.network.yqsTaskDone
import unnamed.FastClickChecker
import unnamed.LoginManager
import unnamed.ToastUtil
import unnamed.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Acts as the listener passed to mQdRequest.load, so network results arrive through onSuccess and
 * onFailed.
 */
class HomeFragmentModel : BaseViewModel(), RequestHandle.Listener<CytzjHomePageBean> {
    //主页信息
    val homePageLiveData = SafeMutableLiveData<CytzjHomePageBean>()

    //请求错误信息
    val errorMsgLiveData = MutableLiveData<Any>()

    val redPackageLiveData = MutableLiveData<RedPackageBean>()

    private val mQdRequest by lazy { RequestHandle() }

    /**
     * True only until the first loadHomePageData call; that call takes the cache path and every
     * later call goes straight to requestQd.
     */
    private var firstLoad = true
    /**
     * Set when loadHomePageData starts a load and cleared in onSuccess or onFailed; while set,
     * further loadHomePageData calls are ignored. requestQd itself never checks this flag.
     */
    var requesting = false
        private set

    fun loadHomePageData(
        uid: String?
    ) {
        viewModelScope.launch {
            if (requesting) {
                return@launch
            }
            requesting = true
            if (firstLoad) {
                firstLoad = false
                loadFromCache(uid)
            } else {
                requestQd(uid)
            }
        }
    }

    private fun loadFromCache(uid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (CacheHomeDataUtil.hasCache()) {
                val bean = CacheHomeDataUtil.getCache()
                // Errcode 0 and an empty message mark this as a cache hit. Going through onSuccess
                // clears requesting and re-saves the same bean to the cache.
                onSuccess(bean, 0, "")
                // Cached data is shown for 1500 ms first, and the network refresh runs only if
                // FastClickChecker allows it. If it does not, no fresh data is loaded on this
                // pass.
                delay(1500)
                //先展示缓存数据，稍后再请求最新数据
                if (FastClickChecker.isAllowed()) {
                    requestQd(uid)
                }
            } else {
                requestQd(uid)
            }
        }

    }

    fun requestQd(uid: String?) {
        mQdRequest.load(uid, this@HomeFragmentModel)
    }

    override fun onFailed(flag: Boolean, errCode: Int, errMsg: String?) {
        viewModelScope.launch {
            requesting = false
            // Only code 11007 triggers the toast and logout; every other code just reaches
            // errorMsgLiveData.
            if (errCode == 11007) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(errMsg)
                }
                LoginManager.getInstance().logout()
            }
            errorMsgLiveData.value = errMsg
        }
    }

    override fun onSuccess(bean: CytzjHomePageBean?, errCode: Int, errMsg: String?) {
        viewModelScope.launch {
            requesting = false
            when (bean) {
                null -> {
                    // A null bean counts as a failure with code 9999 and an empty message, so
                    // observers see "" on errorMsgLiveData and no toast is shown.
                    onFailed(false, 9999, "")
                }
                else -> {
                    homePageLiveData.value = bean
                    // The save runs in GlobalScope, so it is not cancelled when viewModelScope
                    // ends with this view model.
                    GlobalScope.launch {
                        CacheHomeDataUtil.saveCache(bean)
                    }
                }
            }
        }
    }

    //请求有奖任务的结果
    fun requestYqsTaskDone(taskId: String) {
        // Reports the task as done for the current user id; the reply goes to redPackageLiveData,
        // and null means the request failed.
        RequestHelper.create(this@HomeFragmentModel).yqsTaskDone(
            UserManager.getInstance().userId,
            taskId,
            ResponseCallbacks<RedPackageBean>(
                { redPackageLiveData.value = it },
                { redPackageLiveData.value = null })
        )
    }
}
