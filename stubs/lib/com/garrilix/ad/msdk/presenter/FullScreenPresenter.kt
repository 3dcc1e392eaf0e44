// Stand-in for the ad SDK's full-screen video presenter (com.garrilix.ad.msdk, not available
// here): a full-screen video ad is watched at once, gives its reward and closes.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.app.CommonAppConfig
import unnamed.FullScreenAdListener
import unnamed.FullScreenCallback

object FullScreenPresenter {

    fun getInstance(activity: Activity?) = this

    fun getPresenter(activity: Activity?) = getInstance(activity)

    fun showAd(activity: Activity, adId: Int, callback: FullScreenCallback) {
        callback.onAdShow(adId)
        callback.onAdReward(adId)
        CommonAppConfig.fullScreenAdShowing = false
        callback.onAdClose(adId)
    }

    fun showFullScreenAd(activity: Activity, type: Int, listener: FullScreenAdListener) {
        listener.onRewardVerify(type)
        CommonAppConfig.fullScreenAdShowing = false
        listener.onAdClosed(type)
    }
}
