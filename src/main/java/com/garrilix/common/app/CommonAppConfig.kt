package com.garrilix.common.app

import android.app.Application
import android.content.Context

/**
 * App-wide settings of the common module, set by the Application at start.
 */
object CommonAppConfig {
    lateinit var application: Application

    val appContext: Context
        get() = application
}
