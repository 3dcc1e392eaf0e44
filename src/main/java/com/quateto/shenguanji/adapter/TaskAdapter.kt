package com.quateto.shenguanji.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.TzTaskBean

/**
 * Row of a growth task; only the video task (type 2) can be started from here, the others
 * progress as the user passes levels.
 */
class TaskAdapter(layoutResId: Int, data: MutableList<TzTaskBean.ChengZhangListBean>?) :
    BaseQuickAdapter<TzTaskBean.ChengZhangListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TzTaskBean.ChengZhangListBean) {
        bindTask(holder, item, if (item.type == 2) "去完成" else "未达成")
    }
}
