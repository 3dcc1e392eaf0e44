package com.quateto.shenguanji.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.quateto.shenguanji.R

/**
 * A task's reward to claim: [callback] gets true for "double it with a video", false for "just
 * take it". The dialog stays until its caller dismisses it, once the claim went its way.
 */
@SuppressLint("ViewConstructor")
class TaskVideoDoubleDialog(
    activity: FragmentActivity,
    private val red: String?,
    private val callback: (Boolean) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_task_video_double

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<TextView>(R.id.tv_double_red)!!.text = "${red}元"
        popupImplView.findViewById<TextView>(R.id.tv_double_watch)!!.setOnClickListener { callback(true) }
        popupImplView.findViewById<TextView>(R.id.tv_double_give_up)!!.setOnClickListener { callback(false) }
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, red: String?, callback: (Boolean) -> Unit): BasePopupView =
            XPopup.Builder(activity).asCustom(TaskVideoDoubleDialog(activity, red, callback)).show()
    }
}
