package com.garrilix.common.bean

/**
 * A tab of the feed app's main page; id is a HomePage ordinal.
 */
data class TabBean(
    var id: Int = 0,
    var name: String? = null,
)
