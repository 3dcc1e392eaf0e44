/*
 * Supplies the home-entry guide layer. The layout is drawn over the highlighted target and centred
 * on it, with an X offset of 10 and no Y shift. It wires no clicks of its own.
 */
package com.garrilix.answerqy.guide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.garrilix.answerqy.R

/**
 * 首页入口
 */
class AnswerHomeTips : Component {
    override fun getView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.layer_answer_home, null)
    }

    override fun getAnchor(): Int {
        return Component.ANCHOR_OVER
    }

    override fun getFitPosition(): Int {
        return Component.FIT_CENTER
    }

    override fun getXOffset(): Int {
        return 10
    }

    override fun getYOffset(): Int {
        return 0
    }
}
