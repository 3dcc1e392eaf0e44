/*
 * Checks how the feed app starts. It covers the bottom navigation built from the server's tabs,
 * the page shown for each tab, and tab switches asked for through homePageSwitchLiveData.
 * HomeTesting.feed starts FeedMainActivity, and tearDown closes it through HomeTesting.close after
 * each test. The page on show is the one fragment that is not hidden.
 */
package com.quateto.home

import androidx.fragment.app.Fragment
import com.garrilix.answerqy.ui.fragment.AnswerQYFragment
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.homePageSwitchLiveData
import com.quateto.shenguanji.activity.FeedMainActivity
import com.quateto.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 4: the feed app's start, its tabs and the tab switch asked through the HomePage LiveData. */
@RunWith(RobolectricTestRunner::class)
class FeedStartTest {

    private lateinit var backend: com.quateto.server.BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.backend()
    }

    @After
    fun tearDown() {
        HomeTesting.close()
    }

    private val FeedMainActivity.shown: Fragment
        get() = supportFragmentManager.fragments.single { !it.isHidden }

    @Test
    fun opensOnTheHomeTabWithTheServersTabs() {
        val main = HomeTesting.feed()
        val menu = main.mDatabind.bottomNavigation.menu
        assertEquals(listOf("首页", "答题赚钱", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue(main.shown is HomeFeedFragment)
        // The home page must also carry the user-visible hint, not just be unhidden.
        assertTrue(main.shown.userVisibleHint)
    }

    @Test
    fun aFailedStartShowsTheErrorPageWhoseRetryLoadsTheTabs() {
        backend.setDown(true)
        val main = HomeTesting.feed(loaded = false)
        // With the backend down, the start fails and the error page shows both failure texts.
        assertTrue(AppHarness.waitFor { AppHarness.shownTexts(main.mDatabind.root).containsAll(listOf("网络连接失败", "请检查你的网络")) })
        backend.setDown(false)
        main.findViewById<android.view.View>(com.quateto.shenguanji.R.id.tv_retry)!!.performClick()
        // The retry has worked once the menu holds three tabs and the home page is on show.
        assertTrue(AppHarness.waitFor { main.mDatabind.bottomNavigation.menu.size() == 3 && main.shown is HomeFeedFragment })
        assertTrue(AppHarness.shownTexts(main.mDatabind.root).none { it == "网络连接失败" })
    }

    @Test
    fun tappingATabShowsItsPage() {
        val main = HomeTesting.feed()
        // Menu item ids equal HomePage ordinals, so a tab is picked by its ordinal.
        main.mDatabind.bottomNavigation.selectedItemId = HomePage.PAGE_WIN_CASH.ordinal
        assertTrue(AppHarness.waitFor { main.shown is AnswerQYFragment })
        main.mDatabind.bottomNavigation.selectedItemId = HomePage.PAGE_MINE.ordinal
        // The mine page is matched by its simple class name.
        assertTrue(AppHarness.waitFor { main.shown.javaClass.simpleName == "MineUserFragment" })
        main.mDatabind.bottomNavigation.selectedItemId = HomePage.PAGE_HOME.ordinal
        assertTrue(AppHarness.waitFor { main.shown is HomeFeedFragment && main.shown.userVisibleHint })
    }

    @Test
    fun homePageSwitchLiveDataSwitchesTheTab() {
        val main = HomeTesting.feed()
        // Setting the value switches the navigation and the page at once, with no looper idling
        // before the asserts.
        homePageSwitchLiveData().value = HomePage.PAGE_WIN_CASH
        assertEquals(HomePage.PAGE_WIN_CASH.ordinal, main.mDatabind.bottomNavigation.selectedItemId)
        assertTrue(main.shown is AnswerQYFragment)
    }
}
