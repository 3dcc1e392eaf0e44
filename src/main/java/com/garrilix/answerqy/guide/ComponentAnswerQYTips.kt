/*
 * Builds the guide layer that asks for a tap on the target item. Taps on its ImageView run a
 * replaceable callback, and the layer is drawn over the target, centred, with an X offset of 17.
 */
package com.garrilix.answerqy.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.Component
import com.garrilix.answerqy.R

/**
 * 目标项点击引导
 */
class ComponentAnswerQYTips : Component {
    /**
     * Looked up at tap time, so assigning it after getView still takes effect. The default does
     * nothing.
     */
    var callback: () -> Unit = {}
    override fun getView(inflater: LayoutInflater): View {
        val layout = inflater.inflate(R.layout.layer_answer_qy_click, null)
        // If the layout lacks this id, the safe call leaves the layer without a tap handler
        // instead of throwing.
        layout.findViewById<ImageView>(R.id.targetItemIv)?.setOnClickListener {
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
        return 17
    }

    override fun getYOffset(): Int {
        return 0
    }
}
