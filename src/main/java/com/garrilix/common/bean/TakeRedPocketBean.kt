package com.garrilix.common.bean

/**
 * A claimed new-user red pocket: hongbao_money for the first one, gold for the doubled one.
 */
data class TakeRedPocketBean(
    var gold: String? = null,
    var hongbao_money: String? = null,
)
