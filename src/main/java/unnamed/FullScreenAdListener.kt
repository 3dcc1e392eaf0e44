// Stand-in for a listener interface of the ad SDK (not available here), as its callers implement it.
package unnamed

/**
 * Told how a full-screen video ad went: its reward, its close or its failure.
 */
interface FullScreenAdListener {
    fun onAdClosed(type: Int)

    fun onRewardVerify(type: Int)

    fun onAdFailed(type: Int)
}
