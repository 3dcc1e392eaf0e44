package com.garrilix.tool_cylkh

import com.garrilix.tool_cylkh.activity.ToolMainActivity
import com.quateto.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolMainActivityTest {

    @Before
    fun setUp() {
        AppHarness.backend()
    }

    @Test
    fun opensWithFourTabsAndSwitchesPages() {
        val activity = Robolectric.buildActivity(ToolMainActivity::class.java).setup().get()
        val binding = activity.mDatabind
        val menu = binding.bottomNavigation.menu
        assertEquals(listOf("首页", "词典", "故事", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals(4, binding.viewPager.adapter!!.itemCount)

        binding.bottomNavigation.selectedItemId = R.id.navigation_three
        assertEquals(2, binding.viewPager.currentItem)
        binding.bottomNavigation.selectedItemId = R.id.navigation_four
        assertEquals(3, binding.viewPager.currentItem)
        binding.bottomNavigation.selectedItemId = R.id.navigation_one
        assertEquals(0, binding.viewPager.currentItem)
    }
}
