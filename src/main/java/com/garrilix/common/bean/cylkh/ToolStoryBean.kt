/*
 * Lists StoryItem entries, each holding only an id and a name, under xiao_gu_shi.
 */
package com.garrilix.common.bean.cylkh

data class ToolStoryBean(
    var xiao_gu_shi: List<StoryItem>? = listOf(),
) {
    data class StoryItem(
        var id: Int? = 0,
        var name: String? = "",
    )
}
