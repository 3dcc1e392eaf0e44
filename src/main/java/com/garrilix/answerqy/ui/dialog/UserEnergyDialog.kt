package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 能量说明: how energy is spent and won back; closing calls onClose.
 */
@SuppressLint("ViewConstructor")
class UserEnergyDialog(activity: Activity, private val onClose: () -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_ktx_success

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.titleTv).text = "补充能量"
        requireViewById<TextView>(R.id.msgTv).text = "每答一题消耗1点能量，能量随时间恢复，签到可领取能量"
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            onClose()
        }
    }

    companion object {
        fun show(activity: Activity, onClose: () -> Unit) {
            val dialog = UserEnergyDialog(activity, onClose)
            XPopup.Builder(activity).asCustom(dialog)
            dialog.show()
        }
    }
}
