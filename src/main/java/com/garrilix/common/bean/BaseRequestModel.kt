package com.garrilix.common.bean

/**
 * An answer whose content the caller does not read.
 */
data class BaseRequestModel(
    var msg: String? = null,
)
