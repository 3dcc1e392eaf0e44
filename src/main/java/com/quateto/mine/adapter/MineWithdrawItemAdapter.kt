/*
 * Binds each Rule to a withdraw-amount tile, where isSelect chooses both the background image and
 * every text color, so the chosen amount stands out from the rest.
 */
package com.quateto.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quateto.shenguanji.R
import com.garrilix.common.bean.cytzj.Rule

class MineWithdrawItemAdapter : BaseQuickAdapter<Rule, BaseViewHolder>(R.layout.item_mine_withdraw) {

    override fun convert(holder: BaseViewHolder, item: Rule) {
        holder.setImageResource(
            R.id.item_bg_iv,
            if (item.isSelect) R.mipmap.icon_mine_item_withdraw_select else R.mipmap.icon_mine_item_withdraw_common
        )
        holder.setText(R.id.item_money_tv, item.money?.toString())
        holder.setTextColor(
            R.id.item_money_tv, context.resources.getColor(
                if (item.isSelect) com.common.withdraw.R.color.color_FC5736 else com.common.withdraw.R.color.color_333333
            )
        )
        holder.setTextColor(
            R.id.unit_tv, context.resources.getColor(
                if (item.isSelect) com.common.withdraw.R.color.color_FC5736 else com.common.withdraw.R.color.color_333333
            )
        )
        // This test is written the other way round, but it gives the same mapping as the two
        // above: selected uses color_FC5736, unselected uses color_333333.
        holder.setTextColor(
            R.id.txq_tv, context.resources.getColor(
                if (!item.isSelect) com.common.withdraw.R.color.color_333333 else com.common.withdraw.R.color.color_FC5736
            )
        )
        // txq_tv is shown only when type equals "duihuanquan"; with the constant on the left, a
        // null type just hides it.
        holder.setGone(R.id.txq_tv,!("duihuanquan" == item.type))
    }
}
