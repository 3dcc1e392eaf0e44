/*
 * Fills each item_about row from one ToolAboutBean.AboutItem through data binding. The bindings
 * run immediately, so a recycled row never shows the previous item's values.
 */
package com.garrilix.tool_cylkh.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.cytzj.ToolAboutBean
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.databinding.ItemAboutBinding

class ToolAboutAdapter : BaseQuickAdapter<ToolAboutBean.AboutItem, BaseDataBindingHolder<ItemAboutBinding>>(R.layout.item_about){
    override fun convert(holder: BaseDataBindingHolder<ItemAboutBinding>, item: ToolAboutBean.AboutItem) {
        // A holder without a binding leaves the row unbound instead of failing.
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()
        }
    }
}
