package com.garrilix.common.network

import androidx.lifecycle.viewModelScope
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The app's client for its backend. Each call is an HTTP POST of its named arguments as JSON to
 * `<baseUrl>/<call name>`; the answer is `{"code":0,"msg":…,"data":…}`, code 0 meaning success.
 */
object RequestHelper {

    /**
     * The backend's address: the system property `app.backend.url`, else this machine.
     */
    @JvmStatic
    var baseUrl: String = System.getProperty("app.backend.url") ?: "http://localhost:8976"

    /**
     * Calls made for [vm]; their answers are dropped once the view model is cleared.
     */
    @JvmStatic
    fun request(vm: BaseViewModel): RequestHandle = RequestHandle(vm.viewModelScope)

    /** [request] under the names other parts of the app call it by. */
    @JvmStatic
    fun create(vm: BaseViewModel): RequestHandle = request(vm)

    @JvmStatic
    fun from(vm: BaseViewModel): RequestHandle = request(vm)

    @JvmStatic
    fun of(vm: BaseViewModel): RequestHandle = request(vm)
}
