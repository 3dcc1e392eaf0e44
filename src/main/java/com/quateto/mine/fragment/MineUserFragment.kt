/*
 * Runs the user's "mine" screen: account header, balance, a grid of normal withdraw rules, a list
 * of level-withdraw tasks, and the withdraw, bind and login flows. Data moves one way:
 * MineViewModel publishes user info, the observer fills both lists and picks the current rule into
 * userRule, and refreshUserInfo then redraws the header and calls updatePayTypeViews for the
 * channel widgets. Taps reach ClickProxy or the adapters' listeners, which end in submitWithdraw,
 * a reward ad or a bind dialog. The ViewModel answers through further LiveData that open dialogs
 * or ask for fresh user info. The fragment shares selectedIndex and payType with the ViewModel's
 * userRule, withdrawRule and txInfo, and initView registers both result launchers before any
 * handler can use them.
 */
package com.quateto.mine.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.quateto.mine.adapter.MineTaskItemAdapter
import com.quateto.mine.adapter.MineWithdrawItemAdapter
import com.quateto.mine.viewmodel.MineViewModel
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.FragmentMineUserBinding
import com.quateto.shenguanji.dialog.MineUserLoginDialog
import com.quateto.shenguanji.dialog.MineUserTipDialog
import com.quateto.shenguanji.dialog.MineWithdrawSuccessDialog
import com.quateto.shenguanji.dialog.PayBindDialog
import com.quateto.shenguanji.fragment.SettingFragment
import com.quateto.shenguanji.fragment.TxHistoryFragment
import com.example.library_mvvm.base.BaseVmDbFragment
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.answerqy.ui.dialog.ADTransitionDialog
import com.garrilix.answerqy.ui.dialog.AliPayBindDialog
import com.garrilix.answerqy.ui.dialog.ChangeSuccessDialog
import com.garrilix.answerqy.ui.dialog.LifeOverDialog
import com.garrilix.answerqy.ui.dialog.WxBindDialog
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.AnswerTxInfoBean
import com.garrilix.common.bean.TakeEnergyBean
import com.garrilix.common.bean.UserWithdrawResultBean
import com.garrilix.common.bean.cytzj.Rule
import com.garrilix.common.event.PromptType
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.tool_cylkh.ext.setupRecyclerView
import com.lxj.xpopup.XPopup
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.FastClickChecker
import unnamed.JsonUtils
import unnamed.ImageLoader
import unnamed.StatusBarUtils
import unnamed.TranslucentHelper

/**
 * Sets up the views, registers the result launchers and observers, and routes user actions to
 * MineViewModel; all business calls go through mViewModel.
 */
class MineUserFragment : BaseVmDbFragment<MineViewModel, FragmentMineUserBinding>() {

    /**
     * Position of the chosen item in the normal withdraw rule list. It survives user-info
     * refreshes, and the observer resets it to 0 when a new list is shorter.
     */
    var selectedIndex = 0
    /**
     * Launches the screen opened by launchSplash. Any result, whatever its code, leads to a
     * user-info reload.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Level-withdraw task list. Its action_tv child click starts either the splash flow or a level
     * withdraw.
     */
    private val taskAdapter: MineTaskItemAdapter by lazy {
        MineTaskItemAdapter()
    }
    /**
     * Three-column grid of normal withdraw rules. Tapping a cell changes selectedIndex and
     * userRule.
     */
    private val withdrawAdapter: MineWithdrawItemAdapter by lazy {
        MineWithdrawItemAdapter()
    }
    /**
     * Asks for READ_PHONE_STATE after a successful withdraw. Phone verification starts once the
     * system answers, even if the answer is a denial, because the callback ignores the grant map.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Selected payout channel: 2 is the zfb side and 1 is the wx side. It starts on zfb, and
     * updatePayTypeViews switches it back to 2 when wx is not allowed for the current rule.
     */
    var payType = 2

    /**
     * Holds the screen's click handlers. initView passes an instance to the binding through
     * setClick, and most handlers return early on a fast repeated tap.
     */
    inner class ClickProxy {
        fun onTxHistoryClick() {
            if (!FastClickChecker.isValidClick()) return
            BaseReplaceFragmentActivity.start(
                TxHistoryFragment(),
                activity,
                null
            )
        }

        /**
         * Does nothing if zfb is already selected. Otherwise it switches the channel and redraws
         * the channel widgets and account text.
         */
        fun onZfbTabClick() {
            if (payType == 2) return
            payType = 2
            updatePayTypeViews()
        }

        /**
         * Entry point for a normal withdraw. It needs a selected rule in userRule and loaded user
         * info, because both are dereferenced with !!.
         */
        fun onWithdrawClick() {
            if (!FastClickChecker.isValidClick()) {
                return
            }
            val userInfoBean = mViewModel.userInfoLiveData.value
            Log.e("devlog","00-bindzfb:"+userInfoBean?.getBindZfb())
            Log.e("devlog","00-bindwx:"+userInfoBean?.getBindWx())
            // && binds tighter than ||, so this reads (zfb selected and zfb bound) or (wx selected
            // and wx bound).
            var isBind =
                payType == 2 && userInfoBean?.getBindZfb() == true || payType == 1
                        && userInfoBean?.getBindWx() == true
            Log.e("devlog","isBind:"+isBind)

            //判断现金余额不足
            val rule = mViewModel.userRule
            val money = rule?.getMoney()?.toFloat()
            // The balance check only applies to an account that is already bound. Example: rule
            // money 1.0, balance 0.5, channel bound → tip dialog of type 0 and stop. If the
            // channel is unbound, the flow goes on so the ViewModel can start binding.
            if (money!! > userInfoBean?.getMoney()?.toFloat()!! && isBind) {
                showWithdrawTipDialog(0)
                return
            }
            // Logs a distinct analytics event when the selected channel is explicitly unbound. A
            // null bind flag logs nothing.
            if (payType == 2 && userInfoBean?.getBindZfb() == false) {
                EventTracker.getInstance().onEvent(CommonAppConfig.appContext,
                    "wode_bindalipaybtn_click"
                )
            } else if (payType == 1 && userInfoBean?.getBindWx() == false) {
                EventTracker.getInstance().onEvent(CommonAppConfig.appContext,
                    "wode_bingwechat_click"
                )
            }
            val ruleBean = mViewModel.userRule
            // A rule with a positive jlsp_num goes through a reward ad tagged NORMAL_WITHDRAW
            // before anything else. Otherwise the withdraw is sent at once with mode 1, so the
            // selected channel goes into txType.
            if (ruleBean?.getJlsp_num()!! > 0) {
                mViewModel.showRewardAd(requireActivity(), PromptType.NORMAL_WITHDRAW)
            } else {
                submitWithdraw(ruleBean, 1)
            }
        }

        /**
         * Opens the withdraw rule page only when user info holds a non-empty URL. With no user
         * info loaded, the tap is ignored.
         */
        fun onRuleClick() {
            if (!FastClickChecker.isValidClick()) {
                return
            }
            var userInfo = mViewModel.userInfoLiveData.value
            if (!TextUtils.isEmpty(userInfo?.getWithdrawRuleUrl())) {
                mViewModel.openWebView(requireActivity(), userInfo?.getWithdrawRuleUrl()!!)
            }
        }

        /**
         * Passes the current bind flags to the settings screen, with false when user info has not
         * loaded yet.
         */
        fun onSettingClick() {
            if (!FastClickChecker.isValidClick()) {
                return
            }
            val userInfo = mViewModel.userInfoLiveData.value
            val bundle = Bundle()
            bundle.putBoolean("bind_zfb", userInfo?.getBindZfb() ?: false)
            bundle.putBoolean("bind_wx", userInfo?.getBindWx() ?: false)
            BaseReplaceFragmentActivity.start(
                SettingFragment(),
                activity,
                bundle
            )
        }

        /**
         * For a "duihuanquan" rule worth less than 0.3, the toast explains why wx cannot be picked
         * and payType stays on zfb. Example: rule money 0.2 → toast, no switch. Rules of other
         * types switch freely.
         */
        fun onWxTabClick() {
            if (payType == 1) return
            val rule = mViewModel.userRule
            if ("duihuanquan" == rule?.getType()) {
                if (mViewModel.userRule?.getMoney()?.toFloat()!! < 0.3f) {
                    ToastHelper.showToast("提现券不足，微信官方要求满0.3元才能打款哦！",false)
                    return
                }
            }
            payType = 1;
            updatePayTypeViews()
        }

        fun onLoginClick() {
            if (!FastClickChecker.isValidClick()) {
                return
            }
            showSelectLoginDialog()
        }

        /**
         * Same guard as onRuleClick, but for the waiter URL.
         */
        fun onWaiterClick() {
            if (!FastClickChecker.isValidClick()) {
                return
            }
            var userInfo = mViewModel.userInfoLiveData.value
            if (!TextUtils.isEmpty(userInfo?.getWaiter_url())) {
                mViewModel.openWebView(requireActivity(), userInfo?.getWaiter_url()!!)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine_user
    }

    /**
     * Applies the transparent, light status bar and sizes the translucent spacer to the status bar
     * height. It then wires the click proxy and both lists, and registers the two launchers that
     * later code calls through ?. or !!.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.initHelper(requireActivity())
        activity?.let {
            StatusBarUtils.setTransparent(it)
            StatusBarUtils.setLightMode(it)
            TranslucentHelper.setHeight(
                mDatabind.flTranslucent,
                StatusBarUtils.getStatusBarHeight(activity)
            )
        }
        mDatabind.setClick(ClickProxy())
        initWithdrawList()
        initTaskList()
        permissionLauncher = this.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { _ ->
            mViewModel.txTqHelper?.startPhoneVerify()
        }
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                mViewModel.requestUserInfo()
            }
    }

    /**
     * Every observer is tied to the fragment's lifecycle, so these emissions only reach the UI
     * while the fragment is at least started.
     */
    override fun createObserver() {
        mViewModel.userInfoLiveData.observe(this) {
            it?.let {
                // The balance-only layout appears only when both rule lists are null or empty.
                // Example: normal list empty, level list with 2 items → this branch is skipped and
                // the task list shows.
                if (it.getNormalWithdraw()?.getRuleList().isNullOrEmpty()) {
                    if (it.getLevelWithdraw()?.getRuleList().isNullOrEmpty()) {
                        mDatabind.withdrawInfo.withdrawLayout.visibility = View.GONE
                        mDatabind.taskInfo.taskLayout.visibility = View.GONE
                        mDatabind.balanceInfo.balanceLayout.visibility = View.VISIBLE
                    }
                }
                // 展示普通提现列表
                if (it.getNormalWithdraw()?.getRuleList() != null && it.getNormalWithdraw()?.getRuleList()!!.size > 0) {
                    mDatabind.withdrawInfo.withdrawLayout.visibility = View.VISIBLE
                    // Keeps the stored selection inside the new list. Example: selectedIndex 4,
                    // new list of 3 → reset to 0, and the first rule becomes userRule.
                    if (selectedIndex >= it.getNormalWithdraw()?.getRuleList()!!.size) {
                        selectedIndex = 0
                    }
                    // Marks the chosen rule in the data itself so the grid cell draws as selected,
                    // and mirrors it into userRule for the withdraw and wx-threshold checks.
                    it.getNormalWithdraw()?.getRuleList()?.get(selectedIndex)?.setSelect(true)
                    mViewModel.userRule = it.getNormalWithdraw()?.getRuleList()?.get(selectedIndex)
                    withdrawAdapter.setList(it.getNormalWithdraw()?.getRuleList())
                }
                // 展示等级提现列表
                mDatabind.taskInfo.taskLayout.visibility =
                    if (it.getLevelWithdraw()?.getRuleList().isNullOrEmpty()) View.GONE else View.VISIBLE
                if (it.getLevelWithdraw()?.getRuleList() != null && !it.getLevelWithdraw()?.getRuleList().isNullOrEmpty()) {
                    taskAdapter.setList(it.getLevelWithdraw()?.getRuleList())
                }
                // Passes the yzsm text on to the withdraw helper, with an empty string when it is
                // missing.
                mViewModel.txTqHelper?.setYzsm(it.getYzsm() ?: "")
                // 刷新页面
                refreshUserInfo()
            }
        }
        mViewModel.takeEnergyLiveData.observe(this) {
            showLiveOverDialog(it)
        }
        // Decides which withdraw to resume after login. A null or non-zero state resends the level
        // rule saved in withdrawRule with mode 0. State 0 resends the normal rule in userRule with
        // mode 1.
        mViewModel.loginStateLiveData.observe(this) {
            if (it == null || it != 0) {
                submitWithdraw(mViewModel.withdrawRule, 0)
            } else {
                submitWithdraw(mViewModel.userRule, 1)
            }
        }
        mViewModel.txTypeLiveData.observe(this) {
            showPayBindDialog(it)
        }
        mViewModel.withdrawSuccessLiveData.observe(this) {
            requestPhoneStatePermission()
        }
        // Shows the newly bound channel as bound and turns the button into the withdraw action,
        // without waiting for a user-info reload. 2 means zfb, and any other value means wx.
        mViewModel.bindTxTypeLiveData.observe(this) {
            mDatabind.withdrawInfo.accountTv.text = (if (it == 2) "支付宝" else "微信") + "账号:已绑定"
            mDatabind.withdrawInfo.withdrawBtnTv.text = "立即提现"
        }

        mViewModel.captchaLiveData.observe(this) {
            showWithdrawTipDialog(0)
        }
        // A finished "duihuanquan" withdraw brings the wx option back to its normal colours, which
        // the threshold check may have greyed. The success dialog is then shown and user info
        // reloaded, which re-runs the list and header updates.
        mViewModel.withdrawResultLiveData.observe(this) {
            if ("duihuanquan" == it?.type) {
                mDatabind.withdrawInfo.wxIconIv.setImageResource(R.mipmap.icon_mine_wx)
                mDatabind.withdrawInfo.wxNameTv.setTextColor(Color.parseColor("#333333"))
            }
            showWithdrawSuccessDialog(it)
            mViewModel.requestUserInfo()
        }
        // Clears both bind flags on the cached user bean in place, then redraws. The header falls
        // back to the logged-out avatar and the tappable login text.
        mViewModel.continueLiveData.observe(this) {
            var userInfoBean = mViewModel.userInfoLiveData.value
            userInfoBean?.setBindZfb(false)
            userInfoBean?.setBindWx(false)
            refreshUserInfo()
        }
        mViewModel.bindDialogLiveData.observe(this) {
            Log.e("devlog", "mine-展示兑换成功弹窗---")
            showChangeSuccessDialog()
        }
        mViewModel.phoneLiveData.observe(this) {
            // The amount of the withdraw that asked for the binding. A missing one shows 0.
            showAliPayBindDialog(mViewModel.txInfo?.money ?: 0f)
        }
        // Opens the wx bind dialog with the current withdraw amount, or 0 when no withdraw info is
        // held.
        mViewModel.relogLiveData.observe(this) {
            showWxBindDialog(mViewModel.txInfo?.money ?: 0f)
        }
    }

    /**
     * Blocking popup that can be closed neither by back nor by an outside touch. Its callback
     * shows an interstitial for ad slot 10021.
     */
    private fun showChangeSuccessDialog() {
        val xPopup = XPopup.Builder(activity)
        xPopup.dismissOnBackPressed(false)
        xPopup.dismissOnTouchOutside(false)

        val popupView = ChangeSuccessDialog(requireActivity()) {
            Log.e("devlog","展示兑换成功插屏---")
            val adsProvider = InterFullSinglePresenter.getInstance(requireActivity())
            adsProvider.showAd(10021,requireActivity())
        }
        xPopup.asCustom(popupView)
        popupView.show()
    }


    /**
     * Redraws the channel widgets from payType, userRule and cached user info, and may change
     * payType first. A "duihuanquan" rule worth less than 0.3 forces payType to 2 and greys wx.
     * Example: rule 0.2 with wx selected → payType 2, zfb highlighted, button text chosen by the
     * zfb bind flag.
     */
    fun updatePayTypeViews() {
        if (isFragmentInvalid()) return
        var info = mViewModel.userInfoLiveData.value
        if ("duihuanquan" == mViewModel.userRule?.getType()) {
            if ((mViewModel.userRule?.getMoney()?.toFloat() ?: 0f) < 0.3f) {
                if (payType == 1) {
                    payType = 2
                }
                mDatabind.withdrawInfo.wxIconIv.setImageResource(R.mipmap.icon_mine_wx_gray)
                mDatabind.withdrawInfo.wxNameTv.setTextColor(Color.parseColor("#969595"))
            }
        }
        // The account text shows the wx user name or the zfb nickname only when that channel is
        // bound, and the unbound label otherwise.
        mDatabind.withdrawInfo.accountTv.text = (if (payType == 2) "支付宝" else "微信") + "账号:" + (if (payType == 1 && info?.getBindWx() == true) info?.getUname() else (if (payType == 2 && info?.getBindZfb() == true) info?.getZfb_nick_name() else "未绑定"))
        // The button offers withdraw when the selected channel is bound, and binding otherwise.
        mDatabind.withdrawInfo.withdrawBtnTv.text =
            if ((payType == 2 && info?.getBindZfb() == true) || (payType == 1 && info?.getBindWx() == true)) "立即提现" else "立即绑定"
        mDatabind.withdrawInfo.accountTv.setCompoundDrawablesRelativeWithIntrinsicBounds(if (payType == 2) R.mipmap.icon_mine_zfb_small else R.mipmap.icon_mine_wx_small, 0, 0, 0)
        // The zfb and wx backgrounds and check marks are always set as opposites, so exactly one
        // channel looks selected.
        mDatabind.withdrawInfo.zfbLayout.setBackgroundResource(if (payType == 2) R.mipmap.icon_mine_withdraw_selected else R.mipmap.icon_mine_withdraw_common)
        mDatabind.withdrawInfo.zfbCheckIv.setImageResource(if (payType == 2) R.mipmap.icon_mine_small_selected else R.mipmap.icon_mine_small_common)
        mDatabind.withdrawInfo.wxLayout.setBackgroundResource(if (payType == 2) R.mipmap.icon_mine_withdraw_common else R.mipmap.icon_mine_withdraw_selected)
        mDatabind.withdrawInfo.wxCheckIv.setImageResource(if (payType == 2) R.mipmap.icon_mine_small_common else R.mipmap.icon_mine_small_selected)
    }

    /**
     * Shows the bind prompt for txType. A type of 2 from the dialog starts zfb binding, and any
     * other value starts wx binding.
     */
    fun showPayBindDialog(txType: Int) {
        activity?.let {
            val builder = XPopup.Builder(it)
            val confirmDialog = PayBindDialog(it, txType, { type ->
                if(type == 2){
                    mViewModel.txTqHelper?.bindAliPay()
                }else{
                    mViewModel.txTqHelper?.bindWx()
                }
            })
            builder.asCustom(confirmDialog)
            confirmDialog.show()
        }
    }

    //编辑支付宝信息
    private fun showAliPayBindDialog(money:Float) {
        val xPopup = XPopup.Builder(activity)
        xPopup.dismissOnBackPressed(false)
        xPopup.dismissOnTouchOutside(false)

        // Dialog result 1 restarts zfb binding. Result 2 asks for a cash change with the amount
        // this dialog was opened with. Other results do nothing here.
        val popupView = AliPayBindDialog(requireActivity(),money,false) {type ->
            Log.e("devlog","type:"+type)
            if(type == 1){
                mViewModel.txTqHelper?.bindAliPay()
            }else if(type == 2){
                // The money passed to requestChangeCash is the amount captured when the dialog
                // opened, paired with the id of the withdraw that opened it.
                mViewModel.requestChangeCash(money.toString(), mViewModel.txInfo?.withdraw_id.toString())
            }
        }
        xPopup.asCustom(popupView)
        popupView.show()
    }

    //编辑微信信息
    private fun showWxBindDialog(money:Float) {
        val xPopup = XPopup.Builder(activity)
        xPopup.dismissOnBackPressed(false)
        xPopup.dismissOnTouchOutside(false)

        // Only result 1 is handled; it restarts wx binding.
        val popupView = WxBindDialog(requireActivity(),money) {type ->
            Log.e("devlog","type:"+type)
            if(type == 1){
                mViewModel.txTqHelper?.bindWx()
            }
        }
        xPopup.asCustom(popupView)
        popupView.show()
    }

    /**
     * Vertical task list with a click handler on each row's action view only.
     */
    private fun initTaskList() {
        mDatabind.taskInfo.taskRecycler.setupRecyclerView(
            XLinearLayoutManager(context),
            taskAdapter, false
        )
        taskAdapter.addChildClickViewIds(R.id.action_tv)
        taskAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View, position: Int
            ) {
                if (!FastClickChecker.isValidClick()) {
                    return
                }
                // Saves the row's rule into withdrawRule so the login observer can resend it later
                // with mode 0.
                val ruleBean = taskAdapter.data[position]
                // 设置任务提现id
                mViewModel.withdrawRule = ruleBean
                // 等级提现操作
                if (ruleBean?.getWithdrawStatus() != 2) {
                    // 活力值是否够
                    if (mViewModel.hasLives) {
                        mViewModel.launchSplash(requireActivity(), activityLauncher!!)
                    } else {
                        // 已没命了弹窗
                        mViewModel.requestLifeOver()
                    }
                } else {
                    // Status 2 is the withdraw path. A positive jlsp_num shows the transition
                    // popup and then a LEVEL_WITHDRAW reward ad. Otherwise it withdraws directly
                    // with mode 0, leaving txType unset.
                    if (ruleBean?.getJlsp_num()!! > 0) {
                        showTransitionAd()
                    } else {
                        submitWithdraw(mViewModel.withdrawRule, 0)
                    }
                }
            }
        })
    }

    /**
     * Redraws the header, balance and channel tips from cached user info, then the channel
     * widgets.
     */
    private fun refreshUserInfo() {
        val userInfoBean = mViewModel.userInfoLiveData.value
        mDatabind.updateTagView.visibility =
            if (userInfoBean?.is_xbb_update() == true) View.VISIBLE else View.GONE
        // The logged-out look needs both bind flags to be explicitly false. With any channel
        // bound, the avatar is loaded from getPic, which must then be non-null.
        if (userInfoBean?.getBindWx() == false && userInfoBean?.getBindZfb() == false) {
            mDatabind.avatarIv.setImageResource(R.mipmap.icon_mine_default)
            mDatabind.loginTv.text = "Hello,点击登录"
            mDatabind.loginTv.isEnabled = true
        } else {
            // loading ico
            ImageLoader.loadImage(context, userInfoBean?.getPic()!!, mDatabind.avatarIv)
            mDatabind.loginTv.text = userInfoBean?.getUname()
            mDatabind.loginTv.isEnabled = false
        }
        mDatabind.idTv.text = "ID:" + userInfoBean?.getUid()
        // 设置登录图标
        mDatabind.loginTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (userInfoBean?.getBindWx() == false && userInfoBean?.getBindZfb() == false) R.mipmap.icon_next else 0,
            0
        )
        // 余额,提现
        mDatabind.withdrawInfo.moneyTv.text = userInfoBean?.getMoney()?.toString()
        mDatabind.balanceInfo.moneyTv.text = userInfoBean?.getMoney()?.toString()
        // Each channel's tip line is hidden when its text is null or empty.
        mDatabind.withdrawInfo.zfbTipTv.visibility =
            if (TextUtils.isEmpty(userInfoBean?.getZfb_zdtx_text())) View.GONE else View.VISIBLE
        mDatabind.withdrawInfo.zfbTipTv.text = userInfoBean?.getZfb_zdtx_text()
        mDatabind.withdrawInfo.wxTipTv.visibility =
            if (TextUtils.isEmpty(userInfoBean?.getWx_zdtx_text())) View.GONE else View.VISIBLE
        mDatabind.withdrawInfo.wxTipTv.text = userInfoBean?.getWx_zdtx_text()
        // 更新下支付方式信息
        updatePayTypeViews()
    }

    /**
     * Three-column grid with 9dp spacing converted to pixels for this device.
     */
    private fun initWithdrawList() {
        mDatabind.withdrawInfo.withdrawRecycler.setupRecyclerView(
            GridLayoutManager(context, 3),
            withdrawAdapter, false
        )
        mDatabind.withdrawInfo.withdrawRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                3, DensityUtils.dp2px(
                    activity, 9f
                ), DensityUtils.dp2px(activity, 9f), false
            )
        )

        // A tap moves the selection to the tapped rule and updates every item's select flag so
        // only that one is marked. It then redraws the whole grid with notifyDataSetChanged.
        withdrawAdapter.setOnItemClickListener { adapter, _, position ->
            selectedIndex = position
            mViewModel.userRule = withdrawAdapter.data[position]
            for (i in 0 until withdrawAdapter.data.size) {
                val ruleBean = withdrawAdapter.data[i]
                ruleBean?.setSelect(selectedIndex == i)
            }
            var wxGreyedOut = false
            // Only "duihuanquan" rules can grey out wx. Example: money 0.2 → greyed; 0.5 or
            // another rule type → normal colours. Unlike updatePayTypeViews, this path also
            // restores the normal look.
            if ("duihuanquan" == mViewModel.userRule?.getType()) {
                wxGreyedOut =
                    mViewModel.userRule?.getMoney()?.toFloat()!! < 0.3f
            }
            mDatabind.withdrawInfo.wxIconIv.setImageResource(if (wxGreyedOut) R.mipmap.icon_mine_wx_gray else R.mipmap.icon_mine_wx)
            mDatabind.withdrawInfo.wxNameTv.setTextColor(Color.parseColor(if (wxGreyedOut) "#969595" else "#333333"))
            // Called after the icon update so payType is pushed back to zfb when the new rule
            // disallows wx.
            updatePayTypeViews()
            withdrawAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 请求读取手机状态权限
     */
    private fun requestPhoneStatePermission() {
        // With the permission already granted, verification starts at once. Otherwise the launcher
        // asks, and its callback starts verification.
        activity?.let {
            val permissions = mutableListOf<String>()
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE)
            }
            // 判断是否需要申请权限
            if (permissions.size == 0) {
                mViewModel.txTqHelper?.startPhoneVerify()
                return
            }
            permissionLauncher?.launch(permissions.toTypedArray())
        }
    }



    //提现提示
    private fun showWithdrawTipDialog(type: Int) {
        activity?.let {
            val builder = XPopup.Builder(it)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)

            val confirmDialog = MineUserTipDialog(it,type){}
            builder.asCustom(confirmDialog)
            confirmDialog.show()
        }
    }

    //更换登录方式
    private fun showSelectLoginDialog() {
        activity?.let {
            val builder = XPopup.Builder(it)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)

            val confirmDialog = MineUserLoginDialog(it){type ->
                mViewModel.loginWxOrZfb(type)
            }
            builder.asCustom(confirmDialog)
            confirmDialog.show()
        }
    }

    /**
     * Builds the withdraw request from cached user info and the given rule. Here payType is the
     * mode, not the field: 1 copies the selected channel (this.payType) into txType, and 0 leaves
     * txType unset, as the level-withdraw paths pass. User info and the rule's money, captcha id,
     * verify mode and flags must be present, because they are taken with !!.
     */
    private fun submitWithdraw(rule: Rule?, payType: Int) {
        val userInfoBean = mViewModel.userInfoLiveData.value
        var txInfo = AnswerTxInfoBean()
        txInfo.setBind_wx(userInfoBean?.getBindWx()!!)
        txInfo.setBind_zfb(userInfoBean.getBindZfb()!!)
        txInfo.setUser_money(userInfoBean.getMoney()?.toFloat()!!)
        txInfo.setMoney(rule?.getMoney()?.toFloat()!!)
        txInfo.setWithdraw_id(rule?.getWithdrawId().toString())
        txInfo.setCaptcha_id(rule?.getCaptchaId()!!)
        txInfo.setVerify_mode(rule?.getVerifyMode()!!)
        txInfo.set_verify_captcha(rule?.isVerifyCaptcha()!!)
        // The phone-verify value is numeric; any non-zero value is treated as true.
        txInfo.set_verify_phone((rule?.isVerifyPhone() != 0))
        txInfo.set_big(rule?.isBig()!!)
        txInfo.setType(rule?.getType() ?: "")
        if (payType == 1) {
            txInfo.setTxType(this.payType)
        }
        Log.e("devlog", "提现参数:" + JsonUtils.toJson(txInfo))
        mViewModel.requestWithdraw(requireActivity(), txInfo, payType)
    }

    //提现成功弹窗
    private fun showWithdrawSuccessDialog(result: UserWithdrawResultBean?) {
        activity?.let {
            val builder = XPopup.Builder(it)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
            // A null result still opens the dialog, using an empty result bean.
            val confirmDialog = MineWithdrawSuccessDialog(it, result ?: UserWithdrawResultBean()){}
            builder.asCustom(confirmDialog)
            confirmDialog.show()
        }
    }

    //展示转场ad
    private fun showTransitionAd() {
        // The reward ad starts only from the transition popup's callback.
        ADTransitionDialog.show(activity) {
            mViewModel.showRewardAd(requireActivity(), PromptType.LEVEL_WITHDRAW)
        }
    }

    //展示活力值没了弹窗
    private fun showLiveOverDialog(takeEnergyBean: TakeEnergyBean) {
        // A debounce of its own collapses repeated emissions of the energy LiveData, so the
        // dialog does not stack; the tap that asked for it must not count.
        if (!FastClickChecker.check("LifeOverDialog")) {
            return
        }
        // The dialog's callback reloads lives info so hasLives reflects the change.
        LifeOverDialog.show(requireActivity(), takeEnergyBean) {
            mViewModel.requestLivesInfo()
        }
    }

    /**
     * Refreshes only when the fragment becomes visible while already resumed, such as after a
     * pager swipe to it. The first show is left to initView and the observers.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            EventTracker.getInstance().onEvent(CommonAppConfig.appContext, "wode_view")
            mViewModel.requestUserInfo()
            mViewModel.requestLivesInfo()
            mViewModel.showEnterMineAd(requireActivity())
        }
    }
}
