package com.garrilix.common.bean

/**
 * The cash red envelope page: the address of its rule page and its text.
 */
data class CashRedBean(
    var rule_url: String? = null,
    var text: String? = null,
)
