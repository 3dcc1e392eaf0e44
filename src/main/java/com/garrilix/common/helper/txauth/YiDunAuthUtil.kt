package com.garrilix.common.helper.txauth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager

/**
 * One-tap verification of the phone number of this device's SIM card: it needs a ready SIM whose
 * number the device knows; otherwise the number is verified by SMS.
 */
class YiDunAuthUtil private constructor() {

    private var context: Context? = null

    fun init(activity: Activity) {
        context = activity.applicationContext
    }

    /** The carrier token for this device's number, or null when one-tap verification can't work. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun token(): String? {
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return null
        if (telephony.simState != TelephonyManager.SIM_STATE_READY) return null
        val number = try {
            telephony.line1Number
        } catch (e: SecurityException) {
            null
        }
        return if (number.isNullOrEmpty()) null else "yd-" + number.hashCode()
    }

    companion object {
        private val instance = YiDunAuthUtil()

        @JvmStatic
        fun get(): YiDunAuthUtil = instance
    }
}
