package com.garrilix.common.bean

/**
 * The user's lives as the mine and task pages read them.
 */
data class AnswerPageBean(
    var live: LiveBean? = null,
)
