/*
 * Drives the idiom tool app end to end under Robolectric, against a BackendServer that setUp gets
 * from AppHarness and that a test can switch down to force error pages. Each test starts
 * ToolMainActivity and picks bottom-navigation tabs. It finds their pages by the tags "f0" to "f3"
 * and waits through AppHarness until loaded data shows. Robolectric does not run screens opened by
 * a click. Instead, openHosted takes the started intent from the launching activity's shadow,
 * builds the BaseReplaceFragmentActivity it names, and returns the hosted fragment. Assertions
 * then check shown texts, visibilities, toasts, dialogs and started intents.
 */
package com.garrilix.tool_cylkh

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.common.destroy.LogOutFragment
import com.garrilix.common.web.WebActivity
import com.garrilix.tool_cylkh.activity.ToolMainActivity
import com.garrilix.tool_cylkh.fragment.ToolAboutFragment
import com.garrilix.tool_cylkh.fragment.ToolDictionaryFragment
import com.garrilix.tool_cylkh.fragment.ToolHomeFragment
import com.garrilix.tool_cylkh.fragment.ToolIdiomDetailFragment
import com.garrilix.tool_cylkh.fragment.ToolStoryDetailFragment
import com.garrilix.tool_cylkh.fragment.ToolStoryFragment
import com.garrilix.tool_cylkh.fragment.ToolUserFragment
import com.lxj.xpopup.core.BasePopupView
import com.quateto.server.BackendServer
import com.quateto.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SpUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolAppTest {

    /**
     * setUp replaces this before each test. After setDown(true), requests fail until
     * setDown(false) is called.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.backend()
    }

    /**
     * setup() runs the activity through create, start, resume and visible, so its pager and pages
     * attach.
     */
    private fun startMain(): ToolMainActivity =
        Robolectric.buildActivity(ToolMainActivity::class.java).setup().get()

    private fun ToolMainActivity.showTab(index: Int) {
        // Setting selectedItemId picks the menu item at that index. The wait then holds until the
        // page tagged "f" plus the index is resumed, the tag form that FragmentStateAdapter gives
        // its pages.
        mDatabind.bottomNavigation.selectedItemId = mDatabind.bottomNavigation.menu.getItem(index).itemId
        AppHarness.waitFor { supportFragmentManager.findFragmentByTag("f$index")?.isResumed == true }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> FragmentActivity.page(tag: String): F = supportFragmentManager.findFragmentByTag(tag) as F

    /** Opens the activity that [from] started last, which must be BaseReplaceFragmentActivity. */
    private fun <F : Fragment> openHosted(from: FragmentActivity): Pair<BaseReplaceFragmentActivity, F> {
        // nextStartedActivity removes the intent from the shadow's queue, so each call uses up one
        // started activity. The tests that only need to wait for a start use
        // peekNextStartedActivity instead.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(BaseReplaceFragmentActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        // Gives the hosted fragment 300 ms of looper time to load before it is returned.
        AppHarness.settle(300)
        @Suppress("UNCHECKED_CAST")
        return host to host.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    private fun FragmentActivity.loadingPopupShown(): Boolean =
        findViewById<ViewGroup>(android.R.id.content)!!.children.any { it is BasePopupView }

    private fun RecyclerView.clickRow(position: Int) = AppHarness.clickRow(this, position)

    @Test
    fun opensWithFourTabsAndSwitchesPages() {
        val main = startMain()
        val menu = main.mDatabind.bottomNavigation.menu
        assertEquals(listOf("首页", "词典", "故事", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        main.showTab(2)
        assertEquals(2, main.mDatabind.viewPager.currentItem)
        main.showTab(3)
        assertEquals(3, main.mDatabind.viewPager.currentItem)
        // A second main screen gets pages of its own.
        assertNotSame(main.page<Fragment>("f0"), startMain().page<Fragment>("f0"))
    }

    @Test
    fun homeShowsStudyDaysDailyIdiomsAndStoriesAndLookMoreOpensStories() {
        val main = startMain()
        val home = main.page<ToolHomeFragment>("f0")
        // The banner fills only after the backend answers, so its count is awaited before anything
        // else is read.
        assertTrue(AppHarness.waitFor { home.mDatabind.bannerIdiom.itemCount > 0 })
        assertEquals("您已学习0天", home.mDatabind.tvStudyDays.text.toString())
        assertEquals(5, home.mDatabind.bannerIdiom.realCount)
        assertEquals(View.VISIBLE, home.mDatabind.idiomStoryGroup.visibility)
        assertEquals(3, home.mDatabind.rvList.adapter!!.itemCount)

        // This switches the pager to tab 2 and also selects the third navigation item.
        home.mDatabind.tvLookMore.performClick()
        AppHarness.settle(200)
        assertEquals(2, main.mDatabind.viewPager.currentItem)
        assertEquals(R.id.navigation_three, main.mDatabind.bottomNavigation.selectedItemId)
    }

    @Test
    fun dictionaryItemOpensItsDetail() {
        val main = startMain()
        main.showTab(1)
        val dictionary = main.page<ToolDictionaryFragment>("f1")
        assertTrue(AppHarness.waitFor { dictionary.mDatabind.rvList.adapter!!.itemCount > 0 })
        assertEquals(View.VISIBLE, dictionary.mDatabind.gpSearch.visibility)

        dictionary.mDatabind.rvList.clickRow(0)
        val (host, detail) = openHosted<ToolIdiomDetailFragment>(main)
        // shownTexts gathers the texts visible on the host screen, here including the idiom shown
        // at its top.
        val shown = AppHarness.shownTexts(host)
        assertTrue(shown.toString(), shown.contains("画蛇添足"))
        assertEquals("huà shé tiān zú", detail.mDatabind.tvPinyin.text.toString())
        assertEquals(listOf("画", "蛇", "添", "足"), with(detail.mDatabind.singleIdiomDictionary) {
            listOf(tvWord1, tvWord2, tvWord3, tvWord4).map { it.text.toString() }
        })
    }

    @Test
    fun searchShowsTheFoundIdiomOrNoData() {
        val main = startMain()
        main.showTab(1)
        val dictionary = main.page<ToolDictionaryFragment>("f1")

        dictionary.mDatabind.ivBtnSearch.performClick()
        // With the box empty, a search shows a toast and starts no screen.
        assertEquals("请输入成语！", ShadowToast.getTextOfLatestToast())

        dictionary.mDatabind.etSearch.setText("守株待兔")
        // The keyboard's search action starts the same search as the button. The loading popup
        // stays up until the result screen is started.
        dictionary.mDatabind.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(main.loadingPopupShown())
        // Peeking leaves the intent queued, so openHosted can still take it.
        AppHarness.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertFalse(main.loadingPopupShown())
        val (foundHost, found) = openHosted<ToolIdiomDetailFragment>(main)
        assertTrue(AppHarness.shownTexts(foundHost).contains("守株待兔"))
        assertEquals(View.VISIBLE, found.mDatabind.contentScroll.visibility)

        dictionary.mDatabind.etSearch.setText("没有这个")
        // idleFor runs every main-looper task due within the next 600 ms before the second search
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        dictionary.mDatabind.ivBtnSearch.performClick()
        AppHarness.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val (noneHost, none) = openHosted<ToolIdiomDetailFragment>(main)
        // A search with no match still opens the detail screen, which shows the no-data group in
        // place of the content.
        assertTrue(AppHarness.shownTexts(noneHost).contains("搜索结果"))
        assertEquals(View.VISIBLE, none.mDatabind.gpNoData.visibility)
        assertEquals(View.GONE, none.mDatabind.contentScroll.visibility)
    }

    @Test
    fun dismissingTheSearchPopupCancelsTheSearch() {
        val main = startMain()
        main.showTab(1)
        val dictionary = main.page<ToolDictionaryFragment>("f1")
        dictionary.mDatabind.etSearch.setText("守株待兔")
        dictionary.mDatabind.ivBtnSearch.performClick()
        // Back while the loading popup is up dismisses it. After 500 ms the search has still
        // opened nothing.
        main.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle(500)
        assertFalse(main.loadingPopupShown())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun idiomDetailHidesEmptyGroupsAndBackFinishes() {
        val main = startMain()
        main.showTab(1)
        val dictionary = main.page<ToolDictionaryFragment>("f1")
        dictionary.mDatabind.etSearch.setText("胸有成竹")
        dictionary.mDatabind.ivBtnSearch.performClick()
        AppHarness.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val (host, detail) = openHosted<ToolIdiomDetailFragment>(main)
        with(detail.mDatabind) {
            assertTrue(tvStatementContent.text.isNotEmpty())
            // The synonym and antonym groups show only when their text is non-empty, so either
            // state passes for the idiom searched.
            assertEquals(if (tvSynonymContent.text.isEmpty()) View.GONE else View.VISIBLE, gpSynonym.visibility)
            assertEquals(if (tvAntonymContent.text.isEmpty()) View.GONE else View.VISIBLE, gpAntonym.visibility)
            // The title bar's left view finishes the host activity.
            titleBar.leftView.performClick()
        }
        assertTrue(host.isFinishing)
    }

    @Test
    fun storyOpensItsDetail() {
        val main = startMain()
        main.showTab(2)
        val stories = main.page<ToolStoryFragment>("f2")
        assertTrue(AppHarness.waitFor { stories.mDatabind.rvList.adapter!!.itemCount > 0 })
        stories.mDatabind.rvList.clickRow(1)
        val (host, detail) = openHosted<ToolStoryDetailFragment>(main)
        assertTrue(AppHarness.waitFor { detail.mDatabind.tvContent.text.isNotEmpty() })
        assertTrue(AppHarness.shownTexts(host).contains("守株待兔"))
        with(detail.mDatabind.layoutSingleIdiom) {
            assertEquals("shǒu", tvIdiomFirstPinyin.text.toString())
            assertEquals("兔", tvWord4.text.toString())
        }
        detail.mDatabind.titleBar.leftView.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun signsInOnceADay() {
        val main = startMain()
        main.showTab(3)
        val user = main.page<ToolUserFragment>("f3")
        // The user page's menu has four rows once it has loaded.
        assertTrue(AppHarness.waitFor { user.mDatabind.rvList.adapter!!.itemCount == 4 })

        user.mDatabind.ivBack.performClick()
        // The success toast and the count of one day come only after the backend answers.
        assertTrue(AppHarness.waitFor { ShadowToast.getTextOfLatestToast() == "签到成功！" })
        assertEquals("累计签到1天", user.mDatabind.tvTitle.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        user.mDatabind.ivBack.performClick()
        // The second tap is asserted at once, with no wait, and gets the already-signed-in toast.
        assertEquals("今天已签到，请明天再来～", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun userMenuOpensAboutOrTheItemsPage() {
        val main = startMain()
        main.showTab(3)
        val user = main.page<ToolUserFragment>("f3")
        assertTrue(AppHarness.waitFor { user.mDatabind.rvList.adapter!!.itemCount == 4 })

        user.mDatabind.rvList.clickRow(0)
        // Row 0 opens WebActivity with its title and URL in the "web_title" and "web_url" extras.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("使用说明", web.getStringExtra("web_title"))
        assertTrue(web.getStringExtra("web_url")!!.startsWith("https://"))

        user.mDatabind.rvList.clickRow(3)
        openHosted<ToolAboutFragment>(main)
    }

    @Test
    fun aboutListsItsItemsAndOpensThem() {
        val main = startMain()
        // start launches the host from main. openHosted then builds it from the recorded intent.
        BaseReplaceFragmentActivity.start(ToolAboutFragment(), main)
        val (host, about) = openHosted<ToolAboutFragment>(main)
        assertTrue(AppHarness.waitFor { about.mDatabind.rvList.adapter!!.itemCount == 4 })
        // Loading the about page stores a link in SpUtils under KEY_DESTROY_ACCOUNT_LINK.
        assertEquals("https://example.com/destroy", SpUtils.getString("KEY_DESTROY_ACCOUNT_LINK", ""))
        assertTrue(AppHarness.shownTexts(host).contains(host.getString(R.string.app_name)))

        about.mDatabind.rvList.clickRow(0)
        assertEquals(WebActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        about.mDatabind.rvList.clickRow(2)
        // Row 2 shows a dialog, which is dismissed before row 3 is tapped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        about.mDatabind.rvList.clickRow(3)
        // Row 3 starts a further hosted screen from the about host, which holds LogOutFragment.
        openHosted<LogOutFragment>(host)
    }

    @Test
    fun webActivityShowsTheUrlUnderTheTitle() {
        val intent = Intent().putExtra("web_url", "https://example.com/help").putExtra("web_title", "使用说明")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertTrue(AppHarness.shownTexts(web).contains("使用说明"))
    }

    @Test
    fun eachTabShowsTheErrorPageAndRetryReloads() {
        // The backend is down before the activity starts, so the first load of every tab fails.
        backend.setDown(true)
        val main = startMain()
        for (tab in 0..3) {
            main.showTab(tab)
            val page = main.page<Fragment>("f$tab")
            // Each page must show its retry text, and the tab number is the failure message.
            assertTrue("tab $tab", AppHarness.waitFor { AppHarness.shownTexts(page.requireView()).contains("重新加载") })
        }

        backend.setDown(false)
        main.showTab(0)
        val home = main.page<ToolHomeFragment>("f0")
        // The retry view is looked up by the common module's id inside the home page's default
        // page.
        home.mDatabind.defaultPage.root.findViewById<View>(com.garrilix.common.R.id.tv_retry)!!.performClick()
        assertTrue(AppHarness.waitFor { home.mDatabind.bannerIdiom.itemCount > 0 })
        // After a successful reload the default page is hidden again.
        assertEquals(View.GONE, home.mDatabind.defaultPage.root.visibility)
    }
}
