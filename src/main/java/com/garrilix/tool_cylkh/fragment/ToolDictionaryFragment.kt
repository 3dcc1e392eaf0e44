/*
 * Runs an idiom search page: a two-column grid of the idioms "everyone is searching", loaded from
 * ToolDictionaryViewModel, plus a search box that sends its query to the same view model. The grid
 * loads once per view creation, on the first resume after onCreateView resets dataRequested. A
 * search shows a loading popup that can cancel the request. The detailState observer closes that
 * popup and, when there is a result, writes its one_word into appViewModel.selectedIdiom before
 * opening ToolIdiomDetailFragment. A grid tap writes the tapped item there directly, so both paths
 * set the selection before the detail page starts.
 */
package com.garrilix.tool_cylkh.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.example.library_mvvm.base.BaseDbFragment
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.example.library_mvvm.utils.decoration.GridSpacingItemDecoration
import com.garrilix.common.app.appViewModel
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.adapter.ToolDictionaryIdiomAdapter
import com.garrilix.tool_cylkh.databinding.FragmentToolDictionaryBinding
import com.garrilix.tool_cylkh.viewmodel.ToolDictionaryViewModel
import unnamed.XPopupHelper
import unnamed.dpIntToPx
import unnamed.setSingleClick

class ToolDictionaryFragment : BaseDbFragment<ToolDictionaryViewModel, FragmentToolDictionaryBinding>(), PageStatus {

    private var dataRequested = false

    private val toolDictionaryIdiomAdapter: ToolDictionaryIdiomAdapter by lazy {
        ToolDictionaryIdiomAdapter()
    }

    override fun layoutId() = R.layout.fragment_tool_dictionary

    override fun initView(savedInstanceState : Bundle?) {
        initRecyclerView()
        initSearchEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The blur flag is added to the hosting activity's window, not to this fragment's view, so
        // it affects the whole window.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        // A recreated view loads the idiom grid again on its next resume.
        dataRequested = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!dataRequested) {
            requestIdioms()
            dataRequested = true
        }
    }

    override fun onDestroyView() {
        // Dismissing before super keeps a popup left by an unfinished search from outliving the
        // view.
        XPopupHelper.dismissLoading()
        super.onDestroyView()
    }

    /**
     * The layout calls this through the PageStatus set in initData; it reloads only the grid, not
     * a search.
     */
    override fun onRetry() {
        requestIdioms()
    }

    private fun requestIdioms() {
        mViewModel.loadDictionary()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.dictionaryState.observe(this) { state ->
            mDatabind.setPageConfig(state)
            if (isPageDestroyed()) return@observe
            val bean = state?.data ?: return@observe
            when (state.getStatus()) {
                Status.SUCCESS -> {
                    val dataList = bean.everyone_is_searching
                    // A null or empty list hides the group and also clears the adapter, since
                    // setList still runs.
                    mDatabind.gpSearch.visibility = if (dataList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    toolDictionaryIdiomAdapter.setList(dataList)
                }
                else -> {}
            }
        }
        mViewModel.detailState.observe(this) { bean ->
            if (isPageDestroyed()) return@observe
            // The popup is closed before the null check, so a search with no result still closes
            // it. On a destroyed page it is left to onDestroyView.
            XPopupHelper.dismissLoading()
            bean ?: return@observe
            // The selection is written before the detail page starts, so it is already set when
            // that page opens.
            appViewModel.selectedIdiom.value = bean.one_word
            BaseReplaceFragmentActivity.start(ToolIdiomDetailFragment(), activity)
        }
    }

    override fun initData() {
        mDatabind.setPageStatus(this)
    }

    private fun initRecyclerView() {
        mDatabind.rvList.apply {
            // The span count of 2 has to match the 2 passed to the spacing decoration; change both
            // together. The gap is 30dp converted to pixels.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpacingItemDecoration(2, 30.dpIntToPx, false))
            adapter = toolDictionaryIdiomAdapter
        }
    }

    // region 搜索事件配置
    private fun initSearchEvents() {
        mDatabind.ivBtnSearch.setSingleClick {
            performSearch()
        }

        // Returning true consumes the search key; other editor actions return false and keep their
        // default handling.
        mDatabind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            // 点击软键盘回车键触发搜索事件
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }

        toolDictionaryIdiomAdapter.setOnItemClickListener { _, _, position ->
            val data = toolDictionaryIdiomAdapter.data[position]
            appViewModel.selectedIdiom.value = data
            BaseReplaceFragmentActivity.start(ToolIdiomDetailFragment(), activity)
        }
    }

    private fun performSearch() {
        val query = mDatabind.etSearch.text
        // isEmpty is true only for null or zero length, so a query of spaces passes and is sent.
        if (TextUtils.isEmpty(query)) {
            ToastHelper.showToast("请输入成语！")
            return
        }
        // Focus moves from the input field to the search button before the request starts.
        mDatabind.ivBtnSearch.requestFocus()
        activity?.let {
            // The popup gets a callback that cancels the view model's request; without an
            // activity, no popup is shown but the search still runs.
            XPopupHelper.showLoading(it, "正在搜索中") {
                mViewModel.cancelRequest()
            }
        }
        // The editable text is turned into a String at this point, so later edits do not change
        // the query that was sent.
        mViewModel.searchDictionary(query.toString())
    }
    // endregion
}
