package unnamed

import com.garrilix.common.bean.RuleBean

/**
 * What WalletPresenter asks of the page that hosts the wallet.
 */
interface WalletView {
    /** The fast withdraw of rule [id] needs a rewarded video first: offer it. */
    fun showWithdrawDialog(id: String?)

    /** A withdraw went through. */
    fun showInterstitialAd()

    /** The withdraw of [bean] failed for want of balance. */
    fun showTxFailDialog(bean: RuleBean?)

    /** The withdraw rules, as HTML [content]. */
    fun showRulesDialog(content: String?)
}
