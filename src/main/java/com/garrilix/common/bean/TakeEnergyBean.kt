package com.garrilix.common.bean

/**
 * The answer when the user has run out of lives: status 4 means lives are back (a toast), any
 * other status the life-over dialog; lives and next_live_time as LiveBean.
 */
data class TakeEnergyBean(
    var status: Int? = null,
    var lives: Int = 0,
    var next_live_time: Int = -1,
)
