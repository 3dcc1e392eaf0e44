/*
 * Runs the challenge's network calls and posts each outcome to its own LiveData for the page to
 * observe. Every call starts with RequestHelper.request(this). Failures are handled per call: some
 * show a toast, some are dropped, and some clear a flag or post false.
 */
package com.garrilix.answerqy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.AnswerNewQYResultBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.answerAddChance
import com.garrilix.common.network.answerChallengeResult
import com.garrilix.common.network.answerEnroll
import com.garrilix.common.network.answerWithdraw
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The 1000-question challenge: its result, enrolment and the prize's withdraw.
 */
class AnswerCommonViewModel : BaseViewModel() {
    val challengeResult = MutableLiveData<AnswerNewQYResultBean?>()
    val enrollResult = MutableLiveData<String?>()
    val signUpResultData = MutableLiveData<String?>()
    val adLoading = MutableLiveData(false)
    val bindResult = MutableLiveData<Boolean>()
    val accountLive = MutableLiveData<String?>()
    val wechatBoundLive = MutableLiveData<Boolean?>()
    val alipayBoundLive = MutableLiveData<Boolean?>()

    fun getChallengeResult() {
        // A failed fetch is dropped, so challengeResult keeps its last value.
        RequestHelper.request(this).answerChallengeResult(ResponseCallbacks({ challengeResult.value = it }, {}))
    }

    fun enroll() {
        RequestHelper.request(this).answerEnroll(ResponseCallbacks({ enrollResult.value = it }, { ToastHelper.showToast(it.errMsg) }))
    }

    fun signUp() {
        // This makes the same enrol call as enroll but posts to signUpResultData, so the two
        // callers can be observed apart.
        RequestHelper.request(this).answerEnroll(ResponseCallbacks({ signUpResultData.value = it }, { ToastHelper.showToast(it.errMsg) }))
    }

    /** The reward ad for one more chance: it completes at once, then the result is fetched again. */
    fun loadRewardAd() {
        // adLoading stays true for the whole call and is cleared on both outcomes. Only a success
        // fetches the challenge result again, which updates the chances shown.
        adLoading.value = true
        RequestHelper.request(this).answerAddChance(ResponseCallbacks({
            adLoading.value = false
            getChallengeResult()
        }, { adLoading.value = false }))
    }

    fun withdraw(account: String, type: String) {
        // A success whose body is null or false counts as a failure. A failure toasts its message
        // and also posts false, so every call ends in exactly one Boolean.
        RequestHelper.request(this).answerWithdraw(account, type, ResponseCallbacks({ bindResult.value = it == true }, {
            ToastHelper.showToast(it.errMsg)
            bindResult.value = false
        }))
    }
}
