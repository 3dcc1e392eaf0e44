/*
 * Shows a list of idiom stories from the view model and opens a detail page for a tapped item.
 * initView sets up the RecyclerView and its click listener, and createObserver sends each
 * storyState emission to onStoryResult, which updates the page state and fills the adapter only on
 * success. onCreateView clears hasLoaded, so the next onResume calls loadStory once; onRetry calls
 * it directly.
 */
package com.garrilix.tool_cylkh.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.library_mvvm.base.BaseDbFragment
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.example.library_mvvm.utils.decoration.LinearSpacingItemDecoration
import com.garrilix.common.bean.cylkh.ToolStoryBean
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.adapter.ToolStoryIdiomAdapter
import com.garrilix.tool_cylkh.databinding.FragmentToolStoryBinding
import com.garrilix.tool_cylkh.viewmodel.ToolStoryViewModel
import unnamed.dpIntToPx

/**
 * Idiom story list that loads once per created view; onRetry reloads on request.
 */
class ToolStoryFragment : BaseDbFragment<ToolStoryViewModel,FragmentToolStoryBinding>(), PageStatus {
    // Data is loaded on the first resume after the view is (re)created
    private var hasLoaded = false
    /**
     * Created on first access; initRecyclerView, bindAdapterClicks, onStoryResult and onItemClick
     * all use this one instance.
     */
    private val toolStoryIdiomAdapter by lazy { ToolStoryIdiomAdapter() }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the list last set by onStoryResult; only the item's id and name
        // reach the detail page, as "idiom_id" and "idiom_name".
        val bean = toolStoryIdiomAdapter.data[position]
        BaseReplaceFragmentActivity.start(
            ToolStoryDetailFragment(),
            activity,
            bundleOf("idiom_id" to bean.id, "idiom_name" to bean.name)
        )
    }

    private fun initRecyclerView() {
        mDatabind.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // 18 dp is converted to pixels for the item spacing.
            addItemDecoration(LinearSpacingItemDecoration(18.dpIntToPx(), 0, true))
            adapter = toolStoryIdiomAdapter
        }
    }

    private fun onStoryResult(bean: ClickProxy<ToolStoryBean>?) {
        // The page state is set from every result, including null or non-success ones, before the
        // destroyed check.
        mDatabind.setPageState(bean)
        if (isPageDestroyed()) return
        bean?.data?.let { storyBean ->
            if (bean.status === Status.SUCCESS) {
                toolStoryIdiomAdapter.setList(storyBean.xiao_gu_shi)
            }
        }
    }

    private fun bindAdapterClicks() {
        toolStoryIdiomAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resetting here means every newly created view, such as one rebuilt when the fragment
        // comes back from the back stack, loads once in onResume.
        hasLoaded = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun loadData() = mViewModel.loadStory()

    override fun onResume() {
        super.onResume()
        // Later resumes of the same view, such as returning from the detail page, do not reload.
        if (!hasLoaded) {
            hasLoaded = true
            loadData()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tool_story
    }

    override fun createObserver() {
        mViewModel.storyState.observe(this){
            onStoryResult(it)
        }
    }

    override fun initData() {
        // The binding receives this fragment, which implements PageStatus.
        mDatabind.setPageData(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        bindAdapterClicks()
    }

    /**
     * Loads again without touching hasLoaded.
     */
    override fun onRetry() {
        loadData()
    }
}
