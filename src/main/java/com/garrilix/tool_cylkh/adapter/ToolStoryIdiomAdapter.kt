/*
 * Binds each ToolStoryBean.StoryItem into an item_tool_story_idiom row through data binding.
 * Bindings are applied immediately so a recycled row shows its new story without delay.
 */
package com.garrilix.tool_cylkh.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.cylkh.ToolStoryBean
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.databinding.ItemToolStoryIdiomBinding

class ToolStoryIdiomAdapter : BaseQuickAdapter<ToolStoryBean.StoryItem, BaseDataBindingHolder<ItemToolStoryIdiomBinding>> (R.layout.item_tool_story_idiom) {
    override fun convert(holder: BaseDataBindingHolder<ItemToolStoryIdiomBinding>, item: ToolStoryBean.StoryItem) {
        // When the holder has no binding, the row stays as inflated.
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()
        }
    }
}
