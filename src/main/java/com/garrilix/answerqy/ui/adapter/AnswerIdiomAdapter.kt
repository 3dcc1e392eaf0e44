/*
 * List adapter that fills each grid cell with its character and picks one of three backgrounds
 * from the cell's flags.
 */
package com.garrilix.answerqy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answerqy.R
import com.garrilix.common.bean.IdiomCharsBean

/**
 * The idiom grid: given characters, and blanks showing their fill; the selected blank is marked.
 */
class AnswerIdiomAdapter : BaseQuickAdapter<IdiomCharsBean.GridsBean, BaseViewHolder>(R.layout.item_answer_idiom) {

    override fun convert(holder: BaseViewHolder, item: IdiomCharsBean.GridsBean) {
        // A cell with no character yet gets an empty string.
        holder.setText(R.id.gridTv, item.idiom ?: "")
        holder.setBackgroundResource(
            R.id.gridTv,
            when {
                // Order matters: a given cell keeps the given look even if select is set, so only
                // blanks can show as selected.
                !item.isSpace -> R.drawable.answer_grid_given
                item.select -> R.drawable.answer_grid_selected
                else -> R.drawable.answer_grid_blank
            }
        )
    }
}
