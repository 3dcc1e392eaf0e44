package com.quateto.shenguanji.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app splash: its splash ad (the ad stand-in closes at once) is over as soon as it opens.
 * Type 1 (the mine page's level task) goes on to the quiz and hands the quiz's result back when
 * the user returns; any other type hands RESULT_OK back with the caller's extras at once.
 */
class InnerSplashActivity : AppCompatActivity() {

    private val quiz = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode, it.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        if (intent.getIntExtra(EXTRA_TYPE, 0) == 1) {
            quiz.launch(Intent(this, AnswerActivity::class.java))
        } else {
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        /** What opened the splash: 1 the mine page. */
        const val EXTRA_TYPE = "extra_type"
    }
}
