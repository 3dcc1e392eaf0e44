package com.garrilix.common.bean

/**
 * The answer to a withdraw: the amount sent and the tips to show.
 */
data class UserWithdrawResultBean(
    var money: String? = null,
    var withdraw_tips: String? = null,
    var withdraw_tips2: String? = null,
    var type: String? = null,
)
