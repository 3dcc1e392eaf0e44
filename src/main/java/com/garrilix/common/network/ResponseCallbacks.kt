package com.garrilix.common.network

import com.quateto.mvvm.model.RequestFailModel

/**
 * What a request does with its answer, on the main thread: [success] gets the payload (null when
 * the server sent none), [fail] the reason it failed.
 */
class ResponseCallbacks<T>(
    val success: (T?) -> Unit,
    val fail: (RequestFailModel) -> Unit
) {
    companion object {
        /** The same callbacks for callers that name them onSuccess and onError. */
        operator fun <T> invoke(onSuccess: (T?) -> Unit, onError: (RequestFailModel) -> Unit) =
            ResponseCallbacks(onSuccess, onError)
    }
}
