package com.garrilix.common.helper

import android.widget.Toast
import me.hgj.jetpackmvvm.base.Ktx

object ToastHelper {
    /**
     * A short toast of [msg]; nothing for an empty one.
     */
    @JvmStatic
    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(Ktx.app, msg, Toast.LENGTH_SHORT).show()
    }
}
