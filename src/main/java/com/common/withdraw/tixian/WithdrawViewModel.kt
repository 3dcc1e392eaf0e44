package com.common.withdraw.tixian

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.AnswerTxInfoBean
import com.garrilix.common.event.PromptType
import com.garrilix.common.event.UserVerifyEvent
import com.garrilix.common.event.WechatBindEvent
import com.garrilix.common.helper.txauth.TxTqHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The withdraw library's view model: withdraws through the app's TxTqHelper and hands each result
 * code to the callbacks added and to [resultLiveData] (the base fragment's UI). A subclass that
 * registers on EventBus gets WeChat's authorization code and the SMS verification here.
 */
open class WithdrawViewModel : BaseViewModel() {

    private var helper: TxTqHelper? = null
    private val callbacks = mutableListOf<(code: Int, data: Any?) -> Unit>()

    /** Each result code with its payload, for the base fragment. */
    val resultLiveData = MutableLiveData<Pair<Int, Any?>>()

    /** The account just bound: 2 Alipay, 1 WeChat. */
    val bindTypeLiveData = MutableLiveData<Int>()

    fun init(activity: Activity) {
        // A page recreated over a new activity (this view model outlives the old one) points the
        // helper at it, so the helper keeps no destroyed activity.
        helper?.activity = activity
        if (helper != null) return
        helper = TxTqHelper(activity).apply {
            setResultCallback { code, data ->
                if (code == 5 || code == 6) bindTypeLiveData.value = if (code == 5) 2 else 1
                callbacks.forEach { it(code, data) }
                resultLiveData.value = code to data
            }
        }
    }

    fun addCallback(callback: (code: Int, data: Any?) -> Unit) {
        callbacks += callback
    }

    /** A level task's reward. */
    fun doWithdraw(info: WithdrawInfoBean) {
        helper?.startWithdraw(txInfo(info))
    }

    /** An amount of the normal list. */
    fun doWithdrawSecond(info: WithdrawInfoBean) {
        helper?.startWithdrawOther(txInfo(info))
    }

    fun startWxLogin() {
        helper?.loginWechat()
    }

    fun startPhoneVerify() {
        helper?.startPhoneVerify()
    }

    fun bind(txType: Int?) {
        if (txType == 2) helper?.bindAliPay() else helper?.bindWx()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatBindEvent(event: WechatBindEvent?) {
        if (event != null && !event.code.isNullOrEmpty() && TxTqHelper.SOURCE == event.source) {
            helper?.handleCode(event.code!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerifyEvent(event: UserVerifyEvent?) {
        if (event != null && event.type == PromptType.USER_VERIFY) {
            helper?.verifyUser()
        }
    }

    private fun txInfo(info: WithdrawInfoBean) = AnswerTxInfoBean().apply {
        bind_wx = info.bind_wx
        bind_zfb = info.bind_zfb
        user_money = info.user_money
        money = info.money
        withdraw_id = info.withdraw_id
        captcha_id = info.captcha_id
        verify_mode = info.verify_mode
        set_verify_captcha(info.is_verify_captcha)
        set_verify_phone(info.is_verify_phone)
        txType = info.txType
    }
}
