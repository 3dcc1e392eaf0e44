// Stand-in for a listener interface of the ad SDK (not available here), as its callers implement it.
package unnamed

/**
 * Told how a full-screen video ad went; each callback does nothing unless overridden.
 */
interface FullScreenCallback {
    fun onAdShow(adId: Int) {}

    fun onAdClose(adId: Int) {}

    fun onAdClick(adId: Int) {}

    fun onAdReward(adId: Int) {}
}
