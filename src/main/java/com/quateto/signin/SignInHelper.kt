package com.quateto.signin

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garrilix.answerqy.ui.dialog.SignInAlertDialog
import com.garrilix.common.app.getSignLiveData
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.homeSignIn
import com.quateto.shenguanji.R
import unnamed.Callback

/**
 * The home page's daily sign-in dialog: the round's days with their gold, and a sign-in button
 * while today is not signed. Each showing hands today's state to the home page's badge
 * (getSignLiveData). The callback gets 2 after a sign-in (the page reloads) and 1 when the dialog
 * chain may go on (a showing from the chain that is over, or had nothing to show). A sign-in offers
 * the calendar reminder on the page given to init.
 */
class SignInHelper private constructor() {

    private var activity: Activity? = null
    private var fragment: Fragment? = null

    /** The page that a sign-in's reminder offer (SignInAlertDialog) shows on and asks through. */
    fun init(activity: Activity, fragment: Fragment) {
        this.activity = activity
        this.fragment = fragment
    }

    fun showSignInDialog(
        activity: Activity,
        fragment: Fragment,
        bean: SignInDataHomeBean,
        newerDoubleShow: Boolean,
        fromChain: Boolean?,
        cb: (Int) -> Unit
    ) {
        getSignLiveData().value = bean.daily_gold
        if (bean.daily_gold?.is_signed == 1) {
            if (fromChain == true) cb(1)
            return
        }
        val days = bean.days.orEmpty().joinToString("\n") {
            "第${it.day}天  ${it.gold}元" + if (it.is_signed == 1) "  已签" else ""
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.home_sign_in_title)
            .setMessage(days)
            .setPositiveButton(R.string.home_sign_in) { _, _ -> signIn(fragment, bean, fromChain, cb) }
            .setNegativeButton(R.string.home_close) { _, _ -> if (fromChain == true) cb(1) }
            .setCancelable(false)
            .show()
    }

    private fun signIn(fragment: Fragment, bean: SignInDataHomeBean, fromChain: Boolean?, cb: (Int) -> Unit) {
        RequestHandle(fragment.lifecycleScope).homeSignIn(ResponseCallbacks({ list ->
            ToastHelper.showToast("签到成功，获得${bean.daily_gold?.gold}元")
            getSignLiveData().value = list?.daily_gold
            cb(2)
            // The reminder's close goes on with the chain, as the sign-in's own close does.
            SignInAlertDialog.show(activity, this.fragment, Callback { if (fromChain == true) cb(1) })
        }, {
            ToastHelper.showToast(it.errMsg)
            if (fromChain == true) cb(1)
        }))
    }

    companion object {
        private val helper by lazy { SignInHelper() }

        @JvmStatic
        fun getInstance(): SignInHelper = helper
    }
}
