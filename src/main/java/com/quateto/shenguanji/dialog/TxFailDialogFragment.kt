/*
 * DialogFragment that stores a RuleBean from show and renders its money and tip in the shared
 * wallet dialog view, whose button dismisses.
 */
package com.quateto.shenguanji.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.bean.RuleBean

/**
 * A withdraw failed for want of balance: tells what the amount needs; the dismiss listener runs
 * however the dialog closes.
 */
class TxFailDialogFragment : DialogFragment() {

    private var rule: RuleBean? = null
    private var onDismiss: Runnable? = null

    fun setOnDismissListener(listener: Runnable?) {
        onDismiss = listener
    }

    fun isShowing(): Boolean = isAdded

    fun show(manager: FragmentManager, tag: String?, bean: RuleBean?) {
        rule = bean
        show(manager, tag)
    }

    /**
     * Kotlin prints null as "null", so with no rule the body reads "null元提现失败：null".
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        walletDialogView(inflater, container, "提现失败", "${rule?.money}元提现失败：${rule?.tip}", "知道了") { dismiss() }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first, then the listener, on every dismissal path, including the button and a
        // cancel.
        super.onDismiss(dialog)
        onDismiss?.run()
    }

    companion object {
        @JvmStatic
        fun newInstance() = TxFailDialogFragment()
    }
}
