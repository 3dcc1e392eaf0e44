package com.garrilix.common.bean.cytzj

/**
 * The user's withdraws, newest first: each with money, title and time.
 */
data class WithdrawHistoryBean(
    var list: List<Map<String, Any?>>? = null,
)
