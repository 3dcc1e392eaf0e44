/*
 * Settings popup that toggles the answer music and opens the activity rules page. The music flag
 * lives in shared preferences under KEY_OPEN_ANSWER_MUSIC and defaults to on. initView shows the
 * flag, and the click handler flips it, saves it and tells the SetupListener. The rules link is
 * read from the view model's home data at click time, not when the dialog is built.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.garrilix.answerqy.R
import com.garrilix.answerqy.databinding.DialogSetupBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answerqy.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.AnswerHomeBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.web.WebActivity
import unnamed.SpUtils

@SuppressLint("ViewConstructor")
class SetupDialog : BaseCenterPopupView {

    constructor(activity: Activity, viewModel: AnswerHomeViewModel, listener: SetupListener) : super(activity) {
        this.viewModel = viewModel
        this.listener = listener
    }

    private lateinit var viewModel: AnswerHomeViewModel
    private var binding : DialogSetupBinding? = null

    private lateinit var listener: SetupListener

    override fun getImplLayoutId(): Int = R.layout.dialog_setup

    interface SetupListener {
        fun onMusicDisabled()
        fun onMusicEnabled()
    }

    override fun initView() {
        super.initView()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.handler = SetupClickHandler()
            it.musicOn = SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC",true)
        }
    }

    inner class SetupClickHandler {

        fun onCloseClick() {
            dismiss()
        }

        fun onMusicToggleClick() {
            binding?.let {
                // Reads the stored value rather than the binding, so the view and the preference
                // stay in step. An unset value counts as on, so the first tap turns music off and
                // calls onMusicDisabled.
                val enabled = SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC",true)
                it.musicOn = !enabled
                SpUtils.putBoolean("KEY_OPEN_ANSWER_MUSIC", !enabled)
                if (!enabled) {
                    listener.onMusicEnabled()
                } else {
                    listener.onMusicDisabled()
                }
            }
        }

        fun onRulesClick() {
            // Dismisses first, so the dialog closes both when a link opens and when only the
            // no-link toast shows.
            dismiss()
            val bean: AnswerHomeBean? = viewModel.homeData.value?.getData()
            val url = bean?.getCtivity_rules_link()
            // A null or empty link shows the toast instead of opening a page.
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(context, WebActivity::class.java)
                val bundle = bundleOf(
                    Pair("web_url", url),
                    Pair("web_titlebar_bg_is_alpha", true)
                )
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                ToastHelper.showToast("暂无链接")
            }
        }
    }
}
