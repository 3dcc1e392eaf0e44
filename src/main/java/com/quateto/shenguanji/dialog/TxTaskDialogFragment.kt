package com.quateto.shenguanji.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.homePageSwitchLiveData
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.txTaskInfo
import com.quateto.shenguanji.R

/**
 * The daily withdraw task: today's progress from the server, and "去答题", which goes to the answer
 * tab.
 */
class TxTaskDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.home_daily_withdraw)
            .setMessage("加载中…")
            .setPositiveButton("去答题") { _, _ -> homePageSwitchLiveData().value = HomePage.PAGE_WIN_CASH }
            .setNegativeButton(R.string.home_close, null)
            .create()
        RequestHandle(lifecycleScope).txTaskInfo(ResponseCallbacks({ task ->
            dialog.setMessage(task?.text)
        }, {
            dialog.setMessage(it.errMsg)
        }))
        return dialog
    }

    /** Whether the dialog is added (shown, or on its way). */
    fun isShowing(): Boolean = isAdded

    companion object {
        fun newInstance() = TxTaskDialogFragment()
    }
}
