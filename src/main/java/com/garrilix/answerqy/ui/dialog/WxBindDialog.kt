/*
 * Shows a centred popup that asks the user to bind WeChat in order to withdraw the given amount.
 * It uses the dialog_bind_pay layout and sets its texts in code.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quateto.shenguanji.R

/**
 * A reward and no account bound: bind WeChat to withdraw [money] (reports 1); close dismisses.
 */
@SuppressLint("ViewConstructor")
class WxBindDialog(
    activity: Activity,
    private val money: Float,
    private val onResult: (Int) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_bind_pay

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.title_tv).text = "绑定微信"
        // A Float in a string template prints the way Kotlin formats it, so 0.3f shows as 0.3 and
        // 1f shows as 1.0.
        requireViewById<TextView>(R.id.content_tv).text = "绑定微信即可提现${money}元"
        requireViewById<android.view.View>(R.id.close_iv).setOnClickListener { dismiss() }
        // Confirm dismisses the popup before it reports 1. The close button only dismisses and
        // never calls onResult.
        requireViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            dismiss()
            onResult(1)
        }
    }
}
