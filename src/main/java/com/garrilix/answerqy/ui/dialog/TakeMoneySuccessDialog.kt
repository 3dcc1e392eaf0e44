/*
 * A centered popup that shows a cash amount with a smaller 元, loads a bottom ad and sets a scale
 * animation on the withdraw button. Each button dismisses the popup and then calls
 * withdrawListener, with true for withdraw and false for cancel.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.answerqy.R
import com.garrilix.answerqy.databinding.DialogTakeMoneySuccessBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.BottomADParam
import unnamed.Analytics
import unnamed.UnaryFunction

@SuppressLint("ViewConstructor")
class TakeMoneySuccessDialog(
    private val mActivity: Activity,
    private val money: String,
    private val withdrawListener: UnaryFunction<in Boolean, Unit>,
) : BaseCenterPopup(mActivity) {

    private var binding: DialogTakeMoneySuccessBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_take_money_success
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogTakeMoneySuccessBinding>(popupImplView)
        this.binding = binding
        // The ad is requested before the apply block, and it receives a null container if the
        // binding could not be made.
        showBottomAd(binding?.flAdContainer, BottomADParam(true, "获取现金奖励弹窗底部", ""))

        binding?.apply {
            click = ClickHandler()

            val prizeTxt = SpannableString("${money}元")
            // Only the trailing 元 is resized: a money of "5" gives "5元", so endPrize is 1 and the
            // span [1, 2) makes 元 22dp.
            val endPrize = prizeTxt.length - 1
            prizeTxt.setSpan(
                AbsoluteSizeSpan(22, true),
                endPrize,
                endPrize+1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvMoney.text = prizeTxt

            btnWithdraw.animation = AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)

            tvCashTip.visibility = View.VISIBLE
            tvCashTip.text = "现金打款"

        }
    }

    inner class ClickHandler {
        fun onCancel() {
            dismiss()
            // The popup is dismissed first, and the listener then learns that the user declined.
            withdrawListener.invoke(false)
        }

        fun onWithdraw() {
            dismiss()
            Analytics.getInstance().reportEvent(CommonAppConfig.appContext, "answer_upgradepop_cashout_click")
            // Withdraw also reports a click event before it passes true to the listener.
            withdrawListener.invoke(true)
        }
    }
}
