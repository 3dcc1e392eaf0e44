package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.answerqy.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 过关弹窗: the withdraw rule message and "next question"; with needFeed the feed ad's place
 * shows (the ad service serves none, so it stays empty).
 */
@SuppressLint("ViewConstructor")
class AnswerPassDialog(
    activity: Activity,
    private val msg: String?,
    private val needFeed: Boolean,
    private val closeCallback: () -> Unit,
    private val nextCallback: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_pass

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.msgTv).text = msg ?: ""
        requireViewById<View>(R.id.feedAdContainer).visibility = if (needFeed) View.INVISIBLE else View.GONE
        requireViewById<View>(R.id.confirmTv).setOnClickListener {
            dismiss()
            nextCallback()
        }
        requireViewById<View>(R.id.closeIv).setOnClickListener {
            dismiss()
            closeCallback()
            nextCallback()
        }
    }
}
