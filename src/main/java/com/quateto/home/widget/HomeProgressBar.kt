/*
 * A progress bar drawn from an inflated layout, with a text label showing the percentage and an
 * index view whose width follows the filled part of the bar. Each progress update is posted to the
 * bar's message queue, then runs the companion's updateProgress. That method sets the bar's
 * progress, sizes the index view and writes the percentage text. The max property reads and writes
 * the inner ProgressBar directly.
 */
package com.quateto.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.quateto.shenguanji.R

class HomeProgressBar(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    /**
     * Inflated without attaching to this view, then added once in init. The three view lookups
     * below throw if the layout lacks any of their ids.
     */
    private var contentView: View? =
        LayoutInflater.from(context).inflate(R.layout.view_home_progress_bar, this, false)
    private val progressBar: ProgressBar = contentView!!.findViewById(R.id.progressBar)!!
    private val progressText: TextView = contentView!!.findViewById(R.id.progressBarTv)!!
    private val progressIndexView: View = contentView!!.findViewById(R.id.progressIndexView)!!

    init {
        addView(contentView)
    }

    companion object {
        // Sets the progress, sizes the index view to the filled part of the bar and updates the percent text
        private fun updateProgress(showAnim: Boolean, bar: HomeProgressBar, progress: Int) {
            val maxPercent = 100
            // Both branches run the same steps, so showAnim does not change the result.
            if (showAnim) {
                bar.progressBar.setProgress(progress)
                val barWidth = bar.progressBar.width.toFloat()
                val progressValue = progress.toFloat()
                // The width is scaled by progress over max. For example, a bar 300 px wide with
                // progress 40 and max 200 gives an indicator 60 px wide.
                val indicatorWidth = barWidth * (progressValue / bar.max)
                val layoutParams = bar.progressIndexView.layoutParams
                // The width is clamped between 1 px and the bar's width. With max 0, 0/0 gives
                // NaN, which passes neither test and becomes 0 through toInt, while a positive
                // progress gives Infinity and is clamped to the full width.
                if (indicatorWidth <= 0f) {
                    layoutParams.width = 1
                } else if (indicatorWidth >= bar.progressBar.width) {
                    layoutParams.width = bar.progressBar.width
                } else {
                    layoutParams.width = indicatorWidth.toInt()
                }
                bar.progressIndexView.layoutParams = layoutParams
                // getProgress reads back the inner bar's value, not the raw argument. The text
                // drops to "0%" when max is not positive, which also avoids the division below.
                if (bar.max <= 0 || bar.getProgress() <= 0) {
                    bar.progressText.text = "0%"
                    return
                }
                // The raw argument can exceed max, so the percentage is capped. For example,
                // progress 250 with max 200 gives 125, which is shown as "100%".
                val percent = (progressValue / bar.max * 100).toInt()
                bar.progressText.text = (if (percent <= maxPercent) percent else maxPercent).toString() + "%"
            } else {
                bar.progressBar.setProgress(progress)
                val barWidth = bar.progressBar.width.toFloat()
                val progressValue = progress.toFloat()
                val indicatorWidth = barWidth * (progressValue / bar.max)
                val layoutParams = bar.progressIndexView.layoutParams
                if (indicatorWidth <= 0f) {
                    layoutParams.width = 1
                } else if (indicatorWidth >= bar.progressBar.width) {
                    layoutParams.width = bar.progressBar.width
                } else {
                    layoutParams.width = indicatorWidth.toInt()
                }
                bar.progressIndexView.layoutParams = layoutParams
                if (bar.max <= 0 || bar.getProgress() <= 0) {
                    bar.progressText.text = "0%"
                    return
                }
                val percent = (progressValue / bar.max * 100).toInt()
                bar.progressText.text = (if (percent <= maxPercent) percent else maxPercent).toString() + "%"
            }
        }
    }

    var max: Int
        get() = progressBar.max
        set(max) {
            progressBar.max = max
        }

    /**
     * A plain setter that uses the same posted path as postProgress, with showAnim set to false.
     */
    fun setProgress(progress: Int) {
        postProgress(progress, false)
    }

    fun getProgress(): Int {
        return progressBar.progress
    }

    fun postProgress(progress: Int, showAnim: Boolean) {
        // Posting defers the update until after the current call. The bar's width is read when the
        // posted task runs, so a first layout can already have set it.
        progressBar.post { updateProgress(showAnim, this@HomeProgressBar, progress) }
    }
}
