package com.garrilix.common.bean.cytzj

/**
 * The withdraw roll: recent withdrawals, one line each.
 */
data class WithdrawInfoRoll(
    var list: List<Item>? = null,
) {
    data class Item(
        var nickname: String? = null,
        var money: String? = null,
        var time: String? = null,
    )
}
