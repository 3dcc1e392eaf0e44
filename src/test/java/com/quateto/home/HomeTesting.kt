package com.quateto.home

import android.view.View
import androidx.databinding.DataBindingUtil
import com.quateto.shenguanji.R
import com.quateto.shenguanji.activity.FeedMainActivity
import com.quateto.testing.AppHarness
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.lxj.xpopup.core.BasePopupView
import com.quateto.shenguanji.databinding.HomeTopItemLayoutBinding
import unnamed.UserManager
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.homePageLiveData
import com.garrilix.common.app.homePageSwitchLiveData
import unnamed.AppConfigManager
import com.garrilix.common.bean.AppConfigBean

/**
 * Until the app's root mapper lists the feed app's mapper (com.quateto.shenguanji, which needs
 * every binding of its part), the home page's layouts are bound through this mapper, added to the
 * root one only while the root one does not know them.
 */
object HomeTesting {
    /**
     * The feed app started as the user starts it, once the app config has come (so that the home
     * page's dialog chain reads the server's), with its home page loaded.
     */
    fun feed(loaded: Boolean = true): FeedMainActivity {
        config()
        val main = Robolectric.buildActivity(FeedMainActivity::class.java).setup().also { started += it }.get()
        if (loaded) AppHarness.waitFor { home(main)?.isAdded == true && home(main)!!.mDatabind.recyclerView.childCount > 0 }
        return main
    }

    private var configured = false

    /** Waits for this test's app config (an earlier test's stays in memory until then). */
    fun config() {
        if (configured) return
        configured = true
        AppConfigManager.appConfig = AppConfigBean()
        AppHarness.waitFor { AppConfigManager.appConfig.userData != null }
    }

    /** The home page's one row. */
    fun top(main: FeedMainActivity): HomeTopItemLayoutBinding =
        DataBindingUtil.getBinding(home(main)!!.mDatabind.recyclerView.getChildAt(0))!!

    /** The grid tile named [name]. */
    fun tile(main: FeedMainActivity, name: String): View =
        top(main).flowRecycler.children.first { it.findViewById<TextView>(R.id.tvName)?.text == name }

    /** Runs the main looper for [ms] of its clock (the app's delays). */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The popups on screen of type [T]. */
    inline fun <reified T : BasePopupView> Activity.popups(): List<T> =
        findViewById<ViewGroup>(android.R.id.content)!!.children.filterIsInstance<T>().toList()

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Ends the activities that this test started, so that their observers of the app-wide LiveData
     * (which outlive a test) leave with them; the page LiveData goes back to idle.
     */
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        configured = false
        UserManager.userId = ""
        homePageLiveData.value = HomePage.UNKNOW
        homePageSwitchLiveData().value = HomePage.UNKNOW
    }

    fun home(main: FeedMainActivity) = main.supportFragmentManager.fragments.firstOrNull { it is HomeFeedFragment } as HomeFeedFragment?
}
