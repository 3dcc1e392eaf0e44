package com.quateto.shenguanji.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.example.library_mvvm.base.BaseDbActivity
import com.garrilix.answerqy.ui.fragment.AnswerQYFragment
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.homePageLiveData
import com.garrilix.common.app.homePageSwitchLiveData
import com.garrilix.common.app.replaceFragmentLiveData
import com.garrilix.common.bean.TabBean
import com.garrilix.common.databinding.LayoutDefaultPageBinding
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.quateto.home.HomeFeedFragment
import com.quateto.home.model.HomeViewModel
import com.quateto.mine.fragment.MineUserFragment
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.ActivityFeedMainBinding

/**
 * The feed app's main screen: the tabs that the server's tab config names (a tab's id is a
 * HomePage ordinal), each page shown in the container above them. The page shown gets
 * setUserVisibleHint(true), which is where the pages load. A page asked for through the
 * HomePage LiveData (homePageSwitchLiveData, getMineLiveData, homePageLiveData) is switched to;
 * replaceFragmentLiveData renews the named tab's page.
 */
class FeedMainActivity : BaseDbActivity<HomeViewModel, ActivityFeedMainBinding>(), PageStatus {

    private val pages = HashMap<Int, Fragment>()
    private var tabs: List<TabBean> = emptyList()
    private var current: Fragment? = null
    private var errorPage: LayoutDefaultPageBinding? = null

    override fun layoutId() = R.layout.activity_feed_main

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.bottomNavigation.setOnItemSelectedListener {
            showPage(it.itemId)
            true
        }
    }

    override fun createObserver() {
        mViewModel.tabConfigLiveData.observe(this) {
            // A failed start shows the default error page with the view model's hint; it stays to
            // show the retry's loading and goes once the tabs have come.
            if (it.status == Status.ERROR && errorPage == null) {
                errorPage = LayoutDefaultPageBinding.inflate(layoutInflater, mDatabind.fragmentContainer, true)
                errorPage?.pageStatus = this
            }
            errorPage?.clickProxy = it
            if (it.status == Status.SUCCESS) setTabs(it.data?.list.orEmpty())
        }
        // The pages set the value back to UNKNOW once they have handled it, so it is left as it is
        // here.
        val switchTo = Observer<HomePage?> { page -> if (page != null && page != HomePage.UNKNOW) selectTab(page.ordinal) }
        homePageSwitchLiveData().observe(this, switchTo)
        homePageLiveData.observe(this, switchTo)
        replaceFragmentLiveData.observe(this) { bean ->
            val id = bean?.tab?.id ?: return@observe
            pages.remove(id)?.let { old ->
                if (old === current) current = null
                supportFragmentManager.beginTransaction().remove(old).commitNow()
            }
            (bean.fragment as? Fragment)?.let { pages[id] = it }
            selectTab(id)
        }
    }

    override fun initData() {
        mViewModel.requestTabConfig()
    }

    override fun onRetry() {
        mViewModel.requestTabConfig()
    }

    private fun setTabs(list: List<TabBean>) {
        // Every tab's page is there from the start, hidden, as in a pager, so that the events a page
        // subscribes to (the quiz's added life after a reward ad) reach it from the other tabs.
        val transaction = supportFragmentManager.beginTransaction()
        tabs = list.filter { tab ->
            pages[tab.id] != null || newPage(tab.id)?.also { pages[tab.id] = it; transaction.add(R.id.fragmentContainer, it).hide(it) } != null
        }
        transaction.commitNow()
        val menu = mDatabind.bottomNavigation.menu
        menu.clear()
        tabs.forEachIndexed { index, tab ->
            menu.add(0, tab.id, index, tab.name).setIcon(R.mipmap.icon_home_hbq)
        }
        tabs.firstOrNull()?.let { selectTab(it.id) }
    }

    /**
     * Shows the tab [id] as selected, which shows its page; an id that is not a tab is left alone.
     */
    private fun selectTab(id: Int) {
        if (tabs.none { it.id == id }) return
        if (mDatabind.bottomNavigation.selectedItemId == id && pages[id] === current && current != null) return
        mDatabind.bottomNavigation.selectedItemId = id
        showPage(id)
    }

    private fun showPage(id: Int) {
        val page = pages[id] ?: newPage(id)?.also { pages[id] = it } ?: return
        if (page === current) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        if (page.isAdded) transaction.show(page) else transaction.add(R.id.fragmentContainer, page)
        transaction.commitNow()
        current?.userVisibleHint = false
        current = page
        page.userVisibleHint = true
    }

    private fun newPage(id: Int): Fragment? = when (HomePage.values().getOrNull(id)) {
        HomePage.PAGE_HOME -> HomeFeedFragment()
        HomePage.PAGE_WIN_CASH -> AnswerQYFragment()
        HomePage.PAGE_MINE -> MineUserFragment()
        else -> null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = current
        if (page is AnswerQYFragment && page.getAllowBackPress()) {
            page.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
