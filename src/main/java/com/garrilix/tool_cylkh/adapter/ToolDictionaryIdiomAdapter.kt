/*
 * Binds each ToolIdiomBean into an item_tool_dictionary_idiom row through the layout's item
 * variable. The layout reads every field, so this adapter contains no display logic of its own.
 */
package com.garrilix.tool_cylkh.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.cylkh.ToolIdiomBean
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.databinding.ItemToolDictionaryIdiomBinding

class ToolDictionaryIdiomAdapter : BaseQuickAdapter<ToolIdiomBean, BaseDataBindingHolder<ItemToolDictionaryIdiomBinding>>(R.layout.item_tool_dictionary_idiom){
    override fun convert(holder: BaseDataBindingHolder<ItemToolDictionaryIdiomBinding>, item: ToolIdiomBean) {
        // Running the pending bindings right away makes a recycled row show the new idiom in the
        // same frame.
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()
        }
    }
}
