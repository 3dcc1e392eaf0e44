/*
 * Out-of-energy popup that reuses the success layout, words its message from next_live_time, and
 * turns on the shared add-life ad button through offerLifeAd. The companion show builds and
 * displays it; confirm dismisses and then calls onClose.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.garrilix.answerqy.ui.dialog.UserEnergyDialog.Companion.offerLifeAd
import com.garrilix.common.bean.TakeEnergyBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import unnamed.TimeFormatUtils

/**
 * 能量用完: when the next life comes, with the reward ad that adds a life; closing calls onClose.
 */
@SuppressLint("ViewConstructor")
class LifeOverDialog(
    private val activity: Activity,
    private val bean: TakeEnergyBean,
    private val onClose: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_ktx_success

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.titleTv).text = "能量已用完"
        requireViewById<TextView>(R.id.msgTv).text =
            if (bean.next_live_time >= 0) "${TimeFormatUtils.formatTime(bean.next_live_time)}后恢复1点能量" else "签到可领取能量"
        offerLifeAd(activity)
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            onClose()
        }
    }

    companion object {
        fun show(activity: Activity, bean: TakeEnergyBean, onClose: () -> Unit) {
            val dialog = LifeOverDialog(activity, bean, onClose)
            // The builder's return value is dropped; the call is made for its effect on dialog
            // before show().
            XPopup.Builder(activity).asCustom(dialog)
            dialog.show()
        }
    }
}
