/*
 * Shows a dimmed notice popup explaining why a withdrawal cannot go ahead, picking one of two
 * title and message pairs by messageType. Both buttons dismiss it and then report 0, so the caller
 * learns only that it was closed.
 */
package com.quateto.shenguanji.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.DialogMineUserTipBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.CommonAppConfig
import unnamed.DensityUtils
import unnamed.UnaryFunction

@SuppressLint("ViewConstructor")
class MineUserTipDialog(
    activity: Activity,
    private val messageType: Int,
    private val resultCallback: UnaryFunction<Int, Unit>
) : BaseCenterPopup(activity) {

    override fun getMaxWidth(): Int {
        // Allows the popup to span the full screen width.
        return DensityUtils.getScreenWidth(CommonAppConfig.application)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Dim the background behind the dialog
        popupDialog?.apply {
            val attributes = window?.attributes
            attributes!!.dimAmount = 0.7f
            window?.attributes = attributes
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding: DialogMineUserTipBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            // messageType 0 selects the insufficient red-packet balance text. Any other value
            // selects the out-of-withdrawals text.
            tvTitle.text = if (messageType == 0)  "账户红包余额不足" else "可提现次数不足"
            // The \n splits the second message across two lines.
            tvMessage.text = if (messageType == 0) "赚更多红包再来提现吧~" else   "今日“极速提现”提现次数已\n用完，明日再来提现吧~"
            tvConfirm.setOnClickListener {
                onConfirmClick(it)
            }
            tvCancel.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    /**
     * Confirm and cancel behave identically: close first, then report 0.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        resultCallback(0)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        resultCallback(0)
    }

    override fun adjustContentHeight() {
        super.adjustContentHeight()
        val layoutParams = popupContentView.layoutParams
        // Content height becomes the screen height plus 100, overriding the base class.
        layoutParams.height = DensityUtils.getScreenHeight(CommonAppConfig.application) + 100
        popupContentView.layoutParams = layoutParams
    }

    override fun getImplLayoutId() = R.layout.dialog_mine_user_tip

}
