/*
 * Starts a refresh when the user drags down while the single scrolling child is already at its
 * top. onInterceptTouchEvent records where a touch starts. Once the touch moves down past the
 * touch slop and the child cannot scroll up, it takes over the gesture. onTouchEvent then calls
 * the listener on release if the finger ended more than pullDistance below its start. isRefreshing
 * blocks new pulls while true and shows or hides the spinner.
 */
package com.quateto.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Pull-to-refresh around one scrolling child: a pull down from the child's top, released past
 * [pullDistance], shows the spinner and calls the listener; [isRefreshing] set back to false
 * hides the spinner.
 */
open class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private var listener: OnRefreshListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * That is 64 dp in pixels: on a screen of density 3 it is 192 px.
     */
    private val pullDistance = 64 * resources.displayMetrics.density
    /**
     * Set on ACTION_DOWN and read by both touch handlers as the origin of the pull.
     */
    private var downY = 0f
    private val spinner = ProgressBar(context).apply { visibility = GONE }

    var isRefreshing = false
        set(value) {
            field = value
            spinner.visibility = if (value) VISIBLE else GONE
        }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The spinner is added after inflation, so getChildAt(0) is still the scrolling child from
        // the layout file.
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // With a slop of 24 px, a move to 30 px below the start over a list at its top returns
            // true. A missing child counts as not scrollable, so the pull is taken.
            MotionEvent.ACTION_MOVE -> return !isRefreshing && ev.y - downY > touchSlop &&
                getChildAt(0)?.canScrollVertically(-1) != true
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only the release point counts: dragging past pullDistance and then back up before
        // lifting the finger starts no refresh.
        if (ev.actionMasked == MotionEvent.ACTION_UP && !isRefreshing && ev.y - downY > pullDistance) {
            isRefreshing = true
            listener?.onRefresh()
        }
        // Consumes every event it receives, so the gesture stays here until it ends.
        return true
    }
}
