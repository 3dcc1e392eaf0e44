/*
 * Describes a guide overlay layer for the guideview library. It inflates the fast-pass tip layout
 * and places it below the highlighted target, aligned to its end, with offsets of -25 on X and 30
 * on Y.
 */
package com.garrilix.answerqy.guide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.garrilix.answerqy.R

/**
 * 快速通过
 */
class AnswerFastPassTips : Component {
    override fun getView(inflater: LayoutInflater): View {
        // Inflated without a parent, so layout attributes on the XML root are not applied.
        return inflater.inflate(R.layout.view_layer_answer_fast_pass, null)
    }

    override fun getAnchor(): Int {
        return Component.ANCHOR_BOTTOM
    }

    override fun getFitPosition(): Int {
        return Component.FIT_END
    }

    override fun getXOffset(): Int {
        return -25
    }

    override fun getYOffset(): Int {
        return 30
    }
}
