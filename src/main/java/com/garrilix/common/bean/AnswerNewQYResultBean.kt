package com.garrilix.common.bean

/**
 * The challenge's result: bm_cg_status 2 won, 3 withdraw applied, 5 failed.
 */
data class AnswerNewQYResultBean(
    var bm_cg_status: Int = 0,
    var bm_surplus_count: Int? = 0,
    var tx_out_time: Int? = 0,
    var cg_num: Int = 0,
    var cg_msg: String? = null,
)
