/*
 * Success popup that builds its message from the nullable result, and on confirm dismisses and
 * then runs onClose.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.garrilix.common.bean.UserWithdrawResultBean
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提现成功: the amount sent and its tips; closing calls onClose.
 */
@SuppressLint("ViewConstructor")
class KTxSuccessDialog(
    activity: Activity,
    private val result: UserWithdrawResultBean?,
    private val onClose: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_ktx_success

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.titleTv).text = "提现成功"
        // Null parts are dropped before joining: money 1.5 with tips present gives two lines,
        // money alone gives 1.5元, and a null result leaves the message empty.
        requireViewById<TextView>(R.id.msgTv).text = listOfNotNull(
            result?.money?.let { "${it}元" }, result?.withdraw_tips
        ).joinToString("\n")
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            onClose()
        }
    }
}
