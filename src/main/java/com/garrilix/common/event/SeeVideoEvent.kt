package com.garrilix.common.event

/** A reward video finished; [type] is the PromptType position it was shown for. */
class SeeVideoEvent(val type: Int)
