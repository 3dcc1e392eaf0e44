/*
 * Shows the idiom tool's home screen: a looping banner of daily idioms, a learning-days label and
 * a list of daily idiom stories. The view model's homeState feeds createObserver, which gives each
 * value to the page-state binding first and fills the views only for a successful result that
 * carries data. The home request goes out once per created view: onCreateView clears hasLoaded,
 * the next onResume calls loadHome, and onRetry asks again. Banner looping follows the lifecycle:
 * it starts on resume when there are items, stops on stop and is destroyed with the view.
 */
package com.garrilix.tool_cylkh.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.library_mvvm.base.BaseDbFragment
import com.example.library_mvvm.utils.decoration.LinearSpacingItemDecoration
import com.garrilix.common.bean.ToolHomeTabBean
import com.garrilix.common.bean.cylkh.ToolHomeBean
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.adapter.ToolHomeIdiomAdapter
import com.garrilix.tool_cylkh.adapter.ToolHomeStoryAdapter
import com.garrilix.tool_cylkh.databinding.FragmentToolHomeBinding
import com.garrilix.tool_cylkh.viewmodel.ToolHomeViewModel
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import unnamed.dpIntToPx
import unnamed.setClick

class ToolHomeFragment : BaseDbFragment<ToolHomeViewModel, FragmentToolHomeBinding>(), PageStatus {

    private val toolHomeStoryAdapter: ToolHomeStoryAdapter by lazy { ToolHomeStoryAdapter() }
    private val toolHomeIdiomAdapter: ToolHomeIdiomAdapter by lazy { ToolHomeIdiomAdapter(arrayListOf()) }

    /**
     * Keeps onResume from reloading each time the fragment comes back; onCreateView resets it, so
     * a recreated view fetches again.
     */
    private var hasLoaded = false

    //banner轮播
    private fun initBanner() {
        // The shared idiom adapter starts empty and is filled later by setDatas in createObserver;
        // normal and selected dots are both 7dp wide, so the current page is marked by colour
        // alone.
        mDatabind.bannerIdiom
            .addBannerLifecycleObserver(this)
            .isAutoLoop(true)
            .setLoopTime(3500)
            .setIndicator(CircleIndicator(context), true)
            .setAdapter(toolHomeIdiomAdapter, true)
            .getIndicatorConfig().apply {
                //设置指示器距离底边间距
                setMargins(IndicatorConfig.Margins(0, 0, 0, dpIntToPx(10)))
                //设置轮播居中
                setGravity(Gravity.CENTER_HORIZONTAL)
                //设置指示器高度
                setHeight(dpIntToPx(7))
                //设置指示器未选中的颜色
                setNormalColor(resources.getColor(R.color.color_D8D8D8))
                //设置指示器选中的颜色
                setSelectedColor(resources.getColor(R.color.color_FF9F40))
                //设置指示器未选中的宽度
                setNormalWidth(dpIntToPx(7))
                //设置指示器选中的宽度
                setSelectedWidth(dpIntToPx(7))
            }
    }

    private fun initEvent() {
        mDatabind.tvLookMore.setClick {
            // Navigation is not done here; the event goes to whichever EventBus subscriber handles
            // ToolHomeTabBean, and that subscriber decides what index 2 opens.
            EventBus.getDefault().post(ToolHomeTabBean(2))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.homeState.observe(this) { proxy ->
            mDatabind.setPageState(proxy)
            // On error the page state has already been applied, so the old content stays as it
            // was.
            if (isError) return@observe
            val data: ToolHomeBean = proxy?.data ?: return@observe
            // The data is checked before the status, so a non-null payload with any other status
            // is still ignored.
            if (proxy?.status != Status.SUCCESS) return@observe
            mDatabind.tvStudyDays.text = "您已学习${data.learning_days}天"
            //每日五成语
            val idioms = data.five_idioms
            // The new list always replaces the old items, even when it is empty; looping then
            // depends on whether anything is there.
            mDatabind.bannerIdiom.setDatas(idioms)
            if (idioms.isNullOrEmpty()) {
                mDatabind.bannerIdiom.stop()
            } else {
                mDatabind.bannerIdiom.start()
            }
            //今日成语故事
            val stories = data.dian_gu_day
            // The adapter still receives the list when the group is hidden, so no stale stories
            // remain for a later load.
            mDatabind.idiomStoryGroup.isVisible = !stories.isNullOrEmpty()
            toolHomeStoryAdapter.setList(stories)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.defaultPage.root.setBackgroundColor(Color.WHITE)
        initRecyclerView()
        initEvent()
        initBanner()
    }

    private fun initRecyclerView() {
        mDatabind.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LinearSpacingItemDecoration(dpIntToPx(23), 0, false))
            adapter = toolHomeStoryAdapter
        }
    }

    override fun initData() {
        mDatabind.setPageData(this)
    }

    private fun requestData() {
        mViewModel.loadHome()
    }

    override fun onResume() {
        super.onResume()
        // Before the first result arrives, the banner has no items and is left idle.
        if (mDatabind.bannerIdiom.itemCount > 0)
            mDatabind.bannerIdiom.start()
        if (!hasLoaded) {
            requestData()
            // The flag is set after the call rather than on success, so a failed load is retried
            // only through onRetry or a new view.
            hasLoaded = true
        }
    }

    override fun onStop() {
        super.onStop()
        mDatabind.bannerIdiom.stop()
    }

    override fun layoutId(): Int = R.layout.fragment_tool_home

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hasLoaded = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onRetry() {
        requestData()
    }

    override fun onDestroyView() {
        // The banner is released before the base class tears the view down.
        mDatabind.bannerIdiom.destroy()
        super.onDestroyView()
    }
}
