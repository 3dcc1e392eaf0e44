package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quateto.shenguanji.R

/**
 * A reward that needs an Alipay account and none is bound: bind Alipay to withdraw [money]
 * (reports 1), or exchange it into the red-packet balance (reports 2).
 */
@SuppressLint("ViewConstructor")
class AliPayBindDialog(
    activity: Activity,
    private val money: Float,
    private val cancelable: Boolean,
    private val onResult: (Int) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_mine_user_tip

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.title_tv).text = "绑定支付宝"
        requireViewById<TextView>(R.id.message_tv).text = "绑定支付宝即可提现${money}元，也可兑换到红包余额"
        requireViewById<TextView>(R.id.confirm_tv).apply {
            text = "绑定支付宝"
            setOnClickListener { answer(1) }
        }
        requireViewById<TextView>(R.id.cancel_tv).apply {
            text = "兑换到余额"
            setOnClickListener { answer(2) }
        }
        popupInfo.dismissOnTouchOutside = cancelable
    }

    private fun answer(type: Int) {
        dismiss()
        onResult(type)
    }
}
