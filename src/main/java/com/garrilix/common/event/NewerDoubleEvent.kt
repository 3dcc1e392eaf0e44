package com.garrilix.common.event

/** The newcomer's double-reward video finished; [position] is PromptType.NEWER_DOUBLE. */
class NewerDoubleEvent(val position: Int)
