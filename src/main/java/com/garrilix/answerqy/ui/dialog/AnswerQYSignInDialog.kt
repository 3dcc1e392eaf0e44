/*
 * Builds the day row at runtime from list, one TextView per entry, and maps the two buttons onto
 * callback with a string action code and a day number. Both buttons dismiss before reporting.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garrilix.answerqy.R
import com.garrilix.common.bean.AnswerSignInBean
import com.lxj.xpopup.core.CenterPopupView

/**
 * 签到弹窗: the week's energy per day, signed days marked; "签到" answers ("1", day) for the first
 * day not signed, closing answers ("0", 0).
 */
@SuppressLint("ViewConstructor")
class AnswerQYSignInDialog(
    activity: Activity,
    private val list: List<AnswerSignInBean.Result.Daily_gold>,
    private val callback: (String, Int) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_qy_sign_in

    override fun onCreate() {
        super.onCreate()
        val days = requireViewById<LinearLayout>(R.id.daysLay)
        for (day in list) {
            days.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = "第${day.day}天\n+${day.gold}" + if (day.is_sign == 1) "\n已签" else ""
                // Width 0 with weight 1 splits the row evenly, so seven days take a seventh each
                // however long their text is.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            })
        }
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            // Picks the first entry whose is_sign is not 1: with days 1 and 2 signed and day 3
            // not, it sends 3. If every day is signed, or list is empty, it falls back to 1.
            callback("1", list.firstOrNull { it.is_sign != 1 }?.day ?: 1)
        }
        requireViewById<View>(R.id.closeIv).setOnClickListener {
            dismiss()
            callback("0", 0)
        }
    }
}
