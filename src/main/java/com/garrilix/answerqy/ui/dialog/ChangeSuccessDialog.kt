/*
 * Popup that reuses the withdraw-success layout with exchange texts. The close icon and the
 * confirm button share close(), so either one dismisses the popup and then calls onClose once per
 * tap.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quateto.shenguanji.R

/**
 * The reward was exchanged into the red-packet balance; closing reports back.
 */
@SuppressLint("ViewConstructor")
class ChangeSuccessDialog(
    activity: Activity,
    private val onClose: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_mine_withdraw_success

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.tips_tv).text = "兑换成功"
        requireViewById<TextView>(R.id.tips2_tv).text = "奖励已存入红包余额"
        requireViewById<android.view.View>(R.id.close_iv).setOnClickListener { close() }
        requireViewById<TextView>(R.id.confirm_tv).setOnClickListener { close() }
    }

    /**
     * Dismiss runs before onClose, so the callback runs with this popup already closing.
     */
    private fun close() {
        dismiss()
        onClose()
    }
}
