package com.garrilix.common.network

import com.garrilix.common.bean.cylkh.ToolDetailBean
import com.garrilix.common.bean.cylkh.ToolDictionaryBean
import com.garrilix.common.bean.cylkh.ToolHomeBean
import com.garrilix.common.bean.cylkh.ToolStoryBean
import com.garrilix.common.bean.cylkh.ToolStoryDetailBean
import com.garrilix.common.bean.cylkh.ToolUserBean
import com.garrilix.common.bean.cytzj.ToolAboutBean
import com.garrilix.common.bean.cytzj.ToolSignInBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quateto.mvvm.model.RequestFailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * The backend calls, sent from [scope]: the answer reaches the callbacks on the main thread unless
 * [cancel] came first. The calls of the app's other parts are extensions beside this file
 * (RequestHandle<Part>.kt), each sending its call through [call].
 */
class RequestHandle(private val scope: CoroutineScope) {

    /**
     * A handle of its own, for callers that hold no view model.
     */
    constructor() : this(MainScope())

    private val jobs = mutableListOf<Job>()

    /**
     * For callers that take an answer together with its code and message.
     */
    interface Listener<T> {
        fun onSuccess(bean: T?, errCode: Int, errMsg: String?)

        fun onFailed(flag: Boolean, errCode: Int, errMsg: String?)
    }

    fun fetchHome(callbacks: ResponseCallbacks<ToolHomeBean>) =
        call("fetchHome", emptyMap(), ToolHomeBean::class.java, callbacks)

    fun fetchDictionary(callbacks: ResponseCallbacks<ToolDictionaryBean>) =
        call("fetchDictionary", emptyMap(), ToolDictionaryBean::class.java, callbacks)

    fun searchDictionary(name: String, callbacks: ResponseCallbacks<ToolDetailBean>) =
        call("searchDictionary", mapOf("name" to name), ToolDetailBean::class.java, callbacks)

    fun fetchStory(callbacks: ResponseCallbacks<ToolStoryBean>) =
        call("fetchStory", emptyMap(), ToolStoryBean::class.java, callbacks)

    fun fetchStoryDetail(id: String, callbacks: ResponseCallbacks<ToolStoryDetailBean>) =
        call("fetchStoryDetail", mapOf("id" to id), ToolStoryDetailBean::class.java, callbacks)

    fun fetchUser(callbacks: ResponseCallbacks<ToolUserBean>) =
        call("fetchUser", emptyMap(), ToolUserBean::class.java, callbacks)

    fun signIn(callbacks: ResponseCallbacks<ToolSignInBean>) =
        call("signIn", emptyMap(), ToolSignInBean::class.java, callbacks)

    fun fetchAbout(callbacks: ResponseCallbacks<ToolAboutBean>) =
        call("fetchAbout", emptyMap(), ToolAboutBean::class.java, callbacks)

    /**
     * Drops the answers of every call made through this handle that has not answered yet.
     */
    fun cancel() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    /**
     * Sends the call [name] with its named [args]; the answer's data is read as [type].
     */
    fun <T> call(name: String, args: Map<String, Any?>, type: Class<T>, callbacks: ResponseCallbacks<T>) {
        jobs += scope.launch(Dispatchers.Main) {
            val answer = withContext(Dispatchers.IO) {
                try {
                    post(name, args)
                } catch (e: Exception) {
                    null
                }
            }
            if (answer == null) {
                callbacks.fail(RequestFailModel(-1, "网络连接失败"))
                return@launch
            }
            val code = answer.get("code")?.asInt ?: -1
            if (code != 0) {
                callbacks.fail(RequestFailModel(code, answer.get("msg")?.takeUnless { it.isJsonNull }?.asString))
                return@launch
            }
            val data = answer.get("data")
            callbacks.success(if (data == null || data.isJsonNull) null else gson.fromJson(data, type))
        }
    }

    private fun post(name: String, args: Map<String, Any?>): JsonObject {
        val connection = URL("${RequestHelper.baseUrl}/$name").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = 20_000
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(gson.toJson(args).toByteArray(Charsets.UTF_8)) }
            val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            return gson.fromJson(text, JsonObject::class.java)
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        val gson = Gson()
    }
}
