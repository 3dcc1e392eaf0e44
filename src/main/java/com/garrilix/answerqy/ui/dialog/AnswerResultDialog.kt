/*
 * Shows an anchored result popup for the answer flow and reports what happens through callBack as
 * integer codes: 0 for the non-home button, 1 for applying to withdraw, 2 for closing, 3 when the
 * withdraw countdown ends and 4 when a type 1 result is shown with no chances left. The companion
 * keeps one currentPopup and one countDownTimer that every instance shares. show() dismisses a
 * visible earlier popup before creating the next one. onCreate fills the layout by type,
 * ClickHandler receives the layout's clicks, and onDestroy cancels the timer and lets go of
 * currentPopup.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.garrilix.answerqy.R
import com.garrilix.answerqy.databinding.DialogAnswerResultBinding
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.homePageLiveData
import com.garrilix.common.bean.AnswerNewQYResultBean
import com.garrilix.common.helper.ToastHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.EventTracker
import unnamed.FastClickChecker
import unnamed.calcPopupSize
import unnamed.createPopupBuilder
import unnamed.formatSeconds

@SuppressLint("ViewConstructor")
class AnswerResultDialog(
    private val activity: Activity,
    private val type: Int,
    private val bean: AnswerNewQYResultBean?,
    private val callBack: (Int) -> Unit
) : PartShadowPopupView(activity) {

    companion object {
        /**
         * Held in the companion, so at most one countdown is stored across all dialogs;
         * startCountDown and onDestroy both cancel whatever timer sits here.
         */
        private var countDownTimer: CountDownTimer? = null
        /**
         * Set by show() and again by onShow(), so a popup the caller shows itself after autoShow
         * false is still tracked and can be dismissed by the next show().
         */
        private var currentPopup: BasePopupView? = null

        /** type：0 申请提现，2 已申请提现，其他为答题结果 */
        fun show(
            activity: Activity?,
            type: Int,
            bean: AnswerNewQYResultBean?,
            atView: View,
            autoShow: Boolean? = true,
            callBack: (Int) -> Unit
        ): BasePopupView? {
            // A null activity returns null without dismissing the earlier popup.
            if (activity == null) return null
            // Any earlier instance is passed to dismiss() before a new one replaces currentPopup.
            currentPopup?.let {
                if (it.isShow()) {
                    it.dismiss()
                }
            }
            val builder = activity.createPopupBuilder()
            // Width is capped by calcPopupSize(), and atView anchors the partial-shadow popup to
            // the given view.
            builder.maxWidth(activity.calcPopupSize())
            builder.atView(atView)
            builder.hasShadowBg(true)
            builder.animationDuration(0)
            currentPopup = AnswerResultDialog(activity, type, bean, callBack)
            builder.asCustom(currentPopup)
            // With autoShow false or null, the caller gets the popup back and must call show()
            // itself.
            if (autoShow == true) {
                currentPopup?.show()
            }
            return currentPopup
        }
    }

    /**
     * Null until onCreate binds popupImplView, so every access goes through safe calls.
     */
    private var binding: DialogAnswerResultBinding? = null

    /**
     * Stops and forgets the shared timer, and does nothing when none is stored.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Replaces any running countdown with one that ticks every second. For example, tx_out_time 90
     * gives 90000 ms, and the label counts down from about 90 seconds before onFinish reports code
     * 3. The popup is not dismissed when time runs out, so the caller decides what happens through
     * callBack.
     */
    private fun startCountDown(millis: Long) {
        cancelCountDown()
        object : CountDownTimer(millis, 1000) {
            override fun onFinish() {
                // Once the activity is destroyed, neither the label nor callBack is touched.
                if (activity.isDestroyed) return
                cancelCountDown()

                callBack.invoke(3)
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                if (activity.isDestroyed) return
                // millisUntilFinished is truncated to whole seconds before formatting, so 4500 ms
                // shows as 4 seconds.
                binding?.tvCountDown?.text = (millisUntilFinished / 1000).formatSeconds() + "后消失"
            }
        }.also {
            countDownTimer = it
        }.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_result
    }

    override fun onDestroy() {
        cancelCountDown()
        // Clears the reference only if no newer popup has replaced it, so destroying an old popup
        // after show() made a new one keeps the new one reachable.
        if (currentPopup === this) currentPopup = null

        super.onDestroy()
    }

    override fun onShow() {
        super.onShow()
        currentPopup = this

        // A null bean counts as zero chances left.
        val surplusCount = bean?.bm_surplus_count ?: 0
        if (type == 1 && surplusCount > 0)
            // The event label is 2 when exactly two chances remain and 3 for any other positive
            // count.
            EventTracker.getInstance().onEvent(CommonAppConfig.appContext, "yqy_enrool_view", if (surplusCount == 2) "2" else "3")

        // Code 4 is sent each time a type 1 result with no chances left is shown, after onCreate
        // has filled the view.
        if (type == 1 && surplusCount <= 0) {
            callBack.invoke(4)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // The binding's type and click variables are read by the layout, so they are set before
        // the type-specific text below.
        this.binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            this.type = this@AnswerResultDialog.type
            this.click = ClickHandler()
        }

        when (type) {
            0, 2 -> {
                val content = "您已获得1000元现金奖励"
                val contentSpannable = SpannableString(content)
                // In this fixed text, indices 4 to 8 cover the digits 1000 and size them to 39 dp.
                // The colour span runs from 4 to 9 and also takes in the 元 that follows.
                contentSpannable.setSpan(
                    AbsoluteSizeSpan(39, true),
                    4,
                    8,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                contentSpannable.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_F34229)),
                    4,
                    9,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding?.tvCash?.text = contentSpannable
                val txOutTime = bean?.tx_out_time ?: 0
                // Only type 0 with a positive tx_out_time shows the countdown, and type 2 always
                // hides it.
                if (type == 0 && txOutTime > 0) {
                    binding?.tvCountDown?.visible()
                    startCountDown(txOutTime * 1000L)
                } else {
                    binding?.tvCountDown?.gone()
                }
                // Type 0 gets the active apply style. Type 2 gets a grey applied style, and for it
                // withdraw() only shows a toast.
                binding?.btnWithdraw?.apply {
                    if (type == 0) {
                        this.text = this.context.getString(R.string.apply_withdraw)
                        this.setBackgroundResource(R.mipmap.btn_answer_home_take)
                        this.setStrokeColor(this.context.getColor(R.color.color_AA6929))
                    } else {
                        this.text = this.context.getString(R.string.applied_withdraw)
                        this.setBackgroundResource(R.mipmap.btn_big_gray)
                        this.setStrokeColor(this.context.getColor(R.color.color_838080))
                    }
                }
            }

            else -> {
                // The number starts after the four-character prefix and ends before the last
                // character. With cg_num 12 the text has length 7, and indices 4 to 6 span the 12.
                val content = "本次共答" + bean?.cg_num + "题"
                val contentSpannable = SpannableString(content)
                val len = contentSpannable.length
                contentSpannable.setSpan(
                    AbsoluteSizeSpan(44, true),
                    4,
                    len - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                contentSpannable.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_F34229)),
                    4,
                    len - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding?.apply {
                    tvTitle.text = contentSpannable
                    tvMsg.text = bean?.cg_msg

                    val surplusCount = bean?.bm_surplus_count ?: 0
                    // ClickHandler.onClick compares against this exact text to send the user home
                    // instead of calling callBack.
                    if (surplusCount <= 0) {
                        tvBack.text = "返回首页"
                    }
                    tvSurplus.text = "还剩${bean?.bm_surplus_count}次机会"
                }
            }
        }
    }

    /**
     * Bound to the layout through the binding's click variable; withdraw() and onClick() ignore
     * taps that FastClickChecker rejects.
     */
    inner class ClickHandler {

        fun withdraw() {
            if (!FastClickChecker.isValidClick()) return

            if (type == 0) {
                callBack.invoke(1)
            } else {
                ToastHelper.showToast("您已申请提现，请勿重复操作！")
            }
        }

        fun onClick(v: View) {
            if (!FastClickChecker.isValidClick()) return

            // The clicked view must be a TextView because its current text decides the action.
            val text = (v as TextView).text
            // This button leads to the home page without calling callBack or dismiss().
            if (TextUtils.equals(text, "返回首页")) {
                homePageLiveData().value = HomePage.PAGE_HOME
            } else {
                callBack.invoke(0)
                dismiss()
            }
        }

        /**
         * Not gated by FastClickChecker; dismiss() runs before code 2 is reported.
         */
        fun close() {
            dismiss()
            callBack.invoke(2)
        }
    }
}
