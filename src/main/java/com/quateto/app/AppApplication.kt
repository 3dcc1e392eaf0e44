package com.quateto.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.appConfig
import me.hgj.jetpackmvvm.base.Ktx
import unnamed.AppConfigManager

/**
 * The app's Application: hands itself to the modules that read it.
 */
class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startTime = System.currentTimeMillis()
        Ktx.app = this
        CommonAppConfig.application = this
        ARouter.init(this)
        // The server's app config replaces the defaults once it arrives; without it they stay.
        RequestHandle().appConfig(ResponseCallbacks({ config ->
            config?.let { AppConfigManager.appConfig = it }
        }, {}))
    }

    companion object {
        /**
         * When the app started, in milliseconds.
         */
        @JvmStatic
        var startTime = 0L
    }
}
