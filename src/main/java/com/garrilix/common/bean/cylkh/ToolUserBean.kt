package com.garrilix.common.bean.cylkh

/**
 * The "me" page: data_day is 1 when the user has signed in today, daka_num the days signed in.
 */
data class ToolUserBean(
    var data_day: Int? = 0,
    var daka_num: Int? = 0,
    var user_pic: String? = "",
    var list: List<MineItem>? = listOf(),
) {
    /**
     * A menu row; id 4 is the About page, the others open their url.
     */
    data class MineItem(
        var id: Int? = 0,
        var url: String? = "",
        var text: String? = "",
    )
}
