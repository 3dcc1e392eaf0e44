/*
 * Holds one idiom entry as nullable properties, each defaulting to zero or an empty string.
 */
package com.garrilix.common.bean.cylkh

/**
 * Because every property has a default, the class can be built with no arguments.
 */
data class ToolIdiomBean(
    var id: Int? = 0,
    var name: String? = "",
    var pinyin: String? = "",
    var shiyi: String? = "",
    var word1: String? = "",
    var word2: String? = "",
    var word3: String? = "",
    var word4: String? = "",
    var difficulty: Int? = 0,
    var antonym: String? = "",
    var thesaurus: String? = "",
    var is_use: Int? = 0,
    var d_gu: String? = "",
)
