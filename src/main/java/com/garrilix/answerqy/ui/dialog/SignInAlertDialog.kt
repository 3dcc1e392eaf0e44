/*
 * Sign-in reminder popup that offers to add a calendar reminder. Tapping sign dismisses it and
 * starts a calendar permission request through CalendarPermissionHelper. A CalendarRemindEvent
 * with success set then produces a toast; the dialog listens for these on the event bus from
 * initView until onDestroy. Closing dismisses the dialog and calls the close listener, which the
 * sign path does not do.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garrilix.answerqy.R
import com.garrilix.answerqy.databinding.DialogSignInAlertBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.event.CalendarRemindEvent
import com.garrilix.common.helper.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Callback
import unnamed.CalendarPermissionHelper
import unnamed.XPopupHelper

@SuppressLint("ViewConstructor")
/**
 * 签到提醒
 */
class SignInAlertDialog(
    private val mActivity: Activity,
    private val fragment: Fragment?,
    private val closeListener: Callback<Unit>
) : BaseCenterPopup(mActivity) {

    private var binding : DialogSignInAlertBinding? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_sign_in_alert

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: CalendarRemindEvent?) {
        // Registration lasts until onDestroy, so events that arrive after dismissal or after the
        // activity is destroyed are skipped here.
        if (mActivity.isDestroyed || isDismissed) {
            return
        }
        if (event != null && event.success) {
            ToastHelper.showToast("已成功添加至日历")
        }
    }

    override fun initView() {
        super.initView()
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding = DataBindingUtil.bind(popupImplView)
        binding?.handler = SignInClickHandler()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    inner class SignInClickHandler {

        fun onCloseClick() {
            dismiss()
            closeListener.invoke()
        }

        fun onSignClick() {
            dismiss()
            CalendarPermissionHelper().requestPermission(39321, mActivity, fragment, true)
        }
    }

    companion object {
        fun show(
            activity: Activity?, fragment: Fragment?, closeListener: Callback<Unit>
        ) {
            // A null activity returns without building anything. Otherwise each call builds a
            // fresh dialog and never reuses an earlier one.
            if (activity == null) {
                return
            }
            val builder = XPopupHelper.createBuilder(activity)
            val view = SignInAlertDialog(activity, fragment, object : Callback<Unit> {
                override fun invoke() {
                    closeListener.invoke()
                }
            })
            builder.asCustom(view)
            view.show()
        }
    }
}
