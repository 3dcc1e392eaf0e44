/*
 * Carries a nullable list of ToolIdiomBean entries, defaulting to an empty list.
 */
package com.garrilix.common.bean.cylkh

data class ToolDictionaryBean(
    var everyone_is_searching: List<ToolIdiomBean>? = listOf(),
)
