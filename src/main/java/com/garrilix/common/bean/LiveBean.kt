package com.garrilix.common.bean

/**
 * Lives (energy) and the seconds to the next one; -1 when full.
 */
data class LiveBean(
    var lives: Int = 0,
    var next_live_time: Int = -1,
)
