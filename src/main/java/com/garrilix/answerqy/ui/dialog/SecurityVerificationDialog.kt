/*
 * Phone-binding popup driven by two backend calls that share one RequestHandle. Sending a code
 * fills the code field from the response. Confirming posts the phone and code, and only on success
 * dismisses and runs onVerified. A failure of either call only shows the server's message and
 * leaves the popup open, and any dismissal cancels the handle.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.EditText
import com.garrilix.answerqy.R
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.answerBindPhone
import com.garrilix.common.network.answerSendCode
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 安全验证: binds a phone by its SMS code before the prize's withdraw; onVerified runs once bound.
 */
@SuppressLint("ViewConstructor")
class SecurityVerificationDialog(
    activity: Activity,
    private val onVerified: () -> Unit
) : CenterPopupView(activity) {

    /**
     * One handle lasts for the popup's lifetime, so onDismiss can cancel whatever is still in
     * flight.
     */
    private val request = RequestHandle()

    override fun getImplLayoutId(): Int = R.layout.dialog_security_verification

    override fun onCreate() {
        super.onCreate()
        val phoneEt = requireViewById<EditText>(R.id.phoneEt)
        val codeEt = requireViewById<EditText>(R.id.codeEt)
        requireViewById<View>(R.id.sendCodeTv).setOnClickListener {
            request.answerSendCode(phoneEt.text.toString(), ResponseCallbacks({
                // The SMS stand-in hands the code back; it fills the field as the SMS would.
                codeEt.setText(it?.get("code")?.asString)
                ToastHelper.showToast("验证码已发送")
            }, { ToastHelper.showToast(it.errMsg) }))
        }
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            // Inputs are sent as typed with no local checks; an empty phone or code goes to the
            // server, and its error text is shown.
            request.answerBindPhone(phoneEt.text.toString(), codeEt.text.toString(), ResponseCallbacks({
                dismiss()
                onVerified()
            }, { ToastHelper.showToast(it.errMsg) }))
        }
        requireViewById<View>(R.id.closeIv).setOnClickListener { dismiss() }
    }

    /**
     * This runs on every dismissal path, whether success or the close icon, so the handle is
     * cancelled each time.
     */
    override fun onDismiss() {
        super.onDismiss()
        request.cancel()
    }

    companion object {
        fun showDialog(activity: Activity, onVerified: () -> Unit): BasePopupView? {
            val dialog = SecurityVerificationDialog(activity, onVerified)
            XPopup.Builder(activity).asCustom(dialog)
            dialog.show()
            return dialog
        }
    }
}
