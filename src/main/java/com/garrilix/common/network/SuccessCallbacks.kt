package com.garrilix.common.network

/**
 * For a call whose caller only waits for the payload, which is handed on even when null; a
 * failure is not reported.
 */
fun interface SuccessCallbacks<T> {
    fun onSuccess(data: T?)
}

/** [SuccessCallbacks] under the other name that callers use. */
typealias SuccessCallback<T> = SuccessCallbacks<T>
