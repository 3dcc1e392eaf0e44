/*
 * Binds each ToolUserBean.MineItem into an item_user row and shows a divider under every row
 * except the final one.
 */
package com.garrilix.tool_cylkh.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.cylkh.ToolUserBean
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.databinding.ItemUserBinding

class ToolUserAdapter : BaseQuickAdapter<ToolUserBean.MineItem, BaseDataBindingHolder<ItemUserBinding>>(R.layout.item_user) {
    override fun convert(holder: BaseDataBindingHolder<ItemUserBinding>, item: ToolUserBean.MineItem) {
        holder.dataBinding?.let {
            it.item = item
            // This compares the position at bind time with the current count. With 5 items, the
            // row at position 4 hides its divider and positions 0 to 3 show theirs.
            it.divider.visibility = if (holder.layoutPosition == itemCount - 1) View.GONE else View.VISIBLE
            it.executePendingBindings()
        }
    }
}
