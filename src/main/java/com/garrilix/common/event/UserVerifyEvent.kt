package com.garrilix.common.event

/** A user verification finished; [type] is the PromptType it was started for. */
class UserVerifyEvent(val type: Int)
