package com.garrilix.common.bean.cytzj

/**
 * The home red packet: the top amount (zui_gao), a description (str, HTML), the progress start/end,
 * and how its watch-ad button plays (ad_type 0 reward video, 1 full-screen ad of ad_time seconds,
 * 2 the two in turn, ad_hou_xu_num full-screen ads after each video).
 */
data class HomeRedBean(
    var ad_type: Int? = null,
    var ad_hou_xu_num: Int? = null,
    var ad_time: Int? = null,
    var sp_tap_text_one: String? = null,
    var zui_gao: String? = null,
    var str: String? = null,
    var start: String? = null,
    var end: Int? = null,
)
