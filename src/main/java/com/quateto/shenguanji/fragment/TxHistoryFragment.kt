/*
 * Lists the user's withdraws. onCreateView wires a RecyclerView to a BaseQuickAdapter over
 * string-keyed maps, each drawn in the two-line system item, then requests withdrawHistory through
 * the handle. Success fills the adapter and toggles emptyTv, and failure shows errMsg as a toast.
 * onDestroyView cancels the handle.
 */
package com.quateto.shenguanji.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.withdrawHistory
import com.quateto.shenguanji.databinding.FragmentTxHistoryBinding

/**
 * The user's withdraws, newest first; "暂无提现记录" when there are none.
 */
class TxHistoryFragment : Fragment() {

    private val handle = RequestHandle()
    private val adapter = object : BaseQuickAdapter<Map<String, Any?>, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: Map<String, Any?>) {
            // Values are printed as they are, e.g. title 提现 and money 0.3 give "提现  0.3元"; a
            // missing key prints "null".
            holder.setText(android.R.id.text1, "${item["title"]}  ${item["money"]}元")
            holder.setText(android.R.id.text2, item["time"]?.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTxHistoryBinding.inflate(inflater, container, false)
        binding.rvHistory.layoutManager = LinearLayoutManager(context)
        binding.rvHistory.adapter = adapter
        handle.withdrawHistory(ResponseCallbacks({
            // A null response or list becomes empty, which shows emptyTv.
            val list = it?.list.orEmpty()
            adapter.setList(list)
            binding.emptyTv.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }, { ToastHelper.showToast(it.errMsg) }))
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels before the view goes, as the success callback writes to this view's binding.
        handle.cancel()
        super.onDestroyView()
    }
}
