package com.garrilix.common.bean

/**
 * Always has a LiveBean, because the default builds an empty one.
 */
data class AnswerUserInfoBean(
    var live: LiveBean = LiveBean(),
)
