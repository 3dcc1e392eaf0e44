/*
 * Calls helpers of the unnamed package directly, under Robolectric on a 360 by 780 dp xhdpi
 * screen, and checks what each returns or does to its views. The ScreenAdapter tests read their
 * scales from a bare Activity, and the load-more test drives a LoadMoreHelper over a ten-row
 * adapter by hand.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The parts of `unnamed` that nothing in the app calls yet, called as their code says. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class UnusedPartsTest {

    @Test
    fun levelsOutsideOneToSeventeenFallBackToTheFirst() {
        assertEquals("初\n级\n秀\n才", getLevelInfo(3).levelText)
        assertEquals(com.garrilix.answerqy.R.mipmap.pic_grade3_home, getLevelInfo(5).imageRes)
        assertEquals("状\n元", getLevelInfo(17).levelText)
        assertEquals(getLevelInfo(1).levelText, getLevelInfo(0).levelText)
        assertEquals(getLevelInfo(1).levelText, getLevelInfo(18).levelText)
    }

    private class Holder private constructor(val arg: String) {
        /**
         * ::Holder hands the private constructor to SingletonHolder; Holder is private to this
         * class, so no other test can have created the instance first.
         */
        companion object : SingletonHolder<Holder, String>(::Holder)
    }

    @Test
    fun navigateToReturnsOnceTheApplicationHasStartedTheRouter() {
        // There is no assertion: the test passes when navigateTo returns without throwing.
        navigateTo("/mine/setting")
    }

    @Test
    fun singletonHolderCreatesOnceWithTheFirstArgument() {
        val first = Holder.getInstance("a")
        assertSame(first, Holder.getInstance("b"))
        assertEquals("a", first.arg)
    }

    @Test
    fun screenAdapterScalesSizesAndMarginsToTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        FrameLayout(activity).addView(view, FrameLayout.LayoutParams(1, 1).apply { setMargins(7, 3, 7, 3) })
        val w = ScreenAdapter.getWidthScale(activity)
        val h = ScreenAdapter.getHeightScale(activity)
        // At w360dp xhdpi the screen is 720 px wide, and the width scale must be exactly 2.
        assertEquals(2f, w)
        // With a last argument of 0, 100 by 50 becomes 200 by 100; a non-zero last argument sets
        // the height to it times the height scale instead.
        ScreenAdapter.setSizeBinding(view, 100, 50, 0)
        assertEquals(200, view.layoutParams.width)
        assertEquals(100, view.layoutParams.height)
        ScreenAdapter.setSizeBinding(view, 0, 50, 40)
        assertEquals((40 * h).toInt(), view.layoutParams.height)

        // Left and right keep the 7 set above, top becomes 20, and bottom becomes 20 times the
        // height scale.
        ScreenAdapter.setMarginsBinding(view, 10, 30, 20, 0)
        val margins = view.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(listOf(7, 20, 7, (20 * h).toInt()), listOf(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin))
        // When only the last argument is non-zero, all four margins become 5 times the height
        // scale.
        ScreenAdapter.setMarginsBinding(view, 10, 0, 0, 5)
        assertEquals(List(4) { (5 * h).toInt() }, listOf(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin))
    }

    @Test
    fun screenAdapterScalesUnderACommaDecimalLocale() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val h = ScreenAdapter.getHeightScale(activity)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        // Under a comma-decimal locale the scales must match the default locale's; finally
        // restores the default so later tests in this JVM keep it.
        try {
            assertEquals(listOf(2f, h), listOf(ScreenAdapter.getWidthScale(activity), ScreenAdapter.getHeightScale(activity)))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun loadMoreAsksOnceNearTheEndUntilCompleteAndStopsAtTheEnd() {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, MutableList(10) { "$it" }) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val helper = LoadMoreHelper(adapter)
        var asked = 0
        helper.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                asked++
            }
        })
        // With ten rows the load-more position is 10, just past the last row.
        assertTrue(helper.canLoadMore())
        assertEquals(10, helper.getLoadMorePosition())
        // Position 8 asks nothing; 9 asks once, and asking again while Loading is ignored until
        // loadMoreComplete.
        helper.checkPreload(8)
        assertEquals(0, asked)
        helper.checkPreload(9)
        helper.checkPreload(9)
        assertEquals(1, asked)
        assertEquals(LoadMoreStatus.Loading, helper.getLoadMoreStatus())
        helper.loadMoreComplete()
        helper.checkPreload(9)
        assertEquals(2, asked)
        helper.loadMoreEnd(true)
        assertFalse(helper.canLoadMore())
    }
}
