package com.quateto.shenguanji.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.TzTaskBean
import com.quateto.shenguanji.R

/**
 * Row of a daily task: title, progress, reward and the action its status allows.
 */
class TodayTaskAdapter(layoutResId: Int, data: MutableList<TzTaskBean.MeiRiRenwuListBean>?) :
    BaseQuickAdapter<TzTaskBean.MeiRiRenwuListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TzTaskBean.MeiRiRenwuListBean) {
        bindTask(holder, item, "去完成")
    }
}

/** Shows [item] in a row of item_idiom_task; [todo] is the action label of a task to do. */
internal fun bindTask(holder: BaseViewHolder, item: TzTaskBean.MeiRiRenwuListBean, todo: String) {
    holder.setText(R.id.tv_task_title, item.title)
    holder.setText(R.id.tv_task_desc, item.desc)
    holder.setText(R.id.tv_task_red, "+${item.red}元")
    holder.setText(R.id.tv_task_action, when (item.status) {
        1 -> "领取"
        2 -> "已领取"
        else -> todo
    })
}
