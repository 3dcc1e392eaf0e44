/*
 * Binds each ToolIdiomBean into an item_tool_home_story row through the layout's item variable.
 * The pending bindings are run at once so recycled rows show fresh data.
 */
package com.garrilix.tool_cylkh.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.cylkh.ToolIdiomBean
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.databinding.ItemToolHomeStoryBinding

class ToolHomeStoryAdapter : BaseQuickAdapter<ToolIdiomBean, BaseDataBindingHolder<ItemToolHomeStoryBinding>>(R.layout.item_tool_home_story) {
    override fun convert(holder: BaseDataBindingHolder<ItemToolHomeStoryBinding>, item: ToolIdiomBean) {
        // A holder without a data binding simply leaves its row unbound.
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()
        }
    }
}
