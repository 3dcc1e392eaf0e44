package com.garrilix.common.bean.cytzj

/**
 * The answer to a sign-in: the days signed in, with today's.
 */
data class ToolSignInBean(
    var daka_num: Int? = 0,
    var data_day: Int? = 0,
)
