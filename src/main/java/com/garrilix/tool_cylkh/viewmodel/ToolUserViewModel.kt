/*
 * Loads the user profile into userState as ClickProxy stages and reports sign-in results as plain
 * Booleans in signInState.
 */
package com.garrilix.tool_cylkh.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.cylkh.ToolUserBean
import com.garrilix.common.bean.cytzj.ToolSignInBean
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolUserViewModel : BaseViewModel() {
    val userState = MutableLiveData<ClickProxy<ToolUserBean>>()
    /**
     * Set to true when a sign-in request succeeds and false when it fails; the returned sign-in
     * bean itself is dropped.
     */
    val signInState = MutableLiveData<Boolean>()

    fun loadUser() {
        if (userState.value?.data == null) {
            userState.value = ClickProxy.loading(null)
        }
        RequestHelper.request(this).fetchUser(
            ResponseCallbacks(
                { userState.value = ClickProxy.success(it) },
                { err ->
                    if (userState.value?.data == null) {
                        // Here the failure text comes from the error's errMsg rather than fixed
                        // strings, and it is still set only when no user data is held.
                        userState.value = ClickProxy.fail(err.errMsg)
                    }
                }
            )
        )
    }

    /**
     * Each call sends its own request without a loading state and posts exactly one Boolean when
     * it finishes.
     */
    fun signIn() {
        RequestHelper.request(this).signIn(
            ResponseCallbacks<ToolSignInBean>(
                { signInState.value = true },
                { signInState.value = false }
            )
        )
    }
}
