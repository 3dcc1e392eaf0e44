package com.garrilix.common.event

/** The reward ad of a task finished: [position] is its PromptType, [taskId] the task. */
class TaskDoneEvent(val position: Int, val taskId: String)
