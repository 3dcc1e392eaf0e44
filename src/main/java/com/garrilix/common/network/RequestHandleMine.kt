/*
 * Adds the mine page's calls and the withdraw flow's calls to RequestHandle. Each is a thin
 * wrapper naming the server call, its arguments and the class of its data. TxTqHelper uses
 * withdraw, bindWx, zfbAuth, bindZfb and verifyPhone in its check, binding and verification steps.
 * MessageAuthActivity uses sendSmsCode and verifySms.
 */
package com.garrilix.common.network

import com.garrilix.common.bean.AnswerPageBean
import com.garrilix.common.bean.TakeEnergyBean
import com.garrilix.common.bean.UserWithdrawResultBean
import com.garrilix.common.bean.ZfbAuthBean
import com.garrilix.common.bean.cytzj.MineUserInfoBean
import com.garrilix.common.bean.cytzj.WithdrawHistoryBean
import com.google.gson.JsonObject

// The mine page's calls (com.quateto.mine) and the withdraw helper's (helper.txauth.TxTqHelper).

fun RequestHandle.userInfo(callbacks: SuccessCallbacks<MineUserInfoBean>) =
    call("userInfo", emptyMap(), MineUserInfoBean::class.java, ResponseCallbacks({ callbacks.onSuccess(it) }, {}))

/**
 * Uses the same server call as request; here the map holds only the token.
 */
fun RequestHandle.livesInfo(token: String?, callbacks: ResponseCallbacks<AnswerPageBean>) =
    call("livesInfo", mapOf("token" to token), AnswerPageBean::class.java, callbacks)

/** [livesInfo] with the request parameters as the caller holds them. */
fun RequestHandle.request(params: Map<String, Any?>, callbacks: ResponseCallbacks<AnswerPageBean>) =
    call("livesInfo", params, AnswerPageBean::class.java, callbacks)

fun RequestHandle.lifeOver(callbacks: ResponseCallbacks<TakeEnergyBean>) =
    call("lifeOver", emptyMap(), TakeEnergyBean::class.java, callbacks)

/**
 * Both values go into the body as text.
 */
fun RequestHandle.changeCash(money: String, withdraw_id: String, callbacks: ResponseCallbacks<JsonObject>) =
    call("changeCash", mapOf("money" to money, "withdraw_id" to withdraw_id), JsonObject::class.java, callbacks)

/**
 * money is sent as a JSON number and txType as the account kind TxTqHelper picked. For example, a
 * level withdraw with Alipay bound sends txType 2, and one with only WeChat bound sends 1.
 */
fun RequestHandle.withdraw(withdraw_id: String?, money: Float, txType: Int?, callbacks: ResponseCallbacks<UserWithdrawResultBean>) =
    call("withdraw", mapOf("withdraw_id" to withdraw_id, "money" to money, "txType" to txType), UserWithdrawResultBean::class.java, callbacks)

/**
 * TxTqHelper sends WeChat's auth code here, turning a null code into an empty string.
 */
fun RequestHandle.bindWx(code: String, callbacks: ResponseCallbacks<JsonObject>) =
    call("bindWx", mapOf("code" to code), JsonObject::class.java, callbacks)

fun RequestHandle.zfbAuth(callbacks: ResponseCallbacks<ZfbAuthBean>) =
    call("zfbAuth", emptyMap(), ZfbAuthBean::class.java, callbacks)

/**
 * Sent under the key auth_code. TxTqHelper passes the auth_str from zfbAuth's answer, or an empty
 * string when that answer has none.
 */
fun RequestHandle.bindZfb(authCode: String, callbacks: ResponseCallbacks<JsonObject>) =
    call("bindZfb", mapOf("auth_code" to authCode), JsonObject::class.java, callbacks)

/**
 * The token comes from YiDunAuthUtil. On any failure of this call, TxTqHelper falls back to SMS
 * verification with its result code 3.
 */
fun RequestHandle.verifyPhone(token: String, callbacks: ResponseCallbacks<JsonObject>) =
    call("verifyPhone", mapOf("token" to token), JsonObject::class.java, callbacks)

fun RequestHandle.sendSmsCode(phone: String, callbacks: ResponseCallbacks<JsonObject>) =
    call("sendSmsCode", mapOf("phone" to phone), JsonObject::class.java, callbacks)

/**
 * MessageAuthActivity treats only success of this call as a verified phone.
 */
fun RequestHandle.verifySms(phone: String, code: String, callbacks: ResponseCallbacks<JsonObject>) =
    call("verifySms", mapOf("phone" to phone, "code" to code), JsonObject::class.java, callbacks)

fun RequestHandle.withdrawHistory(callbacks: ResponseCallbacks<WithdrawHistoryBean>) =
    call("withdrawHistory", emptyMap(), WithdrawHistoryBean::class.java, callbacks)
