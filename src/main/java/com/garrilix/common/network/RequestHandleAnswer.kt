/*
 * Adds the idiom quiz's backend calls to RequestHandle. Each function only names the server call,
 * packs its arguments into the map that call sends as a JSON body, and names the class the
 * answer's data is read into. RequestHandle.call does the sending, the mapping of codes to
 * failures and the delivery on the main thread. Arguments are sent as given, so an empty string
 * goes out as it is. An answer without data reaches success as null.
 */
package com.garrilix.common.network

import com.garrilix.common.bean.AnswerNewQYResultBean
import com.garrilix.common.bean.AnswerResultBean
import com.garrilix.common.bean.AnswerSignInBean
import com.garrilix.common.bean.AnswerTxInfoBean
import com.garrilix.common.bean.AnswerUserInfoBean
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.DailyTaskResultBean
import com.garrilix.common.bean.LiveBean
import com.garrilix.common.bean.NewGameTaskBean
import com.garrilix.common.bean.QuestionIdiomBean
import com.garrilix.common.bean.QuestionLunboBean
import com.garrilix.common.bean.QySignInResultBean
import com.garrilix.common.bean.TakeEnergyBean
import com.garrilix.common.bean.cytzj.WithdrawInfoRoll
import com.google.gson.JsonObject

// The idiom quiz's calls (com.garrilix.answerqy).

fun RequestHandle.answerQuestion(callbacks: ResponseCallbacks<QuestionIdiomBean>) =
    call("answerQuestion", emptyMap(), QuestionIdiomBean::class.java, callbacks)

/**
 * Sends the same empty request as answerQuestion under another call name, and its answer is read
 * into the same bean.
 */
fun RequestHandle.answerChallengeQuestion(callbacks: ResponseCallbacks<QuestionIdiomBean>) =
    call("answerChallengeQuestion", emptyMap(), QuestionIdiomBean::class.java, callbacks)

/**
 * A request with no arguments; the carousel data is read into QuestionLunboBean.
 */
fun RequestHandle.answerLunbo(callbacks: ResponseCallbacks<QuestionLunboBean>) =
    call("answerLunbo", emptyMap(), QuestionLunboBean::class.java, callbacks)

fun RequestHandle.answerUserInfo(callbacks: ResponseCallbacks<AnswerUserInfoBean>) =
    call("answerUserInfo", emptyMap(), AnswerUserInfoBean::class.java, callbacks)

/**
 * All three values go into the JSON body as strings, not numbers.
 */
fun RequestHandle.answerSubmit(questionId: String, questionNum: String, type: String, callbacks: ResponseCallbacks<AnswerResultBean>) =
    call("answerSubmit", mapOf("questionId" to questionId, "questionNum" to questionNum, "type" to type), AnswerResultBean::class.java, callbacks)

/**
 * The answer's data is read directly into the nested Result class, not into the outer
 * DailyTaskResultBean.
 */
fun RequestHandle.answerDailyTask(callbacks: ResponseCallbacks<DailyTaskResultBean.Result>) =
    call("answerDailyTask", emptyMap(), DailyTaskResultBean.Result::class.java, callbacks)

fun RequestHandle.answerFastPass(callbacks: ResponseCallbacks<BaseRequestModel>) =
    call("answerFastPass", emptyMap(), BaseRequestModel::class.java, callbacks)

/**
 * Like answerDailyTask, the data is read into the nested Result class rather than the outer bean.
 */
fun RequestHandle.answerSignInInfo(callbacks: ResponseCallbacks<AnswerSignInBean.Result>) =
    call("answerSignInInfo", emptyMap(), AnswerSignInBean.Result::class.java, callbacks)

/**
 * In the body, day is written as a JSON number and type as text.
 */
fun RequestHandle.answerSignIn(type: String, day: Int, callbacks: ResponseCallbacks<QySignInResultBean.Result>) =
    call("answerSignIn", mapOf("type" to type, "day" to day), QySignInResultBean.Result::class.java, callbacks)

fun RequestHandle.answerTxInfo(kind: String, callbacks: ResponseCallbacks<AnswerTxInfoBean>) =
    call("answerTxInfo", mapOf("kind" to kind), AnswerTxInfoBean::class.java, callbacks)

/** The red packet's dialog closed; [giveUp] when the user gave the packet up (残忍放弃). */
fun RequestHandle.answerTxTqClose(giveUp: Boolean, callbacks: ResponseCallbacks<JsonObject>) =
    call("answerTxTqClose", mapOf("give_up" to if (giveUp) "1" else "0"), JsonObject::class.java, callbacks)

/**
 * Takes no arguments; the changed lives come back as a LiveBean.
 */
fun RequestHandle.answerAddLife(callbacks: ResponseCallbacks<LiveBean>) =
    call("answerAddLife", emptyMap(), LiveBean::class.java, callbacks)

fun RequestHandle.answerChallengeResult(callbacks: ResponseCallbacks<AnswerNewQYResultBean>) =
    call("answerChallengeResult", emptyMap(), AnswerNewQYResultBean::class.java, callbacks)

/**
 * The answer's data is taken as one plain string value.
 */
fun RequestHandle.answerEnroll(callbacks: ResponseCallbacks<String>) =
    call("answerEnroll", emptyMap(), String::class.java, callbacks)

/**
 * Gson reads a JSON true or false in data into the Boolean passed to success. Missing data arrives
 * as null, not false.
 */
fun RequestHandle.answerWithdraw(account: String, type: String, callbacks: ResponseCallbacks<Boolean>) =
    call("answerWithdraw", mapOf("account" to account, "type" to type), Boolean::class.java, callbacks)

/**
 * The cast only makes the class's type nullable to match the callbacks; the class itself is
 * unchanged. Note that the server call name differs from the function name.
 */
@Suppress("UNCHECKED_CAST")
fun RequestHandle.requestWithdrawInfoRoll(callbacks: ResponseCallbacks<WithdrawInfoRoll?>) =
    call("answerWithdrawRoll", emptyMap(), WithdrawInfoRoll::class.java as Class<WithdrawInfoRoll?>, callbacks)

/**
 * JsonObject leaves the answer's data unparsed, so the caller reads its fields by name.
 */
fun RequestHandle.answerLottery(callbacks: ResponseCallbacks<JsonObject>) =
    call("answerLottery", emptyMap(), JsonObject::class.java, callbacks)

/**
 * Sends only the phone number, under this quiz's own call name.
 */
fun RequestHandle.answerSendCode(phone: String, callbacks: ResponseCallbacks<JsonObject>) =
    call("answerSendCode", mapOf("phone" to phone), JsonObject::class.java, callbacks)

/**
 * As with answerWithdraw, missing data reaches success as null rather than false.
 */
fun RequestHandle.answerBindPhone(phone: String, code: String, callbacks: ResponseCallbacks<Boolean>) =
    call("answerBindPhone", mapOf("phone" to phone, "code" to code), Boolean::class.java, callbacks)

fun RequestHandle.answerTasks(type: String, callbacks: ResponseCallbacks<NewGameTaskBean>) =
    call("answerTasks", mapOf("type" to type), NewGameTaskBean::class.java, callbacks)

/**
 * The answer is a single TaskItemBean for the claimed id, not a whole NewGameTaskBean.
 */
fun RequestHandle.answerClaimTask(id: String, callbacks: ResponseCallbacks<NewGameTaskBean.TaskItemBean>) =
    call("answerClaimTask", mapOf("id" to id), NewGameTaskBean.TaskItemBean::class.java, callbacks)

fun RequestHandle.answerAddChance(callbacks: ResponseCallbacks<JsonObject>) =
    call("answerAddChance", emptyMap(), JsonObject::class.java, callbacks)

/**
 * Reads its data into TakeEnergyBean, the same type that lifeOver's answer uses.
 */
fun RequestHandle.answerEnergy(callbacks: ResponseCallbacks<TakeEnergyBean>) =
    call("answerEnergy", emptyMap(), TakeEnergyBean::class.java, callbacks)
