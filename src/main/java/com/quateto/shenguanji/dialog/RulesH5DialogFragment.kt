/*
 * DialogFragment that keeps the HTML given to show and renders it in the shared wallet dialog
 * view, whose single button dismisses.
 */
package com.quateto.shenguanji.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The withdraw rules, given as HTML.
 */
class RulesH5DialogFragment : DialogFragment() {

    /**
     * Held only in this field, not in the arguments, so a fragment recreated by the system has
     * null here.
     */
    private var content: String? = null

    /** Shows the rules [content] (note: the content comes before the tag). */
    fun show(manager: FragmentManager, content: String?, tag: String?) {
        this.content = content
        show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        walletDialogView(inflater, container, "提现规则", Html.fromHtml(content.orEmpty(), Html.FROM_HTML_MODE_LEGACY), "我知道了") { dismiss() }

    companion object {
        @JvmStatic
        fun newInstance() = RulesH5DialogFragment()
    }
}
