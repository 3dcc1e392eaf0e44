// Stand-in for the ad SDK's reward-ad presenter (com.garrilix.ad.msdk, not available here): a
// reward ad completes at once, and its completion reaches the caller as the caller waits for it.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import unnamed.RewardAdListener
import unnamed.RewardAdRequest

object BestInterFullRewardAdPresenter {

    /** Told how a reward ad of a scene went (the Java callers' form). */
    interface RewardCallback {
        fun onAdShow(scenario: Int)

        fun onAdError(code: Int, message: String?)

        fun onAdClose(scenario: Int)
    }

    /** Told of a reward ad's reward and close. */
    interface RewardListener {
        fun onAdClose(type: Int)

        fun onReward(type: Int, msg: String?)
    }

    fun getInstance(activity: Activity?) = this

    /** Shows the reward ad of [request]: watched at once, and [listener] posts its event. */
    fun showRewardAd(activity: Activity, request: RewardAdRequest, listener: RewardAdListener) {
        listener.onRewardVerify()
    }

    fun show(activity: Activity, request: RewardAdRequest, listener: RewardAdListener) =
        showRewardAd(activity, request, listener)

    fun showAd(activity: Activity, request: RewardAdRequest, listener: RewardAdListener) =
        showRewardAd(activity, request, listener)

    fun showRewardVideo(activity: Activity, request: RewardAdRequest, listener: RewardAdListener) =
        showRewardAd(activity, request, listener)

    /** Shows the reward ad of [scene]: watched at once, then closed. */
    fun showRewardAd(activity: Activity, scene: String?, listener: RewardListener) {
        listener.onReward(0, scene)
        listener.onAdClose(0)
    }

    /** Shows the reward ad of [scene]: shown at once, then closed. */
    fun show(activity: Activity, scene: String?, callback: RewardCallback) {
        callback.onAdShow(0)
        callback.onAdClose(0)
    }
}
