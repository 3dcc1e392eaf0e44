/*
 * Checks three custom views under Robolectric by rendering them off-screen and reading what they
 * draw or display. drawnTexts lays a view out and draws it into a Canvas subclass that records
 * each drawText string in order. The HomeProgressBar test runs the main looper by hand because its
 * progress change is posted rather than applied at once. The ZOrderRecyclerView test records the
 * order in which child cells draw, to check which child is drawn last.
 */
package com.garrilix.common.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quateto.home.widget.HomeProgressBar
import com.quateto.home.widget.ZOrderRecyclerView
import com.quateto.shenguanji.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Widgets that no page of the app uses yet, used as their code says. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    /**
     * A single activity built with setup() gives each view a context, and the HomeProgressBar test
     * also uses it as the content host.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The texts [view] draws. */
    private fun drawnTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        // The layout gives the view a 300×40 frame that matches the bitmap the canvas draws into.
        view.layout(0, 0, 300, 40)
        view.draw(object : Canvas(Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888)) {
            // Only the String overload of drawText is overridden, so text drawn through other
            // overloads is not recorded.
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })
        return texts
    }

    @Test
    fun textProgressBarDrawsProgressOverMaxOrTheFullText() {
        val bar = TextProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        bar.max = 200
        bar.setProgress(45)
        // Outline, then fill.
        assertEquals(listOf("45/200", "45/200"), drawnTexts(bar))
        // Progress equal to max still draws progress over max until setShowAllPercentText is
        // turned on.
        bar.setProgress(200)
        assertEquals("200/200", drawnTexts(bar).first())
        bar.setShowAllPercentText(true)
        assertEquals("已达到100%", drawnTexts(bar).first())
        bar.setAllPercentText("满了")
        assertEquals("满了", drawnTexts(bar).first())
    }

    @Test
    fun homeProgressBarShowsThePercentOnceThePostedUpdateRuns() {
        val bar = HomeProgressBar(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(bar)
        bar.max = 200
        bar.setProgress(50)
        // The posted update has not run yet, so progress reads 0 until the main looper idles.
        assertEquals(0, bar.getProgress())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(50, bar.getProgress())
        val text = bar.findViewById<TextView>(R.id.progressBarTv)!!
        // 50 out of a max of 200 is shown as 25%.
        assertEquals("25%", text.text.toString())
        // 500 is above the max of 200, and the text stops at 100%.
        bar.postProgress(500, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("100%", text.text.toString())
        bar.setProgress(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0%", text.text.toString())
    }

    /**
     * Each draw appends the cell's index to the shared list, which records the children's draw
     * order.
     */
    private class Cell(context: Context, val index: Int, val drawn: MutableList<Int>) : View(context) {
        override fun draw(canvas: Canvas) {
            drawn += index
            super.draw(canvas)
        }
    }

    @Test
    fun zOrderRecyclerViewDrawsTheSelectedChildLast() {
        val drawn = mutableListOf<Int>()
        val list = ZOrderRecyclerView(activity, null)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            // getItemViewType returns the position, so viewType equals the position here and
            // becomes the cell's index.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(Cell(parent.context, viewType, drawn)) {}
            override fun getItemViewType(position: Int) = position
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.layoutParams = RecyclerView.LayoutParams(100, 10)
            }
        }
        // Clears the record, then measures, lays out and draws the list at 100×100, so all three
        // 10-pixel rows are drawn.
        fun order(): List<Int> {
            drawn.clear()
            list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 100, 100)
            list.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
            return drawn.toList()
        }
        assertEquals(listOf(0, 1, 2), order())
        list.setSelectItem(0)
        // With item 0 selected the cells draw as 2, 1, 0, so the selected cell is last.
        assertEquals(listOf(2, 1, 0), order())
        // Index 5 is outside the three items, and the order returns to 0, 1, 2.
        list.setSelectItem(5)
        assertEquals(listOf(0, 1, 2), order())
    }
}
