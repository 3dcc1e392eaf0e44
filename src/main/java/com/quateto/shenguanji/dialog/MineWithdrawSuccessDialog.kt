/*
 * Centre popup for a withdraw result. It binds dialog_mine_withdraw_success and fills both tip
 * lines from the result, and the close icon and confirm button share one handler.
 */
package com.quateto.shenguanji.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.DialogMineWithdrawSuccessBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.UserWithdrawResultBean

/**
 * Shows a withdraw's result (its two tip lines); closing reports back.
 */
@SuppressLint("ViewConstructor")
class MineWithdrawSuccessDialog(
    activity: Activity,
    private val result: UserWithdrawResultBean,
    private val closeCallback: () -> Unit
) : BaseCenterPopup(activity) {

    override fun onCreate() {
        super.onCreate()
        // The nullable binding goes through ?.apply, so on null nothing is filled or wired.
        val binding: DialogMineWithdrawSuccessBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            tvTips.text = result.withdraw_tips ?: "提现成功"
            tvTips2.text = result.withdraw_tips2
            ivClose.setOnClickListener { onClose() }
            tvConfirm.setOnClickListener { onClose() }
        }
    }

    private fun onClose() {
        // Dismisses before calling back, so the callback runs with the popup already closing.
        dismiss()
        closeCallback()
    }

    override fun getImplLayoutId() = R.layout.dialog_mine_withdraw_success

}
