/*
 * Shows a popup asking the user to accept the user agreement and privacy policy before logging in.
 * It reports the answer through resultCallback: 1 for agree, 0 for disagree or close. Every button
 * dismisses the popup before calling back. The message carries two tappable spans that open the
 * matching page in WebViewActivity without closing the popup. MineUserLoginDialog opens this
 * dialog and reports its own pending action when it receives 1.
 */
package com.quateto.shenguanji.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.DialogMineProtocolBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.web.WebViewActivity
import unnamed.DensityUtils
import unnamed.UnaryFunction

@SuppressLint("ViewConstructor")
class MineUserProtocolDialog(
    activity: Activity,
    private val resultCallback: UnaryFunction<Int, Unit>
) : BaseCenterPopup(activity) {

    /**
     * Builds a WebViewActivity intent holding the agreement URL, a title, a Task value and
     * isShowClose=false, then starts it from the popup's context.
     */
    private fun showUserAgreement() {
        var agreementUrl = ""
        if (TextUtils.isEmpty(agreementUrl)) {
            agreementUrl = "https://legal.example/xieyi/sdyonghu/index.html?id=127"
        }
        val intent = Intent(context, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("Url", agreementUrl)
        bundle.putString("Title", "用户协议")
        bundle.putString("Task", "Login")
        bundle.putBoolean("isShowClose", false)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Identical to showUserAgreement apart from the privacy URL and title.
     */
    private fun showPrivacyPolicy() {
        var agreementUrl = ""
        if (TextUtils.isEmpty(agreementUrl)) {
            agreementUrl = "https://legal.example/xieyi/yinsi/index.html?id=127"
        }
        val intent = Intent(context, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("Url", agreementUrl)
        bundle.putString("Title", "隐私政策")
        bundle.putString("Task", "Login")
        bundle.putBoolean("isShowClose", false)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }


    /**
     * Allows the popup to span the full screen width.
     */
    override fun getMaxWidth(): Int {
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
        // If bind yields null, no listeners are attached and no message text is set.
        val binding: DialogMineProtocolBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            // The top icon counts as disagreement and reports 0, just like the cancel button.
            ivTop.setOnClickListener {
                onCancelClick(it)
            }
            tvAgree.setOnClickListener {
                onAgreeClick(it)
            }
            tvCancel.setOnClickListener {
                onDisagreeClick(it)
            }
            val builder = SpannableStringBuilder()
            builder.append("请阅读并同意《用户协议》和《隐私政策》后进行登录")
            val userSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showUserAgreement()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#CC8600")
                    ds.isUnderlineText = false
                }
            }
            val privacySpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showPrivacyPolicy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#CC8600")
                    ds.isUnderlineText = false
                }
            }

            // This string shares its first 19 characters with the login dialog's text, so the
            // offsets are the same. 6..12 spans 《用户协议》 and 13..19 spans 《隐私政策》, end exclusive, and
            // the trailing words stay plain.
            builder.setSpan(userSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(privacySpan, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Needed for taps on the spans to reach their onClick handlers.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = builder
            // A transparent highlight, so tapped links show no background flash.
            tvContent.highlightColor = Color.parseColor("#00000000")
        }
    }

    private fun onDisagreeClick(view: View) {
        dismiss()
        resultCallback(0)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        resultCallback(0)
    }

    /**
     * The only path that reports 1; the other two buttons report 0.
     */
    private fun onAgreeClick(view: View) {
        dismiss()
        resultCallback(1)
    }

    override fun adjustContentHeight() {
        super.adjustContentHeight()
        val layoutParams = popupContentView.layoutParams
        // Content height becomes the screen height plus 100, replacing the base class value.
        layoutParams.height = DensityUtils.getScreenHeight(CommonAppConfig.application) + 100
        popupContentView.layoutParams = layoutParams
    }

    override fun getImplLayoutId() = R.layout.dialog_mine_protocol

}
