// Stand-in for the ad SDK's interstitial presenter (com.garrilix.ad.msdk, not available here): an
// interstitial ad of a position shows and closes at once.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import unnamed.InterFullAdListener
import unnamed.InterFullListener

object InterFullSinglePresenter {

    fun getInstance(activity: Activity?) = this

    fun showAd(position: Int, listener: InterFullAdListener, activity: Activity) {
        listener.onAdShown(position)
        listener.onAdClosed(position)
    }

    fun showAdWithListener(position: Int, listener: InterFullListener, activity: Activity) {
        listener.onAdShow(position)
        listener.onAdClose(position)
    }

    /** An interstitial nobody waits for: nothing to tell. */
    fun showAd(position: Int, activity: Activity) = Unit

    fun showInterAd(position: Int, activity: Activity) = showAd(position, activity)
}
