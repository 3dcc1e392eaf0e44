package com.garrilix.answerqy.ui.dialog.base

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.SeeVideoEvent
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

/**
 * The app's centred popup: initView once its layout is there, the bottom banner ad and the reward
 * video that dialogs ask for.
 */
open class BaseCenterPopupView(activity: Activity) : CenterPopupView(activity) {

    /** The popup's own window: none, popups show inside the activity's content view. */
    val popupDialog: Dialog? = null

    val isDismissed: Boolean
        get() = !isShow

    /** Called once the layout is inflated, before the first showing. */
    open fun initView() {}

    /** Called before initView; a dialog sizes its content here. */
    open fun adjustContentHeight() {}

    override fun onCreate() {
        super.onCreate()
        adjustContentHeight()
        initView()
    }

    /** The banner ad under a dialog: the ad service serves none, so its container stays hidden. */
    fun showBottomAd(container: FrameLayout?, param: BottomADParam) {
        container?.visibility = View.GONE
    }

    /** A reward video completes at once; its end reaches the dialog as SeeVideoEvent(position). */
    fun loadRewardVideo(param: RewardVideoParam) {
        EventBus.getDefault().post(SeeVideoEvent(param.position))
    }
}
