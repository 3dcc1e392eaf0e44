package com.garrilix.common.bean

/**
 * The withdrawal ticker: who withdrew how much.
 */
data class QuestionLunboBean(
    var tixian_list: List<Item> = emptyList(),
) {
    data class Item(
        var nickname: String? = null,
        var money: String? = null,
    )
}
