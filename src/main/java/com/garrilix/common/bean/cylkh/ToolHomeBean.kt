/*
 * Groups two ToolIdiomBean lists and a learning_days count, all nullable, with empty or zero
 * defaults.
 */
package com.garrilix.common.bean.cylkh

data class ToolHomeBean(
    var five_idioms: List<ToolIdiomBean>? = listOf(),
    var dian_gu_day: List<ToolIdiomBean>? = listOf(),
    var learning_days: Int? = 0,
)
