/*
 * Lets the user choose WeChat or Alipay as the withdrawal target, starts account binding when the
 * chosen way is not bound yet, and then asks the shared view model to withdraw. Bound state comes
 * from the constructor flags or the companion view model's live data. The bind presenters are
 * given this dialog as their callback, and those callback methods update that live data and the
 * selection. The WeChat authorization code arrives as a WechatBindEvent on the event bus, so the
 * dialog registers in initView and unregisters in onDestroy. The withdrawal result comes back
 * through bindResult.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.answerqy.R
import com.garrilix.answerqy.databinding.DialogSelectWithdrawWayBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answerqy.viewmodel.AnswerCommonViewModel
import com.garrilix.common.bean.WechatBean
import com.garrilix.common.event.PromptType
import com.garrilix.common.event.WechatBindEvent
import com.garrilix.common.helper.ToastHelper
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AlipayBindPresenter
import unnamed.BindCallback
import unnamed.Callback
import unnamed.DensityUtils
import unnamed.PayBindCallback
import unnamed.WechatBindPresenter
import unnamed.XPopupHelper
import unnamed.dpIntToPx

@SuppressLint("ViewConstructor")
class SelectWithdrawWayDialog(
    private val mActivity: Activity,
    private val wechatBound:Boolean?,
    private val alipayBound:Boolean?,
    private val applySuccessListener: Callback<Unit>
) : BaseCenterPopupView(mActivity),BindCallback,PayBindCallback {

    private var binding : DialogSelectWithdrawWayBinding? = null
    // 0: WeChat, 1: Alipay, -1: nothing selected
    private var selectedType = -1
    /**
     * Both presenters are created in initView and stay null until then, so the null check in
     * onBindWxEvent also drops codes that arrive before initView.
     */
    private var wechatPresenter: WechatBindPresenter? = null
    private var alipayPresenter: AlipayBindPresenter? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_select_withdraw_way

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: WechatBindEvent?) {
        if (mActivity.isDestroyed) {
            return
        }
        // Acts only on a non-empty code whose type equals the string form of
        // PromptType.WECHAT_TYPE, which is the same string onWechatClick passes to startAuth;
        // events of any other type are ignored.
        if (wechatPresenter != null && event != null && !TextUtils.isEmpty(event.code) && TextUtils.equals(event.type,""+PromptType.WECHAT_TYPE)) {
            wechatPresenter?.bindWithCode(event.code)
        }
    }

    /**
     * Unregisters here to match the register in initView, so the bus stops delivering to a
     * destroyed dialog, and lets go of it, so the next show builds one with its own arguments.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        if (popupView === this) popupView = null
        super.onDestroy()
    }

    override fun onWechatBindSuccess(bean: WechatBean?) {
        if (mActivity.isDestroyed) {
            return
        }
        ToastHelper.showToast("绑定微信成功")
        // Writing the shared live data lets later dialogs treat WeChat as bound even when their
        // own constructor flag is false or null.
        mVm.wechatBoundLive.value = true
        selectedType = 0
        binding?.withdrawType = 0
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        wechatPresenter = WechatBindPresenter(mActivity, this)
        alipayPresenter = AlipayBindPresenter(mActivity, this)
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.handler = WithdrawClickHandler()
            // when (true) matches a branch only if its nullable Boolean equals true, so both null
            // and false fall through. Branch order sets the priority: with wechatBound null, live
            // WeChat false and alipayBound true, the result is 1. WeChat wins whenever either
            // WeChat source is true.
            selectedType = when (true) {
                wechatBound -> {
                    0
                }
                mVm.wechatBoundLive.value -> {
                    0
                }
                alipayBound -> {
                    1
                }
                mVm.alipayBoundLive.value -> {
                    1
                }
                else -> {
                    -1
                }
            }
            it.withdrawType = selectedType
        }
        observeWechatBindResult()
    }

    override fun onAlipayBindSuccess() {
        if (mActivity.isDestroyed) {
            return
        }
        ToastHelper.showToast("绑定支付宝成功")
        mVm.alipayBoundLive.value = true
        selectedType = 1
        binding?.withdrawType = 1
    }

    override fun onWechatBindFailed(errMsg: String?) {
        if (mActivity.isDestroyed) {
            return
        }
        ToastHelper.showToast("绑定微信失败")
        mVm.wechatBoundLive.value = false
        // Falls back to Alipay when either Alipay source says it is bound. Otherwise the result is
        // -1, which makes confirm show the choose-a-way toast.
        selectedType = when (true) {
            alipayBound -> {
                1
            }
            mVm.alipayBoundLive.value -> {
                1
            }
            else -> {
                -1
            }
        }
        binding?.withdrawType = selectedType
    }

    override fun onAlipayBindFailed(errMsg: String?) {
        if (mActivity.isDestroyed) {
            return
        }
        ToastHelper.showToast("绑定支付宝失败")
        mVm.alipayBoundLive.value = false
        // Mirror of the WeChat failure path: it falls back to WeChat when either WeChat source is
        // true, and to -1 otherwise.
        selectedType = when (true) {
            wechatBound -> {
                0
            }
            mVm.wechatBoundLive.value -> {
                0
            }
            else -> {
                -1
            }
        }
        binding?.withdrawType = selectedType
    }

    inner class WithdrawClickHandler {

        fun onCloseClick() {
            dismiss()
        }

        fun onAlipayClick() {
            selectedType = 1
            // selectedType is set before binding starts, but the view only moves to Alipay once
            // the way is bound, either here or in onAlipayBindSuccess.
            if (alipayBound == true || mVm.alipayBoundLive.value == true) {
                binding?.withdrawType = 1
            } else {
                alipayPresenter?.startBind()
            }
        }

        fun onWechatClick() {
            selectedType = 0
            if (wechatBound == true || mVm.wechatBoundLive.value == true) {
                binding?.withdrawType = 0
            } else {
                // The type string passed here is the one onBindWxEvent matches when the code comes
                // back over the event bus.
                wechatPresenter?.startAuth(""+PromptType.WECHAT_TYPE)
            }
        }

        fun onConfirmClick() {
            if (selectedType == -1) {
                ToastHelper.showToast("请选择提现方式授权绑定")
                return
            }
            // Maps the choice to the request value: 0 (WeChat) sends "1" and 1 (Alipay) sends "2".
            // A null account is sent as an empty string.
            mVm.withdraw(mVm.accountLive.value?:"", if (selectedType == 0) "1" else "2")
        }
    }

    private fun observeWechatBindResult() {
        // The dialog is the lifecycle owner here. Each result dismisses the dialog, and only
        // success calls the listener. An earlier dialog's result is dropped first.
        mVm.bindResult.value = null
        mVm.bindResult.observe(this) { if (it != null) onBindResult(it) }
    }

    private fun onBindResult(success: Boolean) {
        if (mActivity.isDestroyed) {
            return
        }
        // Dismisses before invoking the listener, so the caller reacts while this dialog is
        // already closing.
        dismiss()
        if (success) {
            applySuccessListener.invoke()
        }
    }

    companion object {

        // The dialog shown now, reused by a call while it is shown; cleared when it is destroyed
        private var popupView: BasePopupView? = null

        /**
         * Held in the companion, so bound state is shared by every instance of this dialog; each
         * new dialog drops the last one's result.
         */
        private val mVm: AnswerCommonViewModel by lazy { AnswerCommonViewModel() }

        @SuppressLint("UseRequireInsteadOfGet")
        fun show(
            mActivity: Activity,
            wechatBound:Boolean?,
            alipayBound:Boolean?,
            applySuccessListener: Callback<Unit>
        ): BasePopupView {
            // Builds a new dialog when none is held or the held one belongs to another activity. A
            // repeat call from the same activity reshows the held dialog, which keeps the flags
            // and listener it was built with.
            if (popupView?.context != mActivity) {
                val builder = XPopupHelper.createBuilder(mActivity).apply {
                    // Caps the popup width at the screen width less 40 dp.
                    maxWidth(DensityUtils.screenWidth(mActivity) - dpIntToPx(40))
                }
                val dialog = SelectWithdrawWayDialog(mActivity,wechatBound,alipayBound, object : Callback<Unit> {
                    override fun invoke() {
                        applySuccessListener.invoke()
                    }
                })
                builder.asCustom(dialog)
                popupView = dialog
            }
            popupView?.show()
            // Non-null here, because popupView is either the held dialog or the one just assigned.
            return popupView!!
        }
    }
}
