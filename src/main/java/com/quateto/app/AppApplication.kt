package com.quateto.app

import android.app.Application
import com.garrilix.common.app.CommonAppConfig
import me.hgj.jetpackmvvm.base.Ktx

/**
 * The app's Application: hands itself to the modules that read it.
 */
class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startTime = System.currentTimeMillis()
        Ktx.app = this
        CommonAppConfig.application = this
    }

    companion object {
        /**
         * When the app started, in milliseconds.
         */
        @JvmStatic
        var startTime = 0L
    }
}
