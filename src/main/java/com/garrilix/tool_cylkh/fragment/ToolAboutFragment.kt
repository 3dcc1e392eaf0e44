/*
 * Shows an "about" list fetched through ToolAboutViewModel and routes each tapped entry by its id.
 * The list loads once per view creation: onCreateView clears dataRequested, and the first onResume
 * after that calls onRetry, which asks the view model to load. Later resumes do not reload it. The
 * observer passes every state to the binding; on success it stores the url of the entry with id 3
 * under a preference key and fills the adapter. Taps on id 2 open a recall dialog, id 3 opens
 * LogOutFragment, and any other id opens WebActivity with the entry's url and text.
 */
package com.garrilix.tool_cylkh.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.library_mvvm.base.BaseDbFragment
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.example.library_mvvm.utils.decoration.LinearSpacingItemDecoration
import com.garrilix.common.destroy.LogOutFragment
import com.garrilix.common.destroy.RecallAuthDialog
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.garrilix.common.web.WebActivity
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.adapter.ToolAboutAdapter
import com.garrilix.tool_cylkh.databinding.FragmentToolAboutBinding
import com.garrilix.tool_cylkh.viewmodel.ToolAboutViewModel
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.TranslucentHelper
import unnamed.dpFloatToPx
import unnamed.setSingleClick

class ToolAboutFragment : BaseDbFragment<ToolAboutViewModel, FragmentToolAboutBinding>(), PageStatus {

    /**
     * True once the list has been requested for the current view; onCreateView resets it.
     */
    private var dataRequested = false
    /**
     * Created on first use and held for the fragment's lifetime, so the same adapter is reattached
     * when the view is recreated.
     */
    private val toolAboutAdapter: ToolAboutAdapter by lazy {
        ToolAboutAdapter()
    }

    override fun layoutId() = R.layout.fragment_tool_about

    override fun initView(savedInstanceState : Bundle?) {
        // 默认页面背景设为白色
        mDatabind.layoutDefaultPage.root.setBackgroundColor(Color.WHITE)
        initStatusBar()
        initRecyclerView()
        initClickEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resetting here makes a recreated view, for example after returning from the back stack,
        // load the list again on its next resume.
        dataRequested = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The light status bar is reapplied on every resume, not only once in initView.
        StatusBarUtils.setLightStatusBar(activity)
        if (!dataRequested) {
            onRetry()
            dataRequested = true
        }
    }

    override fun onRetry() {
        mViewModel.loadAbout()
    }

    override fun createObserver() {
        // setResource receives every state, including non-success and null ones, before the
        // destroyed check, so the layout can reflect loading and error states.
        mViewModel.aboutState.observe(this) {
            mDatabind.setResource(it)
            if (isPageDestroyed()) return@observe
            // A null state or a state without data stops here, so only states that carry data
            // reach the status switch.
            val bean = it?.data ?: return@observe
            when(it.getStatus()) {
                Status.SUCCESS -> {
                    // The index is -1 both when no entry has id 3 and when list_data is null. For
                    // ids [1, 3, 5] the index is 1 and that entry's url is saved; with no match
                    // the saved link is left as it was.
                    val index = bean.list_data?.indexOfFirst { it.id == 3 } ?: -1
                    if (index != -1) SpUtils.putString("KEY_DESTROY_ACCOUNT_LINK", bean.list_data?.get(index)?.url.orEmpty())
                    toolAboutAdapter.setList(bean.list_data)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        // The layout gets this fragment as its PageStatus, and its onRetry re-requests the list.
        mDatabind.setCallback(this)
    }

    /**
     * The padding equals the status bar height, so content drawn under the translucent bar starts
     * below it.
     */
    private fun initStatusBar() {
        // 侵入状态栏
        StatusBarUtils.setTranslucent(activity)
        // 改变状态栏高度
        TranslucentHelper.setPaddingTop(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    private fun initRecyclerView() {
        mDatabind.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Each divider is 0.5dp converted to pixels and drawn in color_BCBCBC.
            addItemDecoration(LinearSpacingItemDecoration(0.5f.dpFloatToPx, context.getColor(R.color.color_BCBCBC), false))
            adapter = toolAboutAdapter
        }
    }

    /**
     * The lint suppression covers the nullable activity and context calls in the click handlers
     * below.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun initClickEvents() {
        mDatabind.ivBack.setSingleClick {
            activity?.finish()
        }
        // The tapped item's id alone picks the action; its url and text are used only in the web
        // branch.
        toolAboutAdapter.setOnItemClickListener { _, _, position ->
            val item = toolAboutAdapter.getItem(position)
            when (item.id) {
                2 -> {
                    // 撤回授权
                    context?.let { RecallAuthDialog.showDialog(it) }
                }
                3 -> {
                    // 注销账户
                    BaseReplaceFragmentActivity.start(LogOutFragment(), activity)
                }
                else -> {
                    // Any id other than 2 or 3 opens the web page, with the item's url and text
                    // passed as the web_url and web_title extras.
                    startActivity(
                        Intent(context, WebActivity::class.java).apply {
                            putExtras(
                                bundleOf(
                                    "web_url" to item.url,
                                    "web_title" to item.text
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
