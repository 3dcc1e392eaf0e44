package com.garrilix.common.bean

/**
 * The answer to a submitted question.
 */
data class AnswerResultBean(
    var isFinishCg: Boolean = false,
    var withdraw_rate_start: Int = 0,
    var withdraw_rate_end: Int = 0,
    var withdraw_rule_msg: String? = null,
)
