/*
 * Wraps a single ToolIdiomBean in one_word, which is null by default.
 */
package com.garrilix.common.bean.cylkh

data class ToolDetailBean(
    var one_word: ToolIdiomBean? = null,
)
