package com.garrilix.answerqy.ui.dialog

import android.app.Activity

/**
 * The screen shown on the way to a reward video: the video follows at once.
 */
object ADTransitionDialog {
    fun show(activity: Activity?, onDone: () -> Unit) {
        activity ?: return
        onDone()
    }
}
