package com.quateto.utils

import android.content.Context
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.CytzjHomePageBean
import com.google.gson.Gson

/**
 * The last home page the server sent, kept as JSON in the app's preferences so the next start can
 * show it at once. Called off the main thread.
 */
object CacheHomeDataUtil {
    private const val KEY = "home_page"
    private val gson = Gson()

    private val prefs
        get() = CommonAppConfig.appContext.getSharedPreferences("home_cache", Context.MODE_PRIVATE)

    fun hasCache(): Boolean = prefs.contains(KEY)

    fun getCache(): CytzjHomePageBean? =
        prefs.getString(KEY, null)?.let { gson.fromJson(it, CytzjHomePageBean::class.java) }

    fun saveCache(bean: CytzjHomePageBean) {
        prefs.edit().putString(KEY, gson.toJson(bean)).apply()
    }
}
