package com.quateto.shenguanji.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quateto.shenguanji.R

/**
 * Offers the fast withdraw: its button closes the dialog and runs the reward callback, which
 * plays the rewarded video the withdraw needs.
 */
class AtmWithDrawADDialogFragment : DialogFragment() {

    private var rewardCallback: Runnable? = null
    private var ruleId: String? = null

    fun setRewardCallback(callback: Runnable?) {
        rewardCallback = callback
    }

    fun isShowing(): Boolean = isAdded

    /** Shows the offer for the withdraw rule [id]. */
    fun show(manager: FragmentManager, tag: String?, id: String?) {
        ruleId = id
        show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        walletDialogView(inflater, container, "极速提现", "观看一段视频，即可极速提现到微信", "看视频提现") {
            dismiss()
            rewardCallback?.run()
        }

    companion object {
        @JvmStatic
        fun newInstance() = AtmWithDrawADDialogFragment()
    }
}

/** The wallet dialogs' view: [title], [content], and a button labelled [button] doing [onClick]. */
internal fun walletDialogView(
    inflater: LayoutInflater, container: ViewGroup?, title: String, content: CharSequence?, button: String, onClick: () -> Unit
): View = inflater.inflate(R.layout.task_wallet_dialog, container, false).apply {
    findViewById<TextView>(R.id.tv_wallet_dialog_title)!!.text = title
    findViewById<TextView>(R.id.tv_wallet_dialog_content)!!.text = content
    findViewById<TextView>(R.id.tv_wallet_dialog_button)!!.apply {
        text = button
        setOnClickListener { onClick() }
    }
}
