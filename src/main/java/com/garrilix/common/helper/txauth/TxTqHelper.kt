package com.garrilix.common.helper.txauth

import android.app.Activity
import com.garrilix.common.bean.AnswerTxInfoBean
import com.garrilix.common.bean.UserWithdrawResultBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.bindWx
import com.garrilix.common.network.bindZfb
import com.garrilix.common.network.verifyPhone
import com.garrilix.common.network.withdraw
import com.garrilix.common.network.zfbAuth
import unnamed.AlipayBindPresenter
import unnamed.BindCallback
import unnamed.PayBindCallback
import unnamed.WechatBindPresenter

/**
 * The app's withdraw logic: checks a withdraw's verification and account, binds Alipay or WeChat,
 * sends the withdraw, and reports each step to the page as a result code:
 * 0 failed, 1 withdrawn (UserWithdrawResultBean), 2 phone verification needed (the page asks for
 * the phone permission, then calls [startPhoneVerify]), 3 one-tap verification failed: verify by
 * SMS (MessageAuthActivity), 4 the chosen account is not bound (payload: txType), 5 Alipay bound,
 * 6 WeChat bound, 7 captcha passed, 8 phone verified, 9 balance short, 10 a big level reward and no
 * Alipay: bind Alipay or exchange into the balance, 11 a level reward and no account: bind WeChat.
 */
class TxTqHelper(var activity: Activity) {

    private val handle = RequestHandle()
    private var resultCallback: ((Int, Any?) -> Unit)? = null
    private var levelMode = false
    private var withdrawType = 0
    private var yzsm = ""

    /** The withdraw waiting for a verification or a binding to finish. */
    private var pending: AnswerTxInfoBean? = null

    fun setResultCallback(callback: (code: Int, data: Any?) -> Unit) {
        resultCallback = callback
    }

    /** True for a level task's reward, false for an amount of the normal list. */
    fun setWithdrawMode(level: Boolean) {
        levelMode = level
    }

    fun setWithdrawType(type: Int) {
        withdrawType = type
    }

    /** The verification notice the server gives for this user, shown by the SMS screen. */
    fun setYzsm(yzsm: String) {
        this.yzsm = yzsm
    }

    /** A level task's reward: it goes to the bound account, Alipay first. */
    fun startWithdraw(info: AnswerTxInfoBean) {
        levelMode = true
        check(info)
    }

    /** An amount of the normal list, to the account info.txType names. */
    fun startWithdrawOther(info: AnswerTxInfoBean) {
        levelMode = false
        check(info)
    }

    private fun check(info: AnswerTxInfoBean) {
        pending = info
        if (info.is_verify_captcha()) {
            CaptchaVerifier.verify(activity, info.captcha_id) {
                info.set_verify_captcha(false)
                result(7, null)
                check(info)
            }
            return
        }
        if (info.is_verify_phone()) {
            result(2, null)
            return
        }
        if (levelMode) {
            if (!info.bind_zfb && !info.bind_wx) {
                result(if (info.is_big()) 10 else 11, null)
                return
            }
            info.txType = if (info.bind_zfb) 2 else 1
        } else if (if (info.txType == 2) !info.bind_zfb else !info.bind_wx) {
            result(4, info.txType)
            return
        }
        send(info)
    }

    private fun send(info: AnswerTxInfoBean) {
        handle.withdraw(info.withdraw_id, info.money, info.txType, ResponseCallbacks({
            pending = null
            result(1, it ?: UserWithdrawResultBean())
        }, {
            when (it.errCode) {
                4 -> result(4, info.txType)
                8 -> result(2, null)
                9 -> {
                    pending = null
                    result(9, null)
                }
                else -> {
                    pending = null
                    fail(it.errMsg)
                }
            }
        }))
    }

    /** One-tap verification of this device's number; without it, verification by SMS (code 3). */
    fun startPhoneVerify() {
        val token = YiDunAuthUtil.get().token()
        if (token == null) {
            result(3, yzsm)
            return
        }
        handle.verifyPhone(token, ResponseCallbacks({ verifyUser() }, { result(3, yzsm) }))
    }

    /** The phone was verified (one-tap or SMS): the waiting withdraw goes on. */
    fun verifyUser() {
        result(8, null)
        pending?.let {
            it.set_verify_phone(false)
            check(it)
        }
    }

    fun bindAliPay() {
        handle.zfbAuth(ResponseCallbacks({ auth ->
            AlipayBindPresenter(activity, object : PayBindCallback {
                override fun onAlipayBindSuccess() {
                    handle.bindZfb(auth?.auth_str ?: "", ResponseCallbacks({ bound(5) }, { fail(it.errMsg) }))
                }

                override fun onAlipayBindFailed(msg: String?) {
                    fail(msg)
                }
            }).startBind()
        }, { fail(it.errMsg) }))
    }

    /** Starts WeChat's authorization; its code comes back through [handleCode]. */
    fun bindWx() {
        WechatBindPresenter(activity, object : BindCallback {
            override fun onWechatBindSuccess(bean: com.garrilix.common.bean.WechatBean?) {}

            override fun onWechatBindFailed(msg: String?) {
                fail(msg)
            }
        }).startAuth(SOURCE)
    }

    /** WeChat's authorization code for this helper's request: binds the account. */
    fun handleCode(code: String?) {
        handle.bindWx(code.orEmpty(), ResponseCallbacks({ bound(6) }, { fail(it.errMsg) }))
    }

    fun loginAlipay() = bindAliPay()

    fun loginWechat() = bindWx()

    /** A binding finished: the result, then the withdraw that waited for it. */
    private fun bound(code: Int) {
        result(code, null)
        pending?.let {
            if (code == 5) it.bind_zfb = true else it.bind_wx = true
            check(it)
        }
    }

    private fun fail(msg: String?) {
        ToastHelper.showToast(msg)
        result(0, null)
    }

    private fun result(code: Int, data: Any?) {
        resultCallback?.invoke(code, data)
    }

    companion object {
        /** The source WeChat's answer is tagged with, so only this helper takes it. */
        const val SOURCE = "TxHelper"
    }
}
