package com.garrilix.common.helper

import android.widget.Toast
import me.hgj.jetpackmvvm.base.Ktx

object ToastHelper {
    /**
     * A short toast of [msg]; nothing for an empty one.
     */
    @JvmStatic
    fun showToast(msg: String?) {
        showToast(msg, true)
    }

    /**
     * A toast of [msg], short when [short] and long otherwise; nothing for an empty one.
     */
    @JvmStatic
    fun showToast(msg: String?, short: Boolean) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(Ktx.app, msg, if (short) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun show(msg: String?) = showToast(msg)

    @JvmStatic
    fun show(msg: String?, short: Boolean) = showToast(msg, short)
}
