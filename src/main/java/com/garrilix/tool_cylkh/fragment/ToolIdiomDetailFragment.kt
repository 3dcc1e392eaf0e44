/*
 * Shows the details of the idiom held in the shared appViewModel's selectedIdiom, without a
 * request of its own. initView makes the status bar translucent, pads the top frame by the status
 * bar's height and sets a back button that finishes the activity. initData reads the selection
 * once and fills the name, pinyin, four characters, meaning, synonyms and antonyms, or shows the
 * empty state. onResume sets the light status bar each time the screen returns.
 */
package com.garrilix.tool_cylkh.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import com.example.library_mvvm.base.BaseDbFragment
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.cylkh.ToolIdiomBean
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.databinding.FragmentToolIdiomDetailBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.StatusBarUtils
import unnamed.TranslucentHelper
import unnamed.setClick

class ToolIdiomDetailFragment : BaseDbFragment<BaseViewModel, FragmentToolIdiomDetailBinding>() {

    override fun createObserver() {}

    override fun layoutId(): Int = R.layout.fragment_tool_idiom_detail

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initEvent()
    }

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

    override fun initData() {
        // The value is read only once, and createObserver is empty, so a later change to
        // selectedIdiom does not update this screen.
        val data: ToolIdiomBean? = appViewModel.selectedIdiom.value
        mDatabind.apply {
            if (data != null) {
                gpNoData.gone()
                contentScroll.visible()
                titleBar.setTitle(data.name)
                tvPinyin.text = data.pinyin
                singleIdiomDictionary.apply {
                    // The per-character pinyin slots are hidden because the whole pinyin is shown
                    // in tvPinyin.
                    tvIdiomFirstPinyin.gone()
                    tvIdiomSecondPinyin.gone()
                    tvIdiomThirdPinyin.gone()
                    tvIdiomFourPinyin.gone()
                    tvWord1.text = data.word1
                    tvWord2.text = data.word2
                    tvWord3.text = data.word3
                    tvWord4.text = data.word4
                }
                tvStatementContent.text = data.shiyi
                tvSynonymContent.text = data.thesaurus
                // Text is set even when null; the group is hidden for null or empty, so the labels
                // do not show without content.
                gpSynonym.isVisible = !data.thesaurus.isNullOrEmpty()
                tvAntonymContent.text = data.antonym
                gpAntonym.isVisible = !data.antonym.isNullOrEmpty()
            } else {
                // With nothing selected, the title becomes a fixed string and only the no-data
                // group is visible.
                titleBar.setTitle("搜索结果")
                gpNoData.visible()
                contentScroll.gone()
            }
        }
    }
}
