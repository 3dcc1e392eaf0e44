package com.garrilix.common.event

/** The result of a withdraw's reward ad: PromptType.CONTINUE_OK or CONTINUE_FAIL. */
class PromptEvent(val type: Int)
