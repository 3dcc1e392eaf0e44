/*
 * Shows a login popup that reports a choice only once the user has accepted the user agreement and
 * privacy terms. Acceptance comes either from ticking a checkbox or through a follow-up
 * MineUserProtocolDialog. The login button stands for 1 and the protocol text for 2. Each first
 * stores its value in bindType, so the follow-up dialog's agree path can report the same value.
 * The select flag mirrors the checkbox and can also be preset through setSelect. Tapping the
 * highlighted spans in the title opens the matching page in WebViewActivity.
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
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.DialogMineUserLoginBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.web.WebViewActivity
import com.lxj.xpopup.XPopup
import unnamed.DensityUtils
import unnamed.UnaryFunction

@SuppressLint("ViewConstructor")
class MineUserLoginDialog(
    private val activity: Activity,
    private val resultCallback: UnaryFunction<Int, Unit>
) : BaseCenterPopup(activity) {

    /**
     * Whether the terms are accepted. While false, both action buttons open the protocol dialog
     * instead of reporting.
     */
    private var select = false
    /**
     * Last requested action: 1 for login, 2 for the protocol text. It starts at 2 and is read by
     * the protocol dialog's callback.
     */
    var bindType = 2

    /**
     * Presets acceptance before the user acts; a later checkbox change overwrites it.
     */
    fun setSelect(select: Boolean) {
        this.select = select
    }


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
        val binding: DialogMineUserLoginBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            ivTop.setOnClickListener {
                onCloseClick(it)
            }
            tvProtocol.setOnClickListener {
                onRegisterClick(it)
            }
            tvLogin.setOnClickListener {
                onLoginClick(it)
            }
            // Keeps select in step with the checkbox state.
            cbAgree.setOnCheckedChangeListener { button, isChecked ->
                onSelectChanged(button, isChecked)
            }
            val builder = SpannableStringBuilder()
            builder.append("已阅读并同意《用户协议》和《隐私政策》")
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

            // Offsets count characters of the text above, and the end index is exclusive. Index 6
            // is the first 《, so 6..12 covers 《用户协议》 and 13..19 covers 《隐私政策》. Editing the text
            // means recomputing both ranges.
            builder.setSpan(userSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(privacySpan, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the
            // spans would only be recoloured.
            tvTitle.movementMethod = LinkMovementMethod.getInstance()
            tvTitle.text = builder
            // A fully transparent highlight, so a tapped span shows no background flash.
            tvTitle.highlightColor = Color.parseColor("#00000000")
        }
    }

    /**
     * With the terms accepted, reports 1 and closes. Otherwise the protocol dialog reports
     * bindType, now 1, if the user agrees there.
     */
    private fun onLoginClick(view: View) {
        bindType = 1
        if (select) {
            resultCallback(1)
            dismiss()
        } else {
            showProtocolDialog()
        }
    }

    /**
     * Same flow as login, but with 2 as both bindType and the reported value.
     */
    private fun onRegisterClick(view: View) {
        bindType = 2
        if (select) {
            resultCallback(2)
            dismiss()
        } else {
            showProtocolDialog()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSelectChanged(button: CompoundButton, isCheck: Boolean) {
        select = isCheck
    }

    /**
     * Starts WebViewActivity with a bundle carrying the agreement URL, a title, a Task value and
     * isShowClose set to false.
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
     * Opens the protocol dialog over this one. Its callback reports bindType only when it receives
     * 1. It then dismisses this login dialog whatever the answer, so disagreeing closes both
     * popups with no report.
     */
    private fun showProtocolDialog() {
        if (activity == null) return
        val builder = XPopup.Builder(activity)
        // Back presses and outside taps cannot dismiss the protocol dialog; only its own buttons
        // close it.
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        val popupView = MineUserProtocolDialog(activity) {
            if (it == 1) {
                resultCallback(bindType)
            }
            dismiss()
        }
        // asCustom applies the builder's settings to the view, so it has to run before show().
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * Same as showUserAgreement, but for the privacy page and its title.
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


    override fun adjustContentHeight() {
        super.adjustContentHeight()
        val layoutParams = popupContentView.layoutParams
        // Content height becomes the screen height plus 100, overriding what the base class set.
        layoutParams.height = DensityUtils.getScreenHeight(CommonAppConfig.application) + 100
        popupContentView.layoutParams = layoutParams
    }

    override fun getImplLayoutId() = R.layout.dialog_mine_user_login

}
