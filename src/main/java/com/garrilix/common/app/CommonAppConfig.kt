package com.garrilix.common.app

import android.app.Application
import android.content.Context

/**
 * App-wide settings of the common module, set by the Application at start.
 */
object CommonAppConfig {
    /** The source name that tracking events are reported under. */
    const val SOURCE = "shenguanji"

    lateinit var application: Application

    val appContext: Context
        get() = application

    /** This object, as the callers that take it as a context for reports write it. */
    val instance: CommonAppConfig
        get() = this

    /** The ad time of the home red packet's full-screen ad, in seconds. */
    var adTime = 0

    /** Whether a full-screen ad is on screen; the ad layer clears it when the ad closes. */
    var fullScreenAdShowing = false

    var isShowingFullScreen: Boolean
        get() = fullScreenAdShowing
        set(value) {
            fullScreenAdShowing = value
        }

    fun setAdShowing(showing: Boolean) {
        fullScreenAdShowing = showing
    }

    /** Set off by the task page before it shows an interstitial. */
    var enable = true

    /** App-store review mode hides the watch-ad buttons; this build is never in review. */
    fun isReviewMode() = false
}
