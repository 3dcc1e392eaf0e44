/*
 * Builds a phone verification form in code, then runs two calls on one RequestHandle: sendSmsCode,
 * which only toasts its outcome, and verifySms. Only a successful verifySms posts UserVerifyEvent
 * and closes the screen. Any failure leaves the user on the form with the server's message as a
 * toast. Cancelling the handle in onDestroy drops any answer still on its way.
 */
package com.garrilix.common.helper.txauth

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.event.PromptType
import com.garrilix.common.event.UserVerifyEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.sendSmsCode
import com.garrilix.common.network.verifySms
import org.greenrobot.eventbus.EventBus

/**
 * Verifies the user's phone number by SMS code; once verified it posts UserVerifyEvent with the
 * "position" it was opened for (PromptType.USER_VERIFY for a withdraw) and closes.
 */
class MessageAuthActivity : AppCompatActivity() {

    /**
     * One handle for both calls, so onDestroy can cancel whichever is still waiting.
     */
    private val handle = RequestHandle()
    lateinit var phoneEt: EditText
    lateinit var codeEt: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to USER_VERIFY when there are no extras or no key. The value is posted back
        // unchanged so the subscriber that opened this screen can pick its own event.
        val position = intent.extras?.getInt("position", PromptType.USER_VERIFY) ?: PromptType.USER_VERIFY
        phoneEt = EditText(this).apply {
            hint = "请输入手机号"
            inputType = InputType.TYPE_CLASS_PHONE
        }
        codeEt = EditText(this).apply {
            hint = "请输入验证码"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        val sendBtn = Button(this).apply { text = "获取验证码" }
        val verifyBtn = Button(this).apply { text = "验证" }
        // Sends the field's text exactly as typed. An empty number still goes to the server, and
        // its error message becomes the toast.
        sendBtn.setOnClickListener {
            handle.sendSmsCode(phoneEt.text.toString(), ResponseCallbacks({
                ToastHelper.showToast("验证码已发送")
            }, { ToastHelper.showToast(it.errMsg) }))
        }
        verifyBtn.setOnClickListener {
            // Phone and code are read when the button is clicked, while the position comes from
            // onCreate.
            handle.verifySms(phoneEt.text.toString(), codeEt.text.toString(), ResponseCallbacks({
                EventBus.getDefault().post(UserVerifyEvent(position))
                finish()
            }, { ToastHelper.showToast(it.errMsg) }))
        }
        // The views stack in the order they are used: number, send button, code field, verify
        // button.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@MessageAuthActivity).apply { text = "手机号验证" })
            addView(phoneEt)
            addView(sendBtn)
            addView(codeEt)
            addView(verifyBtn)
        })
    }

    override fun onDestroy() {
        // Cancels before super.onDestroy, so a late verify answer can neither post the event nor
        // call finish on a destroyed activity.
        handle.cancel()
        super.onDestroy()
    }
}
