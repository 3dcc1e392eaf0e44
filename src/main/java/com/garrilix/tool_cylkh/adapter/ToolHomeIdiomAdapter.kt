/*
 * Supplies banner pages that each show one idiom. onCreateHolder inflates the page and attaches
 * its data binding. onBindView fills four character views and four pinyin views from the bean, and
 * also hands the bean to the layout. Missing data leaves views blank rather than failing.
 */
package com.garrilix.tool_cylkh.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.cylkh.ToolIdiomBean
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.databinding.ItemToolHomeIdiomBinding
import com.youth.banner.adapter.BannerAdapter
import unnamed.ViewUtils

class ToolHomeIdiomAdapter(list: List<ToolIdiomBean>) : BannerAdapter<ToolIdiomBean, BaseViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = ViewUtils.inflate(parent, R.layout.item_tool_home_idiom).apply {
            // The page is forced to fill the banner in both dimensions, because the pager-based
            // banner expects full-size pages.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The returned binding is discarded. Binding attaches it to the view, which lets
        // getBinding in onBindView find it later.
        ItemToolHomeIdiomBinding.bind(view)
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder?,
        bean: ToolIdiomBean?,
        position: Int,
        size: Int
    ) {
        // When no binding is attached to the view, the page is left unfilled.
        holder?.getBinding<ItemToolHomeIdiomBinding>()?.let { holderBinding ->
            holderBinding.singleIdiom.apply {
                word1.text = bean?.word1
                word2.text = bean?.word2
                word3.text = bean?.word3
                word4.text = bean?.word4

                // 拼音按空格分割，逐字显示
                val pinyinList = bean?.pinyin?.split(" ")
                // A null bean or null pinyin gives a size of 0 and blanks all four pinyin views.
                // Pinyin with only two space-separated parts fills pinyin1 and pinyin2 and clears
                // pinyin3 and pinyin4.
                val pinyinSize = pinyinList?.size ?: 0
                pinyin1.text = if (pinyinList?.isNotEmpty() == true) pinyinList[0] else ""
                pinyin2.text = if (pinyinSize > 1) pinyinList?.get(1) else ""
                pinyin3.text = if (pinyinSize > 2) pinyinList?.get(2) else ""
                pinyin4.text = if (pinyinSize > 3) pinyinList?.get(3) else ""
            }

            // The layout also receives the whole bean, so its expressions can show fields set
            // nowhere above.
            holderBinding.item = bean
            holderBinding.executePendingBindings()
        }
    }
}
