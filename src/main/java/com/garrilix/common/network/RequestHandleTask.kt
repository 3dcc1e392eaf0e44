package com.garrilix.common.network

import com.garrilix.common.bean.TzTaskBean
import com.garrilix.common.bean.WalletBean

// The task centre's and the wallet's calls (server group: TaskCalls).

/** The daily and growth tasks with their status. */
fun RequestHandle.taskList(callbacks: ResponseCallbacks<TzTaskBean>) =
    call("taskList", emptyMap(), TzTaskBean::class.java, callbacks)

/** A task video was watched to the end; answers the new task lists. */
fun RequestHandle.taskVideoDone(callbacks: ResponseCallbacks<TzTaskBean>) =
    call("taskVideoDone", emptyMap(), TzTaskBean::class.java, callbacks)

/** Takes the daily task [id] that is received directly. */
fun RequestHandle.taskReceive(id: String?, callbacks: ResponseCallbacks<TzTaskBean>) =
    call("taskReceive", mapOf("id" to id), TzTaskBean::class.java, callbacks)

/** Claims the reward of task [id]: [watched] 1 after a rewarded video (doubled), else 0. */
fun RequestHandle.taskReward(id: String?, watched: Int, callbacks: ResponseCallbacks<TzTaskBean>) =
    call("taskReward", mapOf("id" to id, "watched" to watched.toString()), TzTaskBean::class.java, callbacks)

fun RequestHandle.walletInfo(callbacks: ResponseCallbacks<WalletBean>) =
    call("walletInfo", emptyMap(), WalletBean::class.java, callbacks)

/** Withdraws the amount of rule [ruleId]; [ad] 1 after the rewarded video a fast rule needs. */
fun RequestHandle.walletWithdraw(ruleId: String?, ad: Int, callbacks: ResponseCallbacks<WalletBean>) =
    call("walletWithdraw", mapOf("rule_id" to ruleId, "ad" to ad.toString()), WalletBean::class.java, callbacks)

fun RequestHandle.walletBindWechat(openId: String?, callbacks: ResponseCallbacks<WalletBean>) =
    call("walletBindWechat", mapOf("open_id" to openId), WalletBean::class.java, callbacks)
