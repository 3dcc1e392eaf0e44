package com.garrilix.common.network

import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.CashRedBean
import com.garrilix.common.bean.CytzjHomePageBean
import com.garrilix.common.bean.ExitAppBean
import com.garrilix.common.bean.RedPackageBean
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.bean.TabConfigList
import com.garrilix.common.bean.TakeRedPocketBean
import com.garrilix.common.bean.TxTaskBean
import com.garrilix.common.bean.cytzj.HomeRedBean

// The feed app's start and home page calls (server group: HomeCalls).

/** The feed app's bottom tabs. */
fun RequestHandle.execute(callbacks: ResponseCallbacks<TabConfigList>) =
    call("tabConfig", emptyMap(), TabConfigList::class.java, callbacks)

/** The home page of user [uid], answered to [listener] with its code and message. */
fun RequestHandle.load(uid: String?, listener: RequestHandle.Listener<CytzjHomePageBean>) =
    call("homePage", mapOf("uid" to uid), CytzjHomePageBean::class.java, ResponseCallbacks(
        { listener.onSuccess(it, 0, "ok") },
        { listener.onFailed(false, it.errCode, it.errMsg) }
    ))

fun RequestHandle.yqsTaskDone(userId: String?, taskId: String, callbacks: ResponseCallbacks<RedPackageBean>) =
    call("yqsTaskDone", mapOf("uid" to userId, "taskId" to taskId), RedPackageBean::class.java, callbacks)

/** Claims the new-user red pocket: type "1" the first one, "2" its double. */
fun RequestHandle.takeRedPocket(type: String, callbacks: ResponseCallbacks<TakeRedPocketBean>) =
    call("takeRedPocket", mapOf("type" to type), TakeRedPocketBean::class.java, callbacks)

fun RequestHandle.signInList(callbacks: ResponseCallbacks<SignInDataHomeBean>) =
    call("signInList", emptyMap(), SignInDataHomeBean::class.java, callbacks)

/** Signs today in on the home sign-in list; answers the list after it. */
fun RequestHandle.homeSignIn(callbacks: ResponseCallbacks<SignInDataHomeBean>) =
    call("homeSignIn", emptyMap(), SignInDataHomeBean::class.java, callbacks)

fun RequestHandle.exitApp(callbacks: ResponseCallbacks<ExitAppBean>) =
    call("exitApp", emptyMap(), ExitAppBean::class.java, callbacks)

fun RequestHandle.homeRed(callbacks: ResponseCallbacks<HomeRedBean>) =
    call("homeRed", emptyMap(), HomeRedBean::class.java, callbacks)

fun RequestHandle.homeRedResult(callbacks: ResponseCallbacks<RedPackageBean>) =
    call("homeRedResult", emptyMap(), RedPackageBean::class.java, callbacks)

/** The reward of a red-envelope rain in which [count] envelopes were caught. */
fun RequestHandle.rainResult(count: Int, callbacks: ResponseCallbacks<RedPackageBean>) =
    call("rainResult", mapOf("count" to count), RedPackageBean::class.java, callbacks)

/** The app's config: ad timing and order, the new user's red pocket state. */
fun RequestHandle.appConfig(callbacks: ResponseCallbacks<AppConfigBean>) =
    call("appConfig", emptyMap(), AppConfigBean::class.java, callbacks)

/** A turn of the home lottery wheel: its prize in red, with the turns left today in money. */
fun RequestHandle.homeLottery(callbacks: ResponseCallbacks<RedPackageBean>) =
    call("homeLottery", emptyMap(), RedPackageBean::class.java, callbacks)

fun RequestHandle.cashRedInfo(callbacks: ResponseCallbacks<CashRedBean>) =
    call("cashRedInfo", emptyMap(), CashRedBean::class.java, callbacks)

fun RequestHandle.txTaskInfo(callbacks: ResponseCallbacks<TxTaskBean>) =
    call("txTaskInfo", emptyMap(), TxTaskBean::class.java, callbacks)
