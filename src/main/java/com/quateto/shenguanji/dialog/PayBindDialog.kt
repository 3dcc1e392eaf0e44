/*
 * Centre popup built on dialog_bind_pay whose title and body name the account picked by txType.
 */
package com.quateto.shenguanji.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.DialogBindPayBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import unnamed.UnaryFunction

/**
 * Asks to bind the withdraw account first: txType 2 Alipay, 1 WeChat. Confirm reports txType;
 * close just dismisses.
 */
@SuppressLint("ViewConstructor")
class PayBindDialog(
    activity: Activity,
    private val txType: Int,
    private val resultCallback: UnaryFunction<Int, Unit>
) : BaseCenterPopup(activity) {

    override fun onCreate() {
        super.onCreate()
        // On a null binding, ?.apply skips all text and listeners.
        val binding: DialogBindPayBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            // Only 2 picks Alipay; 1 and any other value, such as 0, show WeChat.
            val name = if (txType == 2) "支付宝" else "微信"
            tvTitle.text = "绑定$name"
            tvContent.text = "提现前请先绑定${name}账号"
            ivClose.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                // The popup closes before resultCallback gets txType, e.g. 2 for an Alipay prompt.
                dismiss()
                resultCallback(txType)
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_bind_pay

}
