package com.quateto.start

import android.app.Activity
import com.garrilix.tool_cylkh.activity.ToolMainActivity
import com.quateto.testing.AppHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric, left out of the plain test run (see the README):
 *
 *     mvn -q test -Dtest=AppStart -Dstart=tool [-Dtab=N]
 *
 * starts the backend stand-in, then the chosen activity, lets the network settle, writes
 * target/screens/<start>.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        AppHarness.backend()
        val start = System.getProperty("start", "tool")
        val activity: Activity = when (start) {
            "tool" -> Robolectric.buildActivity(ToolMainActivity::class.java).setup().get().also { main ->
                System.getProperty("tab")?.toInt()?.let { tab ->
                    AppHarness.settle(300)
                    main.mDatabind.bottomNavigation.selectedItemId =
                        main.mDatabind.bottomNavigation.menu.getItem(tab).itemId
                }
            }
            else -> throw IllegalArgumentException("unknown start: $start (tool)")
        }
        AppHarness.settle()
        val name = start + (System.getProperty("tab")?.let { "-tab$it" } ?: "")
        val file = AppHarness.screenshot(activity, name)
        println("== $name: ${activity.javaClass.name}, screenshot ${file.path}")
        AppHarness.shownTexts(activity).forEach { println(it) }
    }
}
