/*
 * A centered sign-up popup that reports a view event when shown, formats a prize line and a tips
 * line, and fills a flipping list of withdrawal records from a network request. The companion's
 * show() dismisses the popup it last created, builds the new one with no animation, remembers it
 * in currentPopup and shows it only when immediate is true. onCreate binds the layout, attaches
 * ClickHandler, observes the view model, formats the texts and then requests the records. The
 * sign-up button only calls signUp on a view model that all instances share; the popup dismisses
 * itself and notifies the caller when signUpResultData becomes non-null.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.garrilix.answerqy.R
import com.garrilix.answerqy.databinding.DialogSignUpQyBinding
import com.garrilix.answerqy.databinding.ItemWithdrawInfoBinding
import com.garrilix.answerqy.viewmodel.AnswerCommonViewModel
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.cytzj.WithdrawInfoRoll
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.requestWithdrawInfoRoll
import com.garrilix.common.web.WebActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.util.layoutInflater
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.Analytics
import unnamed.Callback
import unnamed.DensityUtils
import unnamed.FastClickChecker
import unnamed.XPopupHelper

@SuppressLint("ViewConstructor")
class SignUpQYDialog(
    private val mActivity: Activity,
    private val webUrl: String?,
    private val signUpSuccessListener: Callback<Unit>,
    private val closeListener: Callback<Unit>,
) : CenterPopupView(mActivity) {

    /**
     * Null until onCreate binds the layout, so every use goes through a safe call.
     */
    private var binding: DialogSignUpQyBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_up_qy
    }

    override fun onShow() {
        super.onShow()
        // Runs on every show of this popup, so reopening it reports the event again.
        Analytics.getInstance().reportEventWithValue(CommonAppConfig.appContext, "yqy_enrool_view", "1")
    }

    override fun onDestroy() {
        // The identity check keeps a newer popup, already stored by show() before this one is
        // destroyed, from being forgotten.
        if (currentPopup === this) currentPopup = null
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        // Binding comes first because setupPrizeText and showRollList write into its views.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.click = ClickHandler()
        observeViewModel()
        setupPrizeText()
        requestAnswerRollingList()
    }

    private fun observeViewModel() {
        // The observer is tied to this popup's lifecycle, but the view model is shared, so each
        // new dialog adds its own observer to the same data.
        // An earlier dialog's success is dropped, so only this dialog's sign-up dismisses it.
        requireViewModel().signUpResultData.value = null
        requireViewModel().signUpResultData.observe(this) { if (it != null) renderSignUpSuccess() }
    }

    private fun renderSignUpSuccess() {
        // Skips both the dismiss and the callback when the host activity has already been
        // destroyed.
        if (mActivity.isDestroyed) return
        dismiss()
        signUpSuccessListener.invoke()
    }

    private fun showRollList(roll: WithdrawInfoRoll?) {
        // The error path also passes null, so a failed request hides the flipper.
        if (roll == null) {
            binding?.vfWithdrawInfo?.gone()
            return
        }
        val flipper = binding?.vfWithdrawInfo ?: return
        // Clearing the children and stopping the flipper first keeps a second call from stacking
        // items onto the first list.
        flipper.removeAllViews()
        if (flipper.isFlipping) {
            flipper.stopFlipping()
        }
        val wds = roll.list
        // An empty list leaves the flipper with no children and not flipping, and this step does
        // not change its visibility.
        if (wds?.isEmpty() == true) return
        flipper.visible()
        val inflater = flipper.context.layoutInflater ?: return
        // Each record becomes its own child view with its time shown, and startFlipping then
        // cycles through them in list order.
        for (wd in wds.orEmpty()) {
            val wdBinding = ItemWithdrawInfoBinding.inflate(inflater)
            wdBinding.item = wd
            wdBinding.tvTime.visible()
            flipper.addView(wdBinding.root)
        }
        flipper.startFlipping()
    }

    private fun requestAnswerRollingList() {
        // Both outcomes go through showRollList, so the flipper is either filled or hidden.
        RequestHandle().requestWithdrawInfoRoll(ResponseCallbacks(
            onSuccess = { roll -> showRollList(roll) },
            onError = { showRollList(null) }
        ))
    }

    private fun setupPrizeText() {
        // valuePrize的数字尺寸和 元 尺寸不同
        val valuePrize = SpannableString("1000元")
        // Only the last character is resized: "1000元" has length 5, so endValuePrize is 4 and the
        // span [4, 5) makes 元 32dp while the digits keep the view's size.
        val endValuePrize = valuePrize.length - 1
        valuePrize.setSpan(
            AbsoluteSizeSpan(32, true),
            endValuePrize,
            endValuePrize + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvPrize?.text = valuePrize
        // 1000题的尺寸更大，颜色白
        val prizeTips = SpannableString(context.getString(R.string.finish_thousand_to_withdraw))
        // When the string resource has no "1000题", indexOf gives -1 and the tips are shown without
        // spans.
        val startTips1000 = prizeTips.indexOf("1000题")
        if (startTips1000 != -1) {
            val startRed = AbsoluteSizeSpan(30, true)
            // The end is exclusive, so both spans cover four characters; a match at index 2 gives
            // the range [2, 6).
            val endRed = startTips1000 + 4
            prizeTips.setSpan(startRed, startTips1000, endRed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            prizeTips.setSpan(
                ForegroundColorSpan(Color.WHITE),
                startTips1000,
                endRed,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding?.tvPrizeTips?.text = prizeTips
    }

    inner class ClickHandler {
        fun onClose() {
            // Returns early when FastClickChecker.isClickAllowed rejects the "close" key.
            if (!FastClickChecker.isClickAllowed("close")) return
            dismiss()
            // The popup is dismissed before the caller is notified.
            closeListener.invoke()
        }

        fun onSignUp() {
            if (!FastClickChecker.isClickAllowed("immediately_sign_up")) return
            // Does not dismiss here; the observer set in observeViewModel closes the popup once
            // the result arrives.
            requireViewModel().signUp()
        }

        fun onOpenWeb() {
            if (!FastClickChecker.isNotFastClick()) return
            // A null or empty URL shows a toast instead of opening WebActivity.
            if (!TextUtils.isEmpty(webUrl)) {
                val intent = Intent(mActivity, WebActivity::class.java)
                intent.putExtras(bundleOf(
                    "web_url" to webUrl,
                    "web_titlebar_bg_is_alpha" to true
                ))
                mActivity.startActivity(intent)
            } else {
                ToastHelper.showToast("暂无链接")
            }
        }
    }

    companion object {
        /**
         * One view model for the whole process, created on the first requireViewModel call and
         * shared by every instance of this popup.
         */
        private val viewModelLazy = lazy { AnswerCommonViewModel() }
        private fun requireViewModel(): AnswerCommonViewModel = viewModelLazy.value

        /**
         * The last popup built by show(), kept so that the next call can dismiss it.
         */
        private var currentPopup: BasePopupView? = null

        @SuppressLint("UseRequireInsteadOfGet")
        fun show(
            mActivity: Activity,
            webUrl: String?,
            immediate: Boolean?,
            signUpSuccessListener: Callback<Unit>,
            closeListener: Callback<Unit>,
        ): BasePopupView {
            currentPopup?.dismiss()
            val dialogBuilder = XPopupHelper.createBuilder(mActivity).apply {
                hasNavigationBar(DensityUtils.hasNavigationBar(mActivity))
                animationDuration(0)
            }
            // The caller's listeners are wrapped in lambdas that only forward the call.
            currentPopup = SignUpQYDialog(
                mActivity = mActivity,
                webUrl = webUrl,
                signUpSuccessListener = {
                    signUpSuccessListener.invoke()
                },
                closeListener = {
                    closeListener.invoke()
                },
            ).also {
                dialogBuilder.asCustom(it)
            }
            // With immediate null or false the popup is built but not shown, and the caller must
            // show the returned popup itself.
            if (immediate == true) {
                currentPopup?.show()
            }
            // currentPopup was assigned just above, so the non-null assertion holds here.
            return currentPopup!!
        }
    }
}
