package com.garrilix.common.bean

/**
 * The wallet: the balance in yuan, whether WeChat is bound, the withdraw amounts and the rules
 * text (HTML).
 */
data class WalletBean(
    var money: String? = null,
    var bind_wx: Boolean = false,
    var rules: MutableList<RuleBean>? = null,
    var rule_content: String? = null,
)
