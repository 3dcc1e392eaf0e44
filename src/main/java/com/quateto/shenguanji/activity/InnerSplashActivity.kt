package com.quateto.shenguanji.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app splash: its splash ad (the ad stand-in closes at once) is over as soon as it opens,
 * so it hands RESULT_OK back with the caller's extras at once.
 */
class InnerSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /** What opened the splash: 1 the mine page. */
        const val EXTRA_TYPE = "extra_type"
    }
}
