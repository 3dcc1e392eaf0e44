package com.garrilix.common.bean.cylkh

/**
 * One idiom story: the idiom with its pinyin, characters and story text (d_gu).
 */
data class ToolStoryDetailBean(
    var xiao_gu_shi_info: ToolIdiomBean? = null,
)
