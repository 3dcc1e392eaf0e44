/*
 * Moves a view toward another view's window position by animating its translation, then clears the
 * translation at the end. Builder collects the views, duration and listener, build() wraps them in
 * a manager, and start() and stop() drive a single ValueAnimator that the manager keeps.
 */
package com.garrilix.answerqy.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View

/**
 * Flies a view from its place to the target view's place over the duration, then puts it back:
 * the home page's red packet flying to the answer entry.
 */
class AnimManager private constructor(private val builder: Builder) {

    /**
     * Holds the current run so that a new start() or a stop() can cancel it.
     */
    private var animator: ValueAnimator? = null

    enum class AnimModule { SMALL, BIG }

    abstract class Listener {
        open fun onStart(manager: AnimManager?) {}

        open fun onEnd(manager: AnimManager?) {}
    }

    fun start() {
        // Nothing runs without a from view.
        val from = builder.fromView ?: return
        val to = builder.toView
        val fromAt = IntArray(2).also { from.getLocationInWindow(it) }
        // With no to view, the target is the from view's own place, so the view stays put but the
        // listeners still fire.
        val toAt = IntArray(2).also { to?.getLocationInWindow(it) ?: from.getLocationInWindow(it) }
        // Cancelling the previous run triggers its end listener, which resets the translation
        // before the new run measures its offsets.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = builder.duration
            addUpdateListener {
                val f = it.animatedValue as Float
                // Example: from at (100, 800), to at (300, 200) and f 0.5 shift the view by (100,
                // -300).
                from.translationX = (toAt[0] - fromAt[0]) * f
                from.translationY = (toAt[1] - fromAt[1]) * f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    builder.listener?.onStart(this@AnimManager)
                }

                // This runs on cancel as well as on a normal finish, so the translation returns to
                // zero either way.
                override fun onAnimationEnd(animation: Animator) {
                    from.translationX = 0f
                    from.translationY = 0f
                    builder.listener?.onEnd(this@AnimManager)
                }
            })
            start()
        }
    }

    fun stop() {
        // Listeners are removed before cancelling, so stop() fires no onEnd and resets the
        // translation itself.
        animator?.removeAllListeners()
        animator?.cancel()
        builder.fromView?.apply {
            translationX = 0f
            translationY = 0f
        }
    }

    class Builder {
        internal var activity: Activity? = null
        /**
         * The default run lasts 400 ms unless setDuration changes it.
         */
        internal var duration = 400L
        internal var module = AnimModule.SMALL
        internal var fromView: View? = null
        internal var toView: View? = null
        internal var listener: Listener? = null
        internal var tag: String? = null

        fun setActivity(activity: Activity) = apply { this.activity = activity }

        fun setDuration(duration: Long) = apply { this.duration = duration }

        fun setModule(module: AnimModule) = apply { this.module = module }

        fun setFromView(view: View) = apply { fromView = view }

        fun setToView(view: View?) = apply { toView = view }

        fun setListener(listener: Listener) = apply { this.listener = listener }

        fun setTag(tag: String) = apply { this.tag = tag }

        /**
         * The manager reads the builder's fields on each start(), so changes made to the builder
         * after build() take effect on the next run.
         */
        fun build() = AnimManager(this)
    }
}
