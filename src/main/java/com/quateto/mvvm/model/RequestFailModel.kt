package com.quateto.mvvm.model

/**
 * Why a request failed: the server's error code and message, or -1 with a network message when
 * no answer came.
 */
data class RequestFailModel(
    val errCode: Int,
    val errMsg: String?
)
