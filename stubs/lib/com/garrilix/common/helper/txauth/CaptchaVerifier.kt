// Stand-in for the captcha verification service (not available here): the captcha is passed at
// once.
package com.garrilix.common.helper.txauth

import android.app.Activity

object CaptchaVerifier {

    /** Shows the captcha [captchaId] over [activity]; [onPassed] runs once the user passed it. */
    fun verify(activity: Activity, captchaId: String?, onPassed: () -> Unit) = onPassed()
}
