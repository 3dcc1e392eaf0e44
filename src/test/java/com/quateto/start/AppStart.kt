package com.quateto.start

import android.app.Activity
import com.garrilix.tool_cylkh.activity.ToolMainActivity
import com.quateto.testing.AppHarness
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric, left out of the plain test run (see the README):
 *
 *     mvn -q test -Dtest=AppStart -Dstart=tool|feed|page:<fragment class> [-Dtab=N]
 *
 * starts the backend stand-in, then the chosen activity, lets the network settle, writes
 * target/screens/<start>.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStart {

    companion object {
        /** The stand-in is there before the app, so that the app's own start-up request (its config) reaches it. */
        @BeforeClass
        @JvmStatic
        fun backendFirst() {
            AppHarness.backend()
        }
    }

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
            // "page:<fragment class>": a page that nothing in the app opens, in BaseReplaceFragmentActivity.
            start.takeIf { it.startsWith("page:") } -> Robolectric.buildActivity(Activity::class.java).setup().get().let { from ->
                val page = Class.forName(start.removePrefix("page:")).getDeclaredConstructor().newInstance()
                com.example.library_mvvm.ui.BaseReplaceFragmentActivity.start(page as androidx.fragment.app.Fragment, from)
                Robolectric.buildActivity(com.example.library_mvvm.ui.BaseReplaceFragmentActivity::class.java,
                    org.robolectric.Shadows.shadowOf(from).nextStartedActivity).setup().get()
                    // A page that loads when shown, as a pager tells it.
                    .also { page.userVisibleHint = true }
            }
            // The feed app (FeedMainActivity) on its first tab, or on tab N (0 home, 1 answer, 2 mine).
            "feed" -> Robolectric.buildActivity(com.quateto.shenguanji.activity.FeedMainActivity::class.java).setup().get().also { main ->
                AppHarness.waitFor { main.mDatabind.bottomNavigation.menu.size() > 0 }
                System.getProperty("tab")?.toInt()?.let { tab ->
                    main.mDatabind.bottomNavigation.selectedItemId = main.mDatabind.bottomNavigation.menu.getItem(tab).itemId
                }
            }
            else -> throw IllegalArgumentException("unknown start: $start (tool, feed, page:<fragment class>)")
        }
        AppHarness.settle()
        val name = start.substringAfterLast('.') + (System.getProperty("tab")?.let { "-tab$it" } ?: "")
        val file = AppHarness.screenshot(activity, name)
        println("== $name: ${activity.javaClass.name}, screenshot ${file.path}")
        AppHarness.shownTexts(activity).forEach { println(it) }
    }
}
