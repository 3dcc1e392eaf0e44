/*
 * Adapter for task rows that formats the reward as +N元 and derives both the button's label and its
 * enabled state from status.
 */
package com.garrilix.answerqy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answerqy.R
import com.garrilix.common.bean.NewGameTaskBean

/**
 * A task row: title, reward and its button (去完成 / 领取 / 已领取).
 */
class GameTaskAdapter : BaseQuickAdapter<NewGameTaskBean.TaskItemBean, BaseViewHolder>(R.layout.item_game_task) {

    override fun convert(holder: BaseViewHolder, item: NewGameTaskBean.TaskItemBean) {
        holder.setText(R.id.taskTitleTv, item.title)
        holder.setText(R.id.taskRedTv, "+${item.red}元")
        holder.setText(
            R.id.stv_btn,
            when (item.status) {
                0 -> "去完成"
                1 -> "领取"
                else -> "已领取"
            }
        )
        // With status 2 the button is disabled; statuses 0 and 1 keep it tappable, so status 1
        // shows 领取 and can be pressed.
        holder.getView<android.view.View>(R.id.stv_btn).isEnabled = item.status != 2
    }
}
