/*
 * Centered popup that warns that leaving ends the timed round and routes its two buttons to onStay
 * or onLeave. Each handler dismisses first, then runs its callback.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Keeps the user while the part time runs (type 1): "继续答题" calls onStay, "狠心离开" onLeave.
 */
@SuppressLint("ViewConstructor")
class AnswerLotteryPdRetainDialog(
    activity: Activity,
    private val type: Int,
    private val onStay: () -> Unit,
    private val onLeave: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_lottery_pd_retain

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.msgTv).text = "限时答题进行中，现在离开将失去本轮奖励"
        // Dismissing before the callback means the popup is already closing when onStay runs.
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            onStay()
        }
        requireViewById<View>(R.id.cancelTv).setOnClickListener {
            dismiss()
            onLeave()
        }
    }
}
