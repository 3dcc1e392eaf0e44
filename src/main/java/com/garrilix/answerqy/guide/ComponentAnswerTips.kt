/*
 * Builds the guide layer that asks for a tap to answer. A Lottie animation forwards taps to a
 * replaceable callback, and the layer is drawn centred over the target with an X offset of -22 and
 * no Y shift.
 */
package com.garrilix.answerqy.guide

import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.binioter.guideview.Component
import com.garrilix.answerqy.R

/**
 * 点击答题
 */
class ComponentAnswerTips : Component {
    /**
     * Evaluated on each tap rather than captured at build time, so it can be set after getView.
     * The default does nothing.
     */
    var callback: () -> Unit = {}
    override fun getView(inflater: LayoutInflater): View {
        val layout = inflater.inflate(R.layout.layer_answer_click, null)
        // The safe call leaves the layer without a tap handler if the layout lacks this id.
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
        return -22
    }

    override fun getYOffset(): Int {
        return 0
    }
}
