/*
 * Binds each Rule to a task row with its description, max-money text and a progress bar, plus an
 * action button whose background and label both switch on withdrawStatus.
 */
package com.quateto.mine.adapter

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quateto.shenguanji.R
import com.garrilix.common.bean.cytzj.Rule

class MineTaskItemAdapter : BaseQuickAdapter<Rule, BaseViewHolder>(R.layout.item_mine_task) {

    override fun convert(holder: BaseViewHolder, item: Rule) {
        holder.setText(R.id.item_content_tv, item.describe)
        holder.setText(R.id.item_desc_tv, item.show_max_money)
        val progressBar = holder.getView<ProgressBar>(com.common.withdraw.R.id.progress_bar)
        // taskProgress must be non-null or the !! throws; requestUserInfo stores it as a
        // percentage, so userLevel 3 of level 12 gives 25.
        progressBar.progress = item.taskProgress!!
        holder.setBackgroundResource(
            R.id.action_tv,
            if (item.withdrawStatus != null && item.withdrawStatus == 1) R.mipmap.icon_mine_item_go else R.mipmap.icon_mine_item_withdraw
        )
        holder.setText(
            R.id.action_tv,
            if (item.withdrawStatus != null && item.withdrawStatus == 1) "去闯关" else "立即提现"
        )
    }
}
