/*
 * Shows a list of strings, one per row, in single-line TextViews. The list is copied at
 * construction and again in refresh, so later changes to the caller's list appear only after
 * refresh is called.
 */
package com.quateto.base.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One line of text a row, for the scrolling withdraw ticker.
 */
class TextBannerAdapter(list: List<String>, private val context: Context) :
    RecyclerView.Adapter<TextBannerAdapter.ViewHolder>() {

    private val items = ArrayList(list)

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun refresh(list: List<String>) {
        items.clear()
        items.addAll(list)
        // Redraws every row, since any line may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TextView(context).apply { setSingleLine() })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = items[position]
    }

    override fun getItemCount() = items.size
}
