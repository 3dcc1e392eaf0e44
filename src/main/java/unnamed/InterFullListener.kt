// Stand-in for a listener interface of the ad SDK (not available here), as its callers implement it.
package unnamed

/**
 * Told how an interstitial ad of a scenario went (the Java callers' form).
 */
interface InterFullListener {
    fun onAdShow(scenario: Int)

    fun onAdError(scenario: Int)

    fun onAdClick(scenario: Int)

    fun onAdClose(scenario: Int)
}
