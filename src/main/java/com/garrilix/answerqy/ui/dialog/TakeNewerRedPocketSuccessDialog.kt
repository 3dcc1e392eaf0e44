package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 领取成功: the red pocket's money and the withdrawable amount; "开心收下" calls onClose, and
 * when it can be withdrawn "去提现" calls onWithdraw after it.
 */
@SuppressLint("ViewConstructor")
class TakeNewerRedPocketSuccessDialog(
    activity: Activity,
    private val money: String,
    private val keTixianGold: String,
    private val canWithdraw: Boolean,
    private val onClose: () -> Unit,
    private val onWithdraw: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_ktx_success

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.titleTv).text = "${money}元"
        requireViewById<TextView>(R.id.msgTv).text = "可提现${keTixianGold}元"
        requireViewById<TextView>(R.id.confirmTv).text = if (canWithdraw) "去提现" else "开心收下"
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            onClose()
            if (canWithdraw) onWithdraw()
        }
    }

    companion object {
        /** topY, where coins would fly to, is unused: this dialog has no coin animation. */
        fun show(
            activity: Activity?,
            money: String,
            keTixianGold: String,
            canWithdraw: Boolean,
            topY: Int,
            onClose: () -> Unit,
            onWithdraw: () -> Unit = {}
        ) {
            activity ?: return
            val dialog = TakeNewerRedPocketSuccessDialog(activity, money, keTixianGold, canWithdraw, onClose, onWithdraw)
            XPopup.Builder(activity).asCustom(dialog)
            dialog.show()
        }
    }
}
