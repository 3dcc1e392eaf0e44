/*
 * Builds the guide layer that asks for a second tap. A Lottie animation forwards taps to a
 * replaceable callback, and the layer is drawn centred over the target, offset by 48 on X and 10
 * on Y.
 */
package com.garrilix.answerqy.guide

import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.binioter.guideview.Component
import com.garrilix.answerqy.R

/**
 * 第二次点击引导
 */
class ComponentAnswerSecendTips : Component {
    /**
     * Read when the animation is tapped, so it can be replaced at any time. Left unset, taps do
     * nothing.
     */
    var callback: () -> Unit = {}
    override fun getView(inflater: LayoutInflater): View {
        val layout = inflater.inflate(R.layout.layer_answer_click_second, null)
        // The safe call skips wiring if the layout has no view with this id.
        layout.findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.setOnClickListener {
            callback()
        }
        return layout
    }

    override fun getAnchor(): Int {
        return Component.ANCHOR_OVER
    }

    override fun getFitPosition(): Int {
        return Component.FIT_CENTER
    }

    override fun getXOffset(): Int {
        return 48
    }

    override fun getYOffset(): Int {
        return 10
    }
}
