/*
 * Extension helpers that wire a ViewPager2 to the four tab fragments, stop long presses on bottom
 * navigation items, and set up a RecyclerView in one call. setupFragmentPager reads the fragments
 * getter once, sizes the pager from that list and builds an adapter that indexes into that same
 * list. Swiping is turned off, so page changes have to come from code. The pager and RecyclerView
 * helpers return their receiver, so calls can be chained.
 */
package com.garrilix.tool_cylkh.ext

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garrilix.tool_cylkh.fragment.ToolDictionaryFragment
import com.garrilix.tool_cylkh.fragment.ToolHomeFragment
import com.garrilix.tool_cylkh.fragment.ToolStoryFragment
import com.garrilix.tool_cylkh.fragment.ToolUserFragment

/**
 * ViewPager2 中展示的页面: new instances for each pager that is set up
 */
val fragments: List<Fragment>
    get() = listOf(
    ToolHomeFragment(),
    ToolDictionaryFragment(),
    ToolStoryFragment(),
    ToolUserFragment()
)

/**
 * 绑定 ViewPager2Adapter
 */
fun ViewPager2.setupFragmentPager(activity: FragmentActivity): ViewPager2 {
    // Every call hands the adapter four new instances, in this order: position 0 is always
    // ToolHomeFragment and so on.
    fragments.apply {
        // The count comes from the same list instance the adapter serves, because reading
        // fragments again would build a new set of instances.
        val count = this.size
        this@setupFragmentPager.apply {
            // With swiping off, the page changes only through setCurrentItem or an adapter change.
            isUserInputEnabled = false
            // With four pages the limit is 3, so every page is kept alive on both sides of the
            // current one; a one-page list falls back to the default limit.
            offscreenPageLimit = if (count > 1) {
                count - 1
            } else {
                ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }
            adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount(): Int {
                    return count
                }

                override fun createFragment(position: Int): Fragment {
                    // Inside the adapter object, get resolves to the list receiver of the outer
                    // apply, so each position returns its element from that one list.
                    return get(position)
                }
            }
        }
    }
    return this
}

/**
 * 禁用底部导航栏 item 长按事件
 */
fun BottomNavigationView.bindLongClickBlocker(vararg itemViewIds: Int) {
    // The first child is cast to ViewGroup, and that cast throws if it is some other view.
    val bottomNavigationMenu = getChildAt(0) as ViewGroup
    // Each id is looked up only inside the item view at the same index, so ids must be passed in
    // menu order; !! throws when an item lacks that id. Returning true consumes the long press, so
    // the default long-press handling does not run.
    itemViewIds.forEachIndexed { index, id ->
        bottomNavigationMenu.getChildAt(index)
            .findViewById<View>(id)!!
            .setOnLongClickListener { true }
    }
}

fun RecyclerView.setupRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isNestedScrolling: Boolean
) : RecyclerView {
    this.apply {
        setLayoutManager(layoutManger)
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        setHasFixedSize(true)
        adapter = bindAdapter
        isNestedScrollingEnabled = isNestedScrolling
        // With no item animator, list updates redraw at once without change animations.
        itemAnimator = null
    }
    return this
}
