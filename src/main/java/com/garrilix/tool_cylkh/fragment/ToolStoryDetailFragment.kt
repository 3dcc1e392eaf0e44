/*
 * Loads and shows the story for one idiom, using an id and a name passed to the fragment. initView
 * resolves both values from arguments, falls back to saved state, sets up the status bar and back
 * button and sends the request; onRetry repeats it. storyDetailState feeds createObserver, which
 * on success shows the scroll view and fills the per-character pinyin, the four characters and the
 * story text. onSaveInstanceState writes both values back under the same keys that loading reads.
 */
package com.garrilix.tool_cylkh.fragment

import android.os.Bundle
import com.example.library_mvvm.base.BaseDbFragment
import com.garrilix.common.bean.cylkh.ToolStoryDetailBean
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.databinding.FragmentToolStoryDetailBinding
import com.garrilix.tool_cylkh.viewmodel.ToolStoryDetailViewModel
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.StatusBarUtils
import unnamed.TranslucentHelper
import unnamed.setClick

class ToolStoryDetailFragment : BaseDbFragment<ToolStoryDetailViewModel, FragmentToolStoryDetailBinding>(), PageStatus {

    /**
     * -1 means no id; requestDetail sends it through toString, so an id of 12 is sent as "12".
     */
    private var idiomId: Int? = -1
    private var idiomName: String? = ""

    //创建监听数据
    override fun createObserver() {
        mViewModel.storyDetailState.observe(this) { proxy ->
            mDatabind.setClick(proxy)
            if (isError) return@observe
            val data: ToolStoryDetailBean = proxy?.data ?: return@observe
            if (proxy?.status != Status.SUCCESS) return@observe
            mDatabind.apply {
                scrollView.visible()
                val idiomInfo = data.xiao_gu_shi_info
                // The pinyin is split on single spaces, so "a b c d" fills four slots; a shorter
                // list leaves the later slots blank, and entries beyond the fourth are dropped.
                val pinyins = idiomInfo?.pinyin?.split(" ")
                val pinyinSize = pinyins?.size ?: 0
                layoutSingleIdiom.apply {
                    tvIdiomFirstPinyin.text = if (!pinyins.isNullOrEmpty()) pinyins[0] else ""
                    // pinyins is non-null whenever pinyinSize is above 1, so the safe call here
                    // only satisfies the compiler.
                    tvIdiomSecondPinyin.text = if (pinyinSize > 1) pinyins?.get(1) else ""
                    tvIdiomThirdPinyin.text = if (pinyinSize > 2) pinyins?.get(2) else ""
                    tvIdiomFourPinyin.text = if (pinyinSize > 3) pinyins?.get(3) else ""
                    tvWord1.text = idiomInfo?.word1
                    tvWord2.text = idiomInfo?.word2
                    tvWord3.text = idiomInfo?.word3
                    tvWord4.text = idiomInfo?.word4
                }
                tvContent.text = idiomInfo?.d_gu
            }
        }
    }

    override fun initData() {
        mDatabind.setViewModel(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadIdiomId(savedInstanceState)
        loadIdiomName(savedInstanceState)
        initStatusBar()
        initEvent()
        requestDetail()
    }

    override fun layoutId(): Int = R.layout.fragment_tool_story_detail

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(activity)
    }

    //事件处理
    private fun initEvent() {
        mDatabind.titleBar.leftView.setClick {
            activity?.finish()
        }
    }

    //状态栏
    private fun initStatusBar() {
        StatusBarUtils.setTranslucent(activity)
        TranslucentHelper.setPaddingTop(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    override fun onRetry() {
        requestDetail()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null id is stored as -1 so that loadIdiomId treats it as absent.
        outState.putInt("idiom_id", idiomId ?: -1)
        outState.putString("idiom_name", idiomName)
        super.onSaveInstanceState(outState)
    }

    private fun loadIdiomId(savedInstanceState: Bundle?) {
        // getInt gives -1 when the key is missing, and only then is the saved bundle consulted.
        idiomId = arguments?.getInt("idiom_id", -1)
        if (idiomId == -1) {
            savedInstanceState?.let {
                idiomId = it.getInt("idiom_id", -1)
            }
        }
    }

    private fun loadIdiomName(savedInstanceState: Bundle?) {
        // Saved state is checked when the argument is null or empty; the title is set even if both
        // sources are empty.
        idiomName = arguments?.getString("idiom_name", "")
        if (idiomName.isNullOrEmpty()) {
            savedInstanceState?.let {
                idiomName = it.getString("idiom_name", "")
            }
        }
        mDatabind.titleBar.setTitle(idiomName)
    }

    private fun requestDetail() {
        mViewModel.loadStoryDetail(idiomId.toString())
    }
}
