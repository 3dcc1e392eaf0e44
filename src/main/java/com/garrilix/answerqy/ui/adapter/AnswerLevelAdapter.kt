/*
 * Adapter that draws one row per level: the number with the 关 suffix, the message, and a
 * background chosen from gkStatus.
 */
package com.garrilix.answerqy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answerqy.R
import com.garrilix.common.bean.QuestionIdiomBean

/**
 * The challenge's levels: the level number, marked when passed (2) or current (1), and its
 * withdraw message.
 */
class AnswerLevelAdapter : BaseQuickAdapter<QuestionIdiomBean.Level, BaseViewHolder>(R.layout.item_answer_level) {

    override fun convert(holder: BaseViewHolder, item: QuestionIdiomBean.Level) {
        holder.setText(R.id.levelNumTv, "${item.gkNum}关")
        holder.setText(R.id.levelMsgTv, item.withdraMsg ?: "")
        holder.setBackgroundResource(
            R.id.levelNumTv,
            when (item.gkStatus) {
                2 -> R.drawable.answer_level_passed
                1 -> R.drawable.answer_level_current
                else -> R.drawable.answer_level_ahead
            }
        )
    }
}
