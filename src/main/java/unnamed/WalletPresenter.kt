package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.common.bean.RuleBean
import com.garrilix.common.bean.WalletBean
import com.garrilix.common.bean.WechatBean
import com.garrilix.common.event.PromptType
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.walletBindWechat
import com.garrilix.common.network.walletInfo
import com.garrilix.common.network.walletWithdraw
import com.quateto.shenguanji.R

/**
 * The wallet: builds its view (balance, withdraw amounts, WeChat account, withdraw button, rules)
 * and withdraws; asks [walletView] for the dialogs and ads. A fast amount withdraws only after the
 * rewarded video that showWithdrawDialog offers (then handleAction(2)).
 */
class WalletPresenter(private val activity: FragmentActivity?, private val walletView: WalletView) {

    private val handle = RequestHandle()
    private var root: View? = null
    private var wallet: WalletBean? = null
    private var selected: RuleBean? = null
    /** The fast amount waiting for its video. */
    private var pending: RuleBean? = null

    fun init(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(activity ?: return).inflate(R.layout.task_wallet, null, false)
        view.findViewById<View>(R.id.tv_wallet_withdraw)!!.setOnClickListener { withdraw() }
        view.findViewById<View>(R.id.tv_wallet_rules)!!.setOnClickListener { walletView.showRulesDialog(wallet?.rule_content) }
        view.findViewById<View>(R.id.tv_wallet_wx)!!.setOnClickListener { if (wallet?.bind_wx == false) authWechat() }
        root = view
    }

    fun getView(): View? = root

    /** The page came to the front: load the wallet. */
    fun resume() {
        load()
    }

    fun destroy() {
        handle.cancel()
    }

    /** 1: load the balance again (after a failed withdraw); 2: the fast withdraw's video ended. */
    fun handleAction(action: Int) {
        when (action) {
            1 -> load()
            2 -> pending?.let {
                pending = null
                submit(it, 1)
            }
        }
    }

    /** 211: the WeChat binding was verified; load the wallet again. */
    fun handleEvent(event: Any?, code: Int) {
        if (code == 211) load()
    }

    /** Binds the WeChat account [openId] the authorisation answered. */
    fun bindWechat(openId: String?) {
        handle.walletBindWechat(openId, answer("微信绑定成功"))
    }

    /** WeChat's answer comes back as a WechatBindEvent of type WECHAT_BIND, which the page hands to bindWechat. */
    private fun authWechat() {
        WechatBindPresenter(activity ?: return, object : BindCallback {
            override fun onWechatBindSuccess(bean: WechatBean?) {}

            override fun onWechatBindFailed(msg: String?) {}
        }).startAuth(PromptType.WECHAT_BIND.toString())
    }

    private fun load() {
        handle.walletInfo(answer())
    }

    private fun withdraw() {
        val rule = selected ?: return
        if (wallet?.bind_wx != true) {
            ToastHelper.showToast("请先绑定微信")
            return
        }
        if (rule.isFast) {
            pending = rule
            walletView.showWithdrawDialog(rule.id)
        } else {
            submit(rule, 0)
        }
    }

    private fun submit(rule: RuleBean, ad: Int) {
        handle.walletWithdraw(rule.id, ad, ResponseCallbacks({
            show(it)
            ToastHelper.showToast("提现成功，${rule.money}元将到账微信")
            walletView.showInterstitialAd()
        }, {
            if (it.errCode == NOT_ENOUGH) walletView.showTxFailDialog(rule) else ToastHelper.showToast(it.errMsg)
        }))
    }

    private fun answer(toast: String? = null) = ResponseCallbacks<WalletBean>(
        { ToastHelper.showToast(toast); show(it) },
        { ToastHelper.showToast(it.errMsg) }
    )

    private fun show(bean: WalletBean?) {
        val view = root ?: return
        wallet = bean ?: return
        view.findViewById<TextView>(R.id.tv_wallet_money)!!.text = bean.money
        view.findViewById<TextView>(R.id.tv_wallet_wx)!!.text = if (bean.bind_wx) "微信：已绑定" else "微信：未绑定，点击绑定"
        val rules = bean.rules.orEmpty()
        if (rules.none { it.id == selected?.id }) selected = rules.firstOrNull()
        val row = view.findViewById<LinearLayout>(R.id.ll_wallet_rules)!!
        row.removeAllViews()
        for (rule in rules) {
            row.addView(TextView(view.context).apply {
                text = "${rule.money}元"
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                val on = rule.id == selected?.id
                setTextColor(if (on) Color.WHITE else Color.parseColor("#FC5736"))
                setBackgroundColor(if (on) Color.parseColor("#FC5736") else Color.WHITE)
                setOnClickListener {
                    selected = rule
                    show(wallet)
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(6, 0, 6, 0) })
        }
    }

    private companion object {
        /** The server's code for a balance short of the amount. */
        const val NOT_ENOUGH = 44
    }
}
