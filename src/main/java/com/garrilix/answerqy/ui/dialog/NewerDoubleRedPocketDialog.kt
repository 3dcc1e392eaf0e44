/*
 * Two-button popup over the newer-withdraw layout that overwrites its message and confirm label.
 * It reports true from confirm and false from cancel, each after dismissing.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 新人红包翻倍: onResult(true) to double the red pocket, false to go on without.
 */
@SuppressLint("ViewConstructor")
class NewerDoubleRedPocketDialog(activity: Activity, private val onResult: (Boolean) -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_newer_money_withdraw

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.msgTv).text = "新人红包可翻倍领取"
        requireViewById<TextView>(R.id.confirmTv).text = "翻倍领取"
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            // Dismissing first means onResult runs with this popup already closing, so the
            // callback can show a next popup without this one still on screen.
            dismiss()
            onResult(true)
        }
        requireViewById<View>(R.id.cancelTv).setOnClickListener {
            dismiss()
            onResult(false)
        }
    }
}
