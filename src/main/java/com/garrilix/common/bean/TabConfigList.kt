package com.garrilix.common.bean

/**
 * The feed app's bottom tabs, in order.
 */
data class TabConfigList(
    var list: List<TabBean>? = null,
)
