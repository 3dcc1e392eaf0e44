package com.quateto.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.quateto.shenguanji.databinding.ItemHomeFlowLayoutBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * The home page's tile grid: each tile shows its icon, name, count tag, cooldown timer and first
 * bar text, and runs its click. The app has no image loader, so a tile shows its default icon.
 */
class HomeFlowListAdapter : RecyclerView.Adapter<HomeFlowListAdapter.Holder>() {

    data class Data(
        val type: Int,
        val name: String,
        val iconUrl: String,
        @DrawableRes val defaultIcon: Int,
        val bar_data: List<String> = emptyList(),
        val tag_data: String = "",
        var timer_data: String = "",
        val click: () -> Unit
    )

    class Holder(val binding: ItemHomeFlowLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<Data>()

    fun submit(list: List<Data>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHomeFlowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ivIcon.setImageResource(item.defaultIcon)
            tvName.text = item.name
            tvTag.text = item.tag_data
            if (item.tag_data.isEmpty()) tvTag.gone() else tvTag.visible()
            tvTimer.text = item.timer_data
            if (item.timer_data.isEmpty()) tvTimer.gone() else tvTimer.visible()
            val bar = item.bar_data.firstOrNull().orEmpty()
            tvBar.text = bar
            if (bar.isEmpty()) tvBar.gone() else tvBar.visible()
            root.setOnClickListener { item.click() }
        }
    }
}
