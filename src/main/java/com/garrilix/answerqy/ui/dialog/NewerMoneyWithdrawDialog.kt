package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Asks whether to watch a video for the red packet: onResult(true) to watch, false to give up.
 * type 1 is the only kind.
 */
@SuppressLint("ViewConstructor")
class NewerMoneyWithdrawDialog(
    activity: Activity,
    private val msg: String,
    private val type: Int = 1,
    private val onResult: (Boolean) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_newer_money_withdraw

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.msgTv).text = msg
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            onResult(true)
        }
        requireViewById<View>(R.id.cancelTv).setOnClickListener {
            dismiss()
            onResult(false)
        }
    }
}
