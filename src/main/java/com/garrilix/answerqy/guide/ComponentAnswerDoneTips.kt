/*
 * Builds the guide layer that asks for a tap on done. It inflates a layout holding a Lottie
 * animation, sends taps on it to a replaceable callback, and draws the layer over the target with
 * an X offset of 120.
 */
package com.garrilix.answerqy.guide

import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.binioter.guideview.Component
import com.garrilix.answerqy.R

/**
 * 答题完成点击引导
 */
class ComponentAnswerDoneTips : Component {
    /**
     * Read when the animation is tapped, not when the view is built, so it may be set before or
     * after getView. If it is left unset, taps do nothing.
     */
    var callback: () -> Unit = {}
    override fun getView(inflater: LayoutInflater): View {
        val layout = inflater.inflate(R.layout.layer_answer_click_done, null)
        // The safe call means a layout without this id gives a layer with no tap handling rather
        // than a crash.
        layout.findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.setOnClickListener {
            callback()
        }
        return layout
    }

    override fun getAnchor(): Int {
        return Component.ANCHOR_OVER
    }

    override fun getFitPosition(): Int {
        return 2
    }

    override fun getXOffset(): Int {
        return 120
    }

    override fun getYOffset(): Int {
        return 0
    }
}
