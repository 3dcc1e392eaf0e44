package com.garrilix.common.bean

/**
 * Asks the feed app's main page to switch to [tab], optionally showing [fragment].
 */
data class ReplaceFragmentBean(
    var fragment: Any? = null,
    var tab: TabBean = TabBean(),
)
