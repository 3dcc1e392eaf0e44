package com.garrilix.answerqy.ui.dialog.base

import android.app.Activity
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.AnswerDialogTaskEvent
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus

/**
 * The app's bottom sheet: its hooks are called on create, show and dismiss (stop, then dismiss).
 */
open class BaseBottomPopup(activity: Activity) : BottomPopupView(activity) {

    open fun onPopupCreate() {}

    open fun onPopupShow() {}

    open fun onPopupStop() {}

    open fun onPopupDismiss() {}

    override fun onCreate() {
        super.onCreate()
        onPopupCreate()
    }

    override fun onShow() {
        super.onShow()
        onPopupShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        onPopupStop()
        onPopupDismiss()
    }

    /** A reward video completes at once; its end reaches the sheet as AnswerDialogTaskEvent(position). */
    fun requestRewardVideo(param: RewardVideoParam) {
        EventBus.getDefault().post(AnswerDialogTaskEvent(param.position))
    }
}
