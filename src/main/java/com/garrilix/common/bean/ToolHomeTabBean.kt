package com.garrilix.common.bean

/**
 * Asks the tool app's main activity to show the tab at [position].
 */
data class ToolHomeTabBean(
    val position: Int
)
