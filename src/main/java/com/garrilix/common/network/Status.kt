package com.garrilix.common.network

/**
 * State of a page's data held in a [ClickProxy].
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY
}
