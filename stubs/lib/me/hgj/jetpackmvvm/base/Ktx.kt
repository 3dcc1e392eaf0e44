// Stand-in for JetpackMvvm's Ktx (not served by Maven Central): holds the Application, which the
// app's Application class sets at start.
package me.hgj.jetpackmvvm.base

import android.app.Application

class Ktx {
    companion object {
        lateinit var app: Application
    }
}

val appContext: Application by lazy { Ktx.app }
