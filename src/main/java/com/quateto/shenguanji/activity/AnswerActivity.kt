package com.quateto.shenguanji.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.answerqy.ui.fragment.AnswerQYFragment
import unnamed.SpUtils

/**
 * Hosts the idiom game (AnswerQYFragment) as its whole content, shown to the user as the main
 * screen's answer tab is: it gets setUserVisibleHint(true) once resumed, and Back goes to the game.
 */
class AnswerActivity : AppCompatActivity() {

    private var page: AnswerQYFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = supportFragmentManager.findFragmentById(android.R.id.content) as? AnswerQYFragment
            ?: AnswerQYFragment().also {
                supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow()
            }
        // The home page's dialog chain goes on after the first game: its result says so once.
        if (SpUtils.getBoolean("KEY_FIRST_ENTER_CLASSIC_ANSWER", true)) {
            SpUtils.putBoolean("KEY_FIRST_ENTER_CLASSIC_ANSWER", false)
            setResult(RESULT_OK, Intent().putExtra("is_first_enter_classic_answer", true))
        }
    }

    private var shown = false

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The game loads when it becomes visible while resumed: on the first resume.
        if (!shown) {
            shown = true
            page?.userVisibleHint = true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val game = page
        if (game != null && game.getAllowBackPress()) {
            game.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
