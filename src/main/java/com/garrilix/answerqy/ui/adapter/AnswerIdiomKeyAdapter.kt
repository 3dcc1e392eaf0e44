package com.garrilix.answerqy.ui.adapter

import android.view.View
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answerqy.R
import com.garrilix.answerqy.guide.ComponentAnswerTips
import com.garrilix.answerqy.ui.fragment.AnswerQYFragment
import com.garrilix.common.bean.AnswerKeyBean
import unnamed.SpUtils

/**
 * The keys under the grid: a placed key is hidden, a disabled one greyed. The key flagged
 * isShowGuide gets the first-time key guide, once, while the page is shown.
 */
class AnswerIdiomKeyAdapter(private val fragment: AnswerQYFragment) :
    BaseQuickAdapter<AnswerKeyBean, BaseViewHolder>(R.layout.item_answer_key) {

    override fun convert(holder: BaseViewHolder, item: AnswerKeyBean) {
        holder.setText(R.id.keyTv, item.answer_str)
        holder.itemView.visibility = if (item.hide) View.INVISIBLE else View.VISIBLE
        holder.itemView.isEnabled = item.keyEnable
        holder.itemView.alpha = if (item.keyEnable) 1f else 0.5f
        if (item.isShowGuide && !item.hide && fragment.isResumed && fragment.userVisibleHint &&
            !SpUtils.getBoolean("KEY_ANSWER_QY_GUIDE_2", false)
        ) {
            SpUtils.putBoolean("KEY_ANSWER_QY_GUIDE_2", true)
            item.isShowGuide = false
            holder.itemView.post {
                val tips = ComponentAnswerTips()
                val guide = GuideBuilder().apply {
                    setTargetView(holder.itemView)
                    setAlpha(180)
                    addComponent(tips)
                }.createGuide()
                // A tap on the guide's hand taps the key.
                tips.callback = {
                    guide.dismiss()
                    holder.itemView.performClick()
                }
                guide.show(fragment.activity)
            }
        }
    }
}
