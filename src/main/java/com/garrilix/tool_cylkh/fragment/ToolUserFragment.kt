/*
 * Shows the user's sign-in count, a sign-in button image and a menu list, and lets the user sign
 * in once per day. Each userState emission goes to onUserResult, which stores the bean in userBean
 * and fills the views on success. SignInClickHandler reads userBean to block a repeat sign-in and
 * otherwise calls signIn on the view model; the signInState result then updates userBean and the
 * title locally instead of reloading. Menu taps open WebActivity with the item's url and text,
 * except id 4, which opens ToolAboutFragment.
 */
package com.garrilix.tool_cylkh.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.library_mvvm.base.BaseDbFragment
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.common.bean.cylkh.ToolUserBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.garrilix.common.web.WebActivity
import com.garrilix.tool_cylkh.R
import com.garrilix.tool_cylkh.adapter.ToolUserAdapter
import com.garrilix.tool_cylkh.databinding.FragmentToolUserBinding
import com.garrilix.tool_cylkh.viewmodel.ToolUserViewModel
import unnamed.FastClickChecker
import unnamed.StatusBarUtils
import unnamed.TranslucentHelper

/**
 * User page showing the sign-in count and a menu list; it loads once per created view and
 * onRetry reloads on request.
 */
class ToolUserFragment : BaseDbFragment<ToolUserViewModel,FragmentToolUserBinding>(), PageStatus {
    // Data is loaded on the first resume after the view is (re)created
    private var hasLoaded = false
    /**
     * Created on first access and shared by initRecyclerView, bindAdapterClicks, onItemClick and
     * onUserResult.
     */
    private val toolUserAdapter by lazy { ToolUserAdapter() }
    /**
     * Holds the latest user data with a non-null data field. It stays null until then, and while
     * it is null signIn is not blocked.
     */
    private var userBean: ToolUserBean? = null

    /**
     * It is an inner class so it can read userBean and reach mViewModel; initData hands an
     * instance to the binding.
     */
    inner class SignInClickHandler {
        fun signIn() {
            // The tap is ignored when FastClickChecker.check rejects it.
            if (!FastClickChecker.check("signIn", 500)) return

            // A data_day of 1 marks today as signed in; onSignInResult sets it after a success,
            // and onUserResult reads it to pick the button image.
            if (userBean?.data_day == 1) {
                ToastHelper.showToast(
                    "今天已签到，请明天再来～"
                )
                return
            }

            mViewModel.signIn()
        }
    }

    private fun bindAdapterClicks() {
        toolUserAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = toolUserAdapter.getItem(position)
        // A null id also takes the web branch, so only an id of exactly 4 opens the about page: id
        // 2 or null opens WebActivity, id 4 opens ToolAboutFragment.
        if (bean.id == null || bean.id != 4) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "web_url" to bean.url,
                    "web_title" to bean.text,
                )
            )
            startActivity(intent)
        } else {
            BaseReplaceFragmentActivity.start(ToolAboutFragment(),activity)
        }
    }

    private fun onSignInResult(isSuccess: Boolean?) {
        // Once the page is destroyed, the result changes neither userBean nor the views.
        if (isPageDestroyed()) return
        if (isSuccess == true) {
            // The local copy is updated in place: a daka_num of 6 becomes 7, and null becomes 1.
            // data_day 1 makes the next signIn tap show the toast and return. If userBean is null,
            // nothing changes and the title is formatted with null.
            userBean?.run {
                data_day = 1
                daka_num = (daka_num ?: 0) + 1
            }
            mDatabind.tvTitle.text =
                getString(R.string.total_sign_in_days, userBean?.daka_num)
            mDatabind.ivBack.setImageResource(R.mipmap.btn_signined)
            ToastHelper.showToast("签到成功！")
        } else {
            ToastHelper.showToast("签到失败")
        }
    }

    private fun initRecyclerView() {
        mDatabind.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = toolUserAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        hasLoaded = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createObserver() {
        mViewModel.userState.observe(this) {
            onUserResult(it)
        }
        mViewModel.signInState.observe(this) {
            onSignInResult(it)
        }
    }

    override fun initData() {
       mDatabind.setClickHandler(SignInClickHandler())
       // setViewModel receives this fragment itself.
       mDatabind.setViewModel(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutDefaultPage.root.setBackgroundColor(Color.WHITE)
        initStatusBar()
        initRecyclerView()
        bindAdapterClicks()
    }

    private fun loadUserData() = mViewModel.loadUser()

    private fun initStatusBar() {
        // The status bar is made translucent, so flContent is padded by its height to keep
        // content below it.
        StatusBarUtils.setTranslucent(activity)
        TranslucentHelper.setPaddingTop(mDatabind.flContent, StatusBarUtils.getStatusBarHeight(activity))
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tool_user
    }

    private fun onUserResult(bean: ClickProxy<ToolUserBean>?) {
        // The binding receives every result, including null or failed ones, before the destroyed
        // check.
        mDatabind.setClick(bean)
        if (isPageDestroyed()) return
        // userBean is replaced whenever data is present, even without SUCCESS status, but the
        // views are updated only on SUCCESS.
        bean?.data?.let { user ->
            userBean = user
            if (bean.status === Status.SUCCESS) {
                mDatabind.setUserName(user.user_pic)
                mDatabind.tvTitle.text =
                    getString(R.string.total_sign_in_days, user.daka_num)
                mDatabind.ivBack.setImageResource(
                    if (user.data_day == 1) R.mipmap.btn_signined else R.mipmap.btn_unsignined
                )
                toolUserAdapter.setList(user.list)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, before the load check, while the translucent setup runs only
        // in initView.
        StatusBarUtils.restoreStatusBar(activity)
        if (!hasLoaded) {
            hasLoaded = true
            loadUserData()
        }
    }

    /**
     * Loads again without touching hasLoaded.
     */
    override fun onRetry() {
        loadUserData()
    }
}
