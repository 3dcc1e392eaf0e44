package com.garrilix.common.bean

/**
 * A banner ad at a dialog's bottom: whether to show it and its placement name.
 */
data class BottomADParam(
    var show: Boolean = false,
    var placeName: String = "",
    var extra: String = "",
)
