package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.event.PromptType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AdTaskCallback
import unnamed.RewardVideoTask

/**
 * 能量说明: how energy is spent and won back, with the reward ad that adds a life; closing calls
 * onClose.
 */
@SuppressLint("ViewConstructor")
class UserEnergyDialog(private val activity: Activity, private val onClose: () -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_ktx_success

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.titleTv).text = "补充能量"
        requireViewById<TextView>(R.id.msgTv).text = "每答一题消耗1点能量，能量随时间恢复，签到可领取能量"
        offerLifeAd(activity)
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            onClose()
        }
    }

    companion object {
        /**
         * Shows the dialog's 看视频补充能量: a reward ad at TYPE_ADD_LIFE, whose ContinueEvent the
         * quiz page answers with the backend's add-life call.
         */
        fun CenterPopupView.offerLifeAd(activity: Activity) {
            requireViewById<View>(R.id.adTv).apply { visibility = View.VISIBLE }.setOnClickListener {
                val task = RewardVideoTask(activity, 5000)
                task.setTaskInfo(PromptType.TYPE_ADD_LIFE, "", "")
                BestInterFullRewardAdPresenter.getInstance(activity).showRewardAd(activity, task.getScene(), AdTaskCallback(task))
            }
        }

        fun show(activity: Activity, onClose: () -> Unit) {
            val dialog = UserEnergyDialog(activity, onClose)
            XPopup.Builder(activity).asCustom(dialog)
            dialog.show()
        }
    }
}
