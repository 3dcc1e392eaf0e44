// Stand-in for the ad SDK's ad manager (com.garrilix.ad.msdk, not available here): its
// interstitial shows and closes at once.
package com.garrilix.ad.msdk.presenter

import android.app.Activity

object AdManager {

    fun getInstance(activity: Activity?) = this

    fun showAd(activity: Activity, position: Int) = InterFullSinglePresenter.showAd(position, activity)
}
