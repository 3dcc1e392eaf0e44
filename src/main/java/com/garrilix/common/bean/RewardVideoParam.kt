package com.garrilix.common.bean

/**
 * A reward video request: the task it pays, and position, the PromptType its completion event
 * carries.
 */
data class RewardVideoParam(
    var taskId: String = "",
    var did: String = "",
    var position: Int = 0,
    var type: Int = 0,
)
