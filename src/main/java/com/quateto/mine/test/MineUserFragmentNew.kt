/*
 * Shows the user's profile, a grid of normal withdrawal amounts and a list of level withdrawal
 * tasks, and turns taps on them into withdrawal requests through the view model. Each new user
 * info from the view model fills both lists, keeps the grid selection by position and redraws the
 * channel labels from withdrawType and the account's binding flags. Normal withdrawals go through
 * doWithdraw with type 1 and the chosen channel, and task withdrawals use type 0. withdrawType and
 * selectedIndex are fragment state shared by the click handler, the list listeners and the
 * observers.
 */
package com.quateto.mine.test

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.common.withdraw.tixian.WithdrawBaseFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.quateto.mine.adapter.MineTaskItemAdapter
import com.quateto.mine.adapter.MineWithdrawItemAdapter
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.FragmentMineUserNewBinding
import com.quateto.shenguanji.fragment.SettingFragment
import com.quateto.shenguanji.fragment.TxHistoryFragment
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.answerqy.ui.dialog.LifeOverDialog
import com.garrilix.common.bean.TakeEnergyBean
import com.garrilix.common.bean.cytzj.Rule
import com.garrilix.common.event.PromptType
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.tool_cylkh.ext.setupRecyclerView
import unnamed.DensityUtils
import unnamed.FastClickChecker
import unnamed.ImageLoader
import unnamed.JsonUtils
import unnamed.StatusBarUtils
import unnamed.TranslucentHelper

class MineUserFragmentNew :
    WithdrawBaseFragment<MineViewModelNew, FragmentMineUserNewBinding>() {

    // 2 = Alipay, 1 = WeChat
    private var withdrawType = 2
    /**
     * Position of the selected rule in the normal withdrawal grid. It is kept across user info
     * refreshes and reset to 0 when the new list is too short.
     */
    private var selectedIndex = 0

    /**
     * Registered in initView. Any activity result, whatever its code, triggers a user info
     * refresh. The !! at its use in setupTaskList requires initView to have run first.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Bound to the layout through mDatabind.click in initView, so its methods are the layout's tap
     * targets.
     */
    inner class MineClickHandler {

        fun onTxHistoryClick() {
            // Returns early on a repeated fast tap. The same guard is used for the other clicks.
            if (!FastClickChecker.isValidClick()) return
            BaseReplaceFragmentActivity.start(TxHistoryFragment(), activity, null)
        }

        /**
         * Opens the support page only when waiter_url is non-empty. A null user info or URL does
         * nothing.
         */
        fun onWaiterClick() {
            if (!FastClickChecker.isValidClick()) return
            val userInfo = mViewModel.userInfoLiveData.value
            if (!TextUtils.isEmpty(userInfo?.waiter_url)) {
                mViewModel.openWebView(
                    requireActivity(),
                    userInfo?.waiter_url!!
                )
            }
        }

        /**
         * Not guarded against fast taps. Tapping the channel that is already selected returns
         * without a redraw.
         */
        fun onSelectAlipay() {
            if (getWithdrawType() == 2) return
            setWithdrawType(2)
            refreshWithdrawStatus()
        }

        fun onSelectWechat() {
            if (getWithdrawType() == 1) return
            setWithdrawType(1)
            refreshWithdrawStatus()
        }

        /**
         * Starts WeChat login unless bindWx is true, so a null flag or null user info also starts
         * login.
         */
        fun onBindWxClick() {
            if (!FastClickChecker.isValidClick()) return
            val userInfo = mViewModel.userInfoLiveData.value
            if (userInfo?.bindWx == true) {
                return
            } else {
                mViewModel.loginMineWx()
            }
        }

        fun onWithdrawClick() {
            if (!FastClickChecker.isValidClick()) return
            val userInfo = mViewModel.userInfoLiveData.value
            // Only the selected channel's flag counts. For example, type 1 with only bindZfb true
            // gives false.
            val isBound =
                (getWithdrawType() == 2 && userInfo?.bindZfb == true)
                        || (getWithdrawType() == 1 && userInfo?.bindWx == true)
            // Without a current rule (an empty list) the tap does nothing. A loaded user money is
            // required here; the !! operator throws if it is null.
            val selectedMoney = mViewModel.currentRule?.money?.toFloat() ?: return
            val balance = userInfo?.money?.toFloat()!!
            // Selected amount exceeds the balance of a bound account
            if (selectedMoney > balance && isBound) {
                // The balance check only applies to a bound account. Selected 10 against a balance
                // of 5 on an unbound channel goes on to the rule check below.
                showInsufficientBalance(0)
                return
            }
            val currentRule = mViewModel.currentRule
            // jlsp_num must be non-null because of !!. A positive value shows an interstitial ad
            // and submits nothing here. Zero or below submits the current rule at once with type
            // 1.
            if (currentRule?.jlsp_num!! > 0) {
                mViewModel.showInterstitialAd(requireActivity(), PromptType.LIVES)
            } else {
                doWithdraw(currentRule, 1)
            }

        }

        fun onRuleClick() {
            if (!FastClickChecker.isValidClick()) return

            val userInfo = mViewModel.userInfoLiveData.value
            if (!TextUtils.isEmpty(userInfo?.withdrawRuleUrl)) {
                mViewModel.openWebView(
                    requireActivity(),
                    userInfo?.withdrawRuleUrl!!
                )
            }
        }

        fun onSettingClick() {
            if (!FastClickChecker.isValidClick()) return
            BaseReplaceFragmentActivity.start(SettingFragment(), activity)
        }
    }

    private val taskAdapter by lazy { MineTaskItemAdapter() }
    private val withdrawAdapter by lazy { MineWithdrawItemAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        activity?.let {
            StatusBarUtils.setLightStatusBar(it)
            StatusBarUtils.setTransparent(it)
            TranslucentHelper.setTopInset(
                mDatabind.flTranslucent,
                StatusBarUtils.getStatusBarHeight(activity)
            )
        }
        mDatabind.click = MineClickHandler()

        setupWithdrawList()
        setupTaskList()

        // registerForActivityResult must be called before the fragment reaches STARTED, so the
        // registration sits in view setup rather than in a click.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                mViewModel.requestUserInfo()
            }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Both conditions are needed. A visibility hint that arrives before the fragment is
        // resumed refreshes nothing and shows no ad.
        if (isVisibleToUser && isResumed()) {
            mViewModel.requestUserInfo()
            mViewModel.requestLivesInfo()
            mViewModel.showEnterMineAd(requireActivity())
        }
    }

    private fun setupWithdrawList() {
        mDatabind.withdrawInfo.withdrawRecycler.setupRecyclerView(
            GridLayoutManager(context, 3),
            withdrawAdapter,
            false
        )
        // Spaces the three grid columns 9 dp apart, converted to pixels for the current display.
        mDatabind.withdrawInfo.withdrawRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtils.dp2px(activity, 9f),
                DensityUtils.dp2px(activity, 9f),
                false
            )
        )
        // Sets the index and currentRule together, then rewrites isSelect on every item so that
        // only the tapped position stays highlighted. notifyDataSetChanged redraws the whole grid.
        withdrawAdapter.setOnItemClickListener { _, _, position ->
            setSelectedIndex(position)
            mViewModel.currentRule = withdrawAdapter.data[position]
            withdrawAdapter.data.forEachIndexed { index, item ->
                item.isSelect = getSelectedIndex() == index
            }
            withdrawAdapter.notifyDataSetChanged()
        }
    }

    private fun setupTaskList() {
        mDatabind.taskInfo.taskRecycler.setupRecyclerView(
            XLinearLayoutManager(context),
            taskAdapter,
            false
        )

        taskAdapter.addChildClickViewIds(R.id.action_tv)
        // Reacts only to taps on the item's action view. A withdrawStatus of 2 submits that task
        // rule with type 0. Any other status opens the answer page when lives remain, and
        // otherwise asks the view model for the life-over data.
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!FastClickChecker.isValidClick()) return@setOnItemChildClickListener
            val item = taskAdapter.data[position]
            // Stored on the view model so that the status observer in createObserver can submit
            // the same task rule later.
            mViewModel.selectedRule = item
            if (item.withdrawStatus != null && item.withdrawStatus!! == 2) {
                doWithdraw(mViewModel.selectedRule, 0)
            } else {
                if (mViewModel.hasLives) {
                    mViewModel.openAnswerPage(requireActivity(), activityResultLauncher!!)
                } else {
                    mViewModel.requestLifeOver()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userInfoLiveData.observe(this) { userInfo ->
            if (userInfo != null) {
                // The selected index survives refreshes, so the same position is reselected in the
                // new list. A shorter list falls back to its first rule; an empty one selects none.
                if (getSelectedIndex() >= (userInfo.normalWithdraw?.ruleList?.size ?: 0)) setSelectedIndex(0)
                val selectItem = userInfo?.normalWithdraw?.ruleList?.getOrNull(getSelectedIndex())
                // Marked before setList so the adapter shows the kept selection as highlighted.
                selectItem?.isSelect = true
                mViewModel.currentRule =
                    userInfo?.normalWithdraw?.ruleList?.getOrNull(
                        getSelectedIndex()
                    )
                withdrawAdapter.setList(userInfo.normalWithdraw?.ruleList)

                mDatabind.taskInfo.emptyView.visibility =
                    if (userInfo.levelWithdraw?.ruleList.isNullOrEmpty()) View.GONE else View.VISIBLE
                taskAdapter.setList(userInfo.levelWithdraw?.ruleList)
                updateUserInfoViews()
            }
        }

        mViewModel.takeEnergyLiveData.observe(this) {
            // Each emitted TakeEnergyBean is passed to the life-over dialog.
            showLiveOverDialog(it)
        }

        // A status of 0 submits the normal rule with type 1. A null or non-zero status submits the
        // last tapped task rule with type 0.
        mViewModel.statusLiveData.observe(this) { status ->
            if (status == null || status != 0) doWithdraw(
                mViewModel.selectedRule,
                0
            ) else doWithdraw(
                mViewModel.currentRule,
                1
            )
        }
        // Marks the given channel as bound (2 is Alipay, any other value WeChat) and sets the
        // button to "withdraw now". withdrawType is left unchanged.
        mViewModel.bindTypeLiveData.observe(this) { type ->
            mDatabind.withdrawInfo.typeTv.text =
                (if (type == 2) "支付宝" else "微信") + "账号:已绑定"
            mDatabind.withdrawInfo.withdrawBtn.text = "立即提现"
        }
    }

    private fun updateUserInfoViews() {
        val userInfo = mViewModel.userInfoLiveData.value
        // A non-null avatar URL is required here, because !! throws on null.
        val avatarUrl = userInfo?.pic!!
        ImageLoader.load(context, avatarUrl, mDatabind.avatarIv)
        mDatabind.userIdTv.text = "ID:${userInfo?.uid}"
        // Only an explicit false shows the login prompt with a trailing arrow icon. True or null
        // shows uname with no icon.
        mDatabind.nameTv.text = if (userInfo.bindWx == false) {
            "Hello,点击登录"
        } else {
            userInfo.uname
        }
        mDatabind.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (userInfo.bindWx == false) R.mipmap.icon_next else 0, 0
        )
        mDatabind.moneyTv.text = userInfo?.money?.toString()
        refreshWithdrawStatus()
    }

    private fun showLiveOverDialog(bean: TakeEnergyBean) {
        // Throttled under its own key, so repeated emissions close together show one dialog. The
        // lambda passed to the dialog requests lives info again.
        if (!FastClickChecker.check("LifeOverDialog")) return
        LifeOverDialog.show(requireActivity(), bean) {
            mViewModel.requestLivesInfo()
        }
    }

    /**
     * Redraws the channel label, button text, channel icon and the two selector tiles from
     * withdrawType and the matching binding flag. For example, type 2 with bindZfb true reads
     * "Alipay account: bound" with "withdraw now", while unbound reads "unbound" with "bind now".
     * It also runs after every user info refresh and after each channel switch.
     */
    fun refreshWithdrawStatus() {
        val userInfo = mViewModel.userInfoLiveData.value
        mDatabind.withdrawInfo.typeTv.text =
            (if (withdrawType == 2) "支付宝" else "微信") + "账号:" + (if ((withdrawType == 2 && userInfo?.bindZfb == true) || (withdrawType == 1 && userInfo?.bindWx == true)) "已绑定" else "未绑定")
        mDatabind.withdrawInfo.withdrawBtn.text =
            if ((withdrawType == 2 && userInfo?.bindZfb == true) || (withdrawType == 1 && userInfo?.bindWx == true)) "立即提现" else "立即绑定"
        mDatabind.withdrawInfo.typeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (withdrawType == 2) R.mipmap.icon_mine_zfb_small else R.mipmap.icon_mine_wx_small,
            0,
            0,
            0
        )
        mDatabind.withdrawInfo.alipayLayout.setBackgroundResource(if (withdrawType == 2) R.mipmap.icon_mine_withdraw_selected else R.mipmap.icon_mine_withdraw_common)
        mDatabind.withdrawInfo.alipayIcon.setImageResource(if (withdrawType == 2) R.mipmap.icon_mine_small_selected else R.mipmap.icon_mine_small_common)
        mDatabind.withdrawInfo.wechatLayout.setBackgroundResource(if (withdrawType == 2) R.mipmap.icon_mine_withdraw_common else R.mipmap.icon_mine_withdraw_selected)
        mDatabind.withdrawInfo.wechatIcon.setImageResource(if (withdrawType == 2) R.mipmap.icon_mine_small_common else R.mipmap.icon_mine_small_selected)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine_user_new
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun getWithdrawType(): Int = withdrawType

    fun setWithdrawType(type: Int) {
        withdrawType = type
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * type 1 is a normal withdrawal and sends the selected channel as txType. type 0 leaves txType
     * at the bean's default. Every !! throws if the user info or the rule lacks that field, for
     * example a null captchaId. Money strings become floats, so a rule money of "5" is sent as
     * 5.0.
     */
    private fun doWithdraw(rule: Rule?, type: Int) {
        val userInfo = mViewModel.userInfoLiveData.value
        val info = WithdrawInfoBean()
        info.bind_wx = userInfo?.bindWx!!
        info.bind_zfb = userInfo.bindZfb!!
        info.user_money = userInfo.money?.toFloat()!!
        info.money = rule?.money?.toFloat()!!
        info.withdraw_id = rule.withdrawId.toString()
        info.captcha_id = rule.captchaId!!
        info.verify_mode = rule.verifyMode!!
        info.is_verify_captcha = rule.isVerifyCaptcha!!
        // Any non-zero value, including negative ones, turns phone verification on. A null value
        // also counts as not equal to 0.
        info.is_verify_phone = rule.isVerifyPhone != 0
        if (type == 1) {
            info.txType = withdrawType
        }
        Log.e("zhangsan", "提现参数:${JsonUtils.toJson(info)}")
        // The view model receives the same type, so it can tell a normal withdrawal from a task
        // withdrawal.
        mViewModel.requestWithdraw(requireActivity(), info, type)
    }
}
