// Stand-in for a listener interface of the ad SDK (not available here), as its callers implement it.
package unnamed

/**
 * Told how an interstitial ad of a position went.
 */
interface InterFullAdListener {
    fun onAdShowFailed(position: Int)

    fun onAdShown(position: Int)

    fun onAdLoadFailed(position: Int)

    fun onAdClosed(position: Int)
}
