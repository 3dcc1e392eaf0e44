package com.garrilix.common.bean

/**
 * What the exit prompt shows: its text.
 */
data class ExitAppBean(
    var text: String? = null,
)
