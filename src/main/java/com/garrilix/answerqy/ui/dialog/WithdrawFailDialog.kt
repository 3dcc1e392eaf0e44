/*
 * Shows a centred popup saying that a withdraw of the given amount failed because the account for
 * the chosen way is not bound. Each button dismisses the popup first and then hands control back
 * through its callback.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提现失败: the account of txType (2 Alipay, else WeChat) must be bound; "去绑定" answers bind(2)
 * for Alipay or bind(1) for WeChat, closing calls close.
 */
@SuppressLint("ViewConstructor")
class WithdrawFailDialog(
    activity: Activity,
    private val money: String,
    private val txType: Int,
    private val bind: (Int) -> Unit,
    private val close: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_fail

    override fun onCreate() {
        super.onCreate()
        // A txType of 2 picks Alipay, and any other value picks WeChat. The bind click uses the
        // same test, so the text and the reported way always match.
        val way = if (txType == 2) "支付宝" else "微信"
        requireViewById<TextView>(R.id.titleTv).text = "${money}元提现失败"
        requireViewById<TextView>(R.id.msgTv).text = "请先绑定${way}后再提现"
        requireViewById<TextView>(R.id.confirmTv).text = "绑定$way"
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            // Turns txType into the bind code: 2 stays 2 and every other value becomes 1, so bind
            // only ever receives 1 or 2.
            bind(if (txType == 2) 2 else 1)
        }
        requireViewById<View>(R.id.closeIv).setOnClickListener {
            dismiss()
            close()
        }
    }
}
