package com.garrilix.common.event

/** The reward video of a game task finished; [type] is the PromptType position. */
class AnswerDialogTaskEvent(val type: Int)
