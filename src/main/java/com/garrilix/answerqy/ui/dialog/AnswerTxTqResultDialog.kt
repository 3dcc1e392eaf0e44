/*
 * Popup with two modes chosen by whether txInfo is null: an offer showing the amount and balance,
 * or a failure notice. In offer mode the confirm button sends 1 with the info; in failure mode it
 * sends 0 with null. The close button sends 0 with null in both modes.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.garrilix.common.bean.AnswerTxInfoBean
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提现触发界面: the amount to withdraw and the balance; "立即提现" answers (1, txInfo), closing
 * (0, null). Without txInfo it only tells the failure (failMsg, the backend's reason).
 */
@SuppressLint("ViewConstructor")
class AnswerTxTqResultDialog(
    activity: Activity,
    private val txInfo: AnswerTxInfoBean?,
    private val failMsg: String? = null,
    private val callback: (Int, AnswerTxInfoBean?) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_tx_tq_result

    override fun onCreate() {
        super.onCreate()
        val info = txInfo
        requireViewById<TextView>(R.id.titleTv).text = if (info == null) "获取提现信息失败" else "${info.money}元"
        // In failure mode a null failMsg falls back to 请稍后再试. In offer mode, money 10 and
        // user_money 25 read 10元 and 账户余额25元.
        requireViewById<TextView>(R.id.msgTv).text = if (info == null) failMsg ?: "请稍后再试" else "账户余额${info.user_money}元"
        requireViewById<TextView>(R.id.confirmTv).text = if (info == null) "知道了" else "立即提现"
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            callback(if (info == null) 0 else 1, info)
        }
        requireViewById<View>(R.id.closeIv).setOnClickListener {
            dismiss()
            callback(0, null)
        }
    }
}
