package com.garrilix.common.bean

/**
 * The daily withdraw task: its progress text, and whether today's withdraw can be taken.
 */
data class TxTaskBean(
    var text: String? = null,
    var done: Boolean = false,
)
