/*
 * Hosts a bottom navigation bar and a ViewPager and keeps them on the same page index. A tap on a
 * bar item moves the pager. A ToolHomeTabBean posted on the default EventBus, delivered on the
 * main thread, moves both the bar and the pager. Subscription starts in initView and ends in
 * onDestroy, so events only arrive between those two calls. The order of navigationIds is the
 * single mapping between menu item ids and page indexes.
 */
package com.garrilix.tool_cylkh.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import com.example.library_mvvm.base.BaseDbActivity
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.common.bean.ToolHomeTabBean
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.databinding.ActivityToolMainBinding
import com.garrilix.tool_cylkh.ext.bindLongClickBlocker
import com.garrilix.tool_cylkh.ext.setupFragmentPager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.StatusBarUtils

class ToolMainActivity : BaseDbActivity<BaseViewModel, ActivityToolMainBinding>() ,
    NavigationBarView.OnItemSelectedListener{

    /**
     * The position in this array is the page index for both directions of the mapping, so
     * navigation_three always pairs with page 2.
     */
    private val navigationIds = intArrayOf(
        R.id.navigation_one,
        R.id.navigation_two,
        R.id.navigation_three,
        R.id.navigation_four
    )

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(savedInstanceState: Bundle?) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StatusBarUtils.initStatusBar(this)
        mDatabind.apply {
            // A null tint list makes the bar draw its icons in their own colours instead of
            // tinting them.
            bottomNavigation.itemIconTintList = null
            // The spread operator passes the id array as the vararg.
            bottomNavigation.bindLongClickBlocker(itemViewIds = *navigationIds)
            bottomNavigation.setOnItemSelectedListener(this@ToolMainActivity)
            viewPager.setupFragmentPager(this@ToolMainActivity)
        }
    }

    override fun layoutId(): Int = R.layout.activity_tool_main

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTabBeanEvent(event: ToolHomeTabBean?) {
        // Events delivered after destruction are dropped so they never touch the released views.
        if (event == null || isDestroyed) return

        val index = event.position
        // An event with position 2 selects navigation_three; a position of 4 or more leaves the
        // bar unchanged.
        if (index < navigationIds.size) {
            mDatabind.bottomNavigation.selectedItemId = navigationIds[index]
        }
        mDatabind.viewPager.apply {
            // The pager is bounded separately by its adapter's count, and with no adapter the
            // count is 0 so the page never changes; false switches pages without a scroll
            // animation.
            if (index < (adapter?.itemCount ?: 0)) setCurrentItem(index, false)
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Ids not in navigationIds give -1, and returning false tells the bar not to show that
        // item as selected.
        val targetIndex = navigationIds.indexOf(item.itemId)
        return if (targetIndex != -1) {
            mDatabind.viewPager.setCurrentItem(targetIndex, false)
            true
        } else {
            false
        }
    }
    override fun onResume() {
        super.onResume()
        StatusBarUtils.refreshStatusBar(this)
    }
}
