/*
 * Shows the home page as a one-item RecyclerView list and runs a chain of popups over it once the
 * first page load arrives. Page data comes from mViewModel.loadHomePageData through
 * homePageLiveData into onHomePageLoaded, which stores homePageBean, fills the adapter and, while
 * firstLoad is set, calls showNextHomeDialog. That method starts at most one popup per call, and
 * most popups call it again when they close or fail. Per-instance boolean flags and SpUtils keys
 * record finished steps, so each repeat call moves on to a later step. App-wide trigger LiveData,
 * EventBus events (registered in initView, unregistered in onDestroyView) and one
 * ActivityResultLauncher feed actions back into the fragment.
 */
package com.quateto.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quateto.app.AppApplication
import com.quateto.home.binder.HomeMainViewBinder
import com.quateto.home.model.HomeFlowViewModel
import com.quateto.home.model.HomeFragmentModel
import com.quateto.market.activity.CashRedEnvelopeActivity
import com.quateto.redenveloprain.fragment.RedEnvelopRainFallingFragment
import com.quateto.shenguanji.R
import com.quateto.shenguanji.activity.AnswerActivity
import com.quateto.shenguanji.activity.LotteryActivity
import com.quateto.shenguanji.databinding.FragmentHomeFeedBinding
import com.quateto.shenguanji.dialog.TxTaskDialogFragment
import com.quateto.signin.SignInHelper
import com.example.library_mvvm.base.BaseDbFragment
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.answerqy.ui.dialog.NewerDoubleRedPocketDialog
import com.garrilix.answerqy.ui.dialog.NewerMoneyWithdrawDialog
import com.garrilix.answerqy.ui.dialog.SignUpQYDialog
import com.garrilix.answerqy.ui.dialog.TakeNewerRedPocketSuccessDialog
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.answerEnterLiveData
import com.garrilix.common.app.cashRedEnvelopeLiveData
import com.garrilix.common.app.homeButtonGuideLiveData
import com.garrilix.common.app.homePageRefreshLiveData
import com.garrilix.common.app.homePageSwitchLiveData
import com.garrilix.common.app.lotteryEnterLiveData
import com.garrilix.common.app.moneyTreeLiveData
import com.garrilix.common.app.redEnvelopeRainLiveData
import com.garrilix.common.app.signInShowLiveData
import com.garrilix.common.app.txTaskLiveData
import com.garrilix.common.bean.CytzjHomePageBean
import com.garrilix.common.bean.RedPackageBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.bean.TakeRedPocketBean
import com.garrilix.common.event.NewerDoubleEvent
import com.garrilix.common.event.PromptType
import com.garrilix.common.event.TaskDoneEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.widget.XLinearLayoutManager
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfigManager
import unnamed.CalendarPermissionHelper
import unnamed.CheckHelper
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.EventReporter
import unnamed.InterFullAdListener
import unnamed.RewardVideoHelper
import unnamed.RewardVideoListener
import unnamed.SpUtils
import unnamed.TimeUtils
import unnamed.UserManager
import unnamed.XPopupHelper

/**
 * 首页（Feed布局）
 */
class HomeFeedFragment : BaseDbFragment<HomeFragmentModel, FragmentHomeFeedBinding>() {

    /**
     * Latest page bean from homePageLiveData. It is read by the money tree, the sign-up and the
     * success dialogs, and it stays null until the first load arrives, so those paths use their
     * null defaults.
     */
    private var homePageBean: CytzjHomePageBean? = null

    private val signInHelper: SignInHelper by lazy { SignInHelper.getInstance() }
    /**
     * Set to true only by showNextHomeDialog just before it requests the sign-in list, then passed
     * to the sign-in helper and reset after the handoff. A request that comes from
     * signInShowLiveData therefore reaches the helper with false.
     */
    private var signupPending: Boolean? = false
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private var layoutManager: XLinearLayoutManager? = null
    /**
     * Created on first use in showRewardAd and reused after that.
     */
    private var rewardAdPresenter: BestInterFullRewardAdPresenter? = null
    /**
     * Assigned in initView. Every launch goes through ?., so a trigger that fires before that
     * assignment launches nothing.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * One dialog instance per fragment. showTxTaskDialog checks isShowing on it before showing it.
     */
    private val mTxTaskDialog: TxTaskDialogFragment by lazy { TxTaskDialogFragment.newInstance() }
    /**
     * True at creation, so the first onResume or visible hint does not reload what initData
     * already loaded. It is cleared after that first pass.
     */
    private var skipNextResume = true

    /**
     * Built with its constructor, not taken from a ViewModel provider, so its LiveData belongs to
     * this fragment object and outlives any single view.
     */
    private val homeFlowViewModel: HomeFlowViewModel by lazy { HomeFlowViewModel() }

    // 首次进入app标记
    private var firstLoad: Boolean = true

    // 检查开屏广告
    private var launchAdChecked = false
    // 检查新人红包
    private var newUserChecked = false
    // 新人双倍弹窗是否已领取
    private var newerDoubleReceived = false
    // 新人双倍弹窗本次进入是否已处理（自动弹出后不再重复触发）
    private var doubleDialogAutoShown = false
    // 新人提现提示弹窗弹出标记
    private var newerMoneyDialogShown = false
    // 新人提现提示弹窗
    private var withdrawDialog: BasePopupView? = null
    // 提现提示弹窗显示中标记
    private var withdrawDialogShowing = false
    // 新人双倍弹窗
    private var newerDoubleDialog: BasePopupView? = null
    // 红包类型：1 新人红包，2 新人双倍红包
    private var redPocketType = 1
    // 在线时长插屏广告是否已展示
    private var adTimerShown = false

    // 是否是新人红包
    private var newerRedPocket = false

    // 签到是否已展示
    private var signInViewed = false

    override fun layoutId() = R.layout.fragment_home_feed

    /**
     * View-scoped observers (page data and errors) are re-added for each new view through
     * viewLifecycleOwner. Everything after the guard is added once, with the fragment as lifecycle
     * owner.
     */
    @SuppressLint("NotifyDataSetChanged", "UseRequireInsteadOfGet")
    override fun createObserver() {
        mViewModel.homePageLiveData.observe(viewLifecycleOwner) {
            onHomePageLoaded(it)
        }

        // Any error delivery makes updateEmptyView decide the empty state from whether a page has
        // ever loaded.
        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
            updateEmptyView(it)
        }

        // The observers below last as long as the fragment. The guard keeps a recreated view from
        // adding them again, which would double them and replay their last values.
        if (homeFlowViewModel.takeRedPocketLiveData.hasObservers()) return

        homeFlowViewModel.takeRedPocketLiveData.observe(this) {
            onTakeRedPocket(it)
        }

        homeFlowViewModel.signInLiveData.observe(this) {
            onSignInData(it)
        }

        // Trigger convention used by the handlers below: the value 0 means already handled. Any
        // other value, including null, is first reset to 0 and then acted on, so a held value
        // replayed to an observer acts only once.
        homePageRefreshLiveData().observe(this) {
            onHomePageChanged(it)
        }

        answerEnterLiveData().observe(this) {
            launchAnswerActivity(it)
        }

        txTaskLiveData().observe(this) {
            onTxTaskTrigger(it)
        }

        signInShowLiveData().observe(this) {
            onHomeFlowRefresh(it)
        }

        lotteryEnterLiveData().observe(this) {
            launchLottery(it)
        }

        cashRedEnvelopeLiveData().observe(this) {
            launchCashRedEnvelope(it)
        }

        redEnvelopeRainLiveData().observe(this) {
            launchRedEnvelopeRain(it)
        }

        moneyTreeLiveData().observe(this) {
            onMoneyTreeEvent(it)
        }

        // Sent by the view model when a money tree red package result arrives. onMoneyTreeClicked
        // ignores null.
        mViewModel.redPackageLiveData.observe(this) {
            onMoneyTreeClicked(it)
        }

    }

    /**
     * The first load shows the full-screen loading bar instead of the swipe spinner.
     */
    override fun initData() {
        loadData(true)
    }

    @SuppressLint("CheckResult", "UseRequireInsteadOfGet")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is forwarded to the calendar permission helper. Any other code
        // goes to super alone.
        if (requestCode == 39321) {
            CalendarPermissionHelper.instance.handlePermissionResult(mActivity, this, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // 从后台切回时刷新数据，跳过首次 onResume（fragment 创建时 init 已加载过）
        if (!skipNextResume && CheckHelper.isIntervalPassed("home_isVisibleToUser", 500)) {
            loadData(false)
        }
        skipNextResume = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Online time is counted from AppApplication.startTime. For example, with ad_online_time
        // 300 and onlineTime 320, the first visible hint after the launch-ad step shows the ad
        // once.
        val onlineTime = TimeUtils.currentTime() - AppApplication.startTime
        val adOnlineTime = AppConfigManager.appConfig.ad_online_time
        // 在线时长达到配置后展示一次插屏广告
        if (isVisibleToUser && launchAdChecked && adOnlineTime > 0 && onlineTime >= adOnlineTime && !adTimerShown) {
            adTimerShown = true
            showInterFullAd(10002)
        }
        if (isVisibleToUser) {
            // When the reload is skipped, because this is the first pass or the interval has not
            // passed, the skip flag is still cleared here.
            if (!skipNextResume && CheckHelper.isIntervalPassed("home_isVisibleToUser", 500)) {
                loadData(false)
            } else {
                skipNextResume = false
            }
            EventReporter.getInstance().report(CommonAppConfig.instance, "home_view")
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView, so events are not delivered after the view is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * 显示插屏全屏广告
     */
    private fun showInterFullAd(position: Int) {
        if (isPageDestroyed()) return
        CommonAppConfig.instance.setAdShowing(false)
        // Only position 10001, the ad started by tryShowLaunchAd, continues the popup chain when
        // it closes or fails. The online-time ad at 10002 ends without a next step.
        InterFullSinglePresenter.getInstance(mActivity).showAd(position, object : InterFullAdListener {
            override fun onAdShowFailed(position: Int) {
                if (position == 10001) {
                    showNextHomeDialog(11)
                }
            }

            override fun onAdShown(position: Int) {

            }

            override fun onAdLoadFailed(position: Int) {
                if (position == 10001) {
                    showNextHomeDialog(10)
                }
            }

            override fun onAdClosed(position: Int) {
                if (position == 10001) {
                    showNextHomeDialog(12)
                }
            }
        },
            mActivity
        )
    }

    /**
     * Each step that starts a popup returns at once, and the popup's close or result path calls
     * back here. The done-flags then make later steps run. Example: for a new user, the first call
     * claims the red pocket. After the reload that follows, newUserChecked is true and the call
     * moves on to the launch ad or the newer-double dialog.
     */
    private fun showNextHomeDialog(from: Int? = 0) {
        // 如果没有展示过，优先展示新手红包
        if (!newUserChecked) {
            // newUserChecked is set only when a claim was actually requested. For a user who is
            // not new, this check runs again on each call and returns false.
            if (tryShowNewUserRedPocket()) {
                // 新手红包显示一次就可以了
                newUserChecked = true
                return
            }
        }
        // 根据配置决定新人双倍弹窗与开屏广告的先后顺序
        val cqDoubleSide = AppConfigManager.appConfig.home_cq_double_position
        // A config value of 1 puts the newer-double dialog before the launch ad. Any other value
        // shows the launch ad first.
        if (cqDoubleSide == 1) {
            if (tryShowNewerDouble()) {
                return
            }
            if (tryShowLaunchAd()) {
                return
            }
        } else {
            if (tryShowLaunchAd()) {
                return
            }
            if (tryShowNewerDouble()) {
                return
            }
        }

        // 如果没有展示签到，展示签到
        if (!signInViewed) {
            // The chain continues from the sign-in dialog's type 1 callback in showSignupDialog
            // once onSignInData delivers data.
            signupPending = true
            homeFlowViewModel.requestAnswerSignInList()
            return
        }
        // Defaults to true, so the guide shows on the first pass through this step. The flag is
        // stored as false right away, so it shows only once.
        if (SpUtils.getBoolean("KEY_NEED_HOME_BUTTON_GUIDE", true)) {
            // 首次操作，显示首页底部蒙版，一次性
            homeButtonGuideLiveData().value = 1
            SpUtils.putBoolean("KEY_NEED_HOME_BUTTON_GUIDE", false)
            return
        }
        // 报名活动弹窗：按配置的次数展示
        val shownTimes = SpUtils.getInt("KEY_HOW_MANY_TIMES_SHOWN_SIGN_UP", 0)
        homePageBean?.let { bean ->
            if (bean.bmCgStatus == 1) {
                val bmCount = bean.getCgInfo?.bmCount ?: 0
                if (shownTimes <= bmCount) {
                    SpUtils.putInt("KEY_HOW_MANY_TIMES_SHOWN_SIGN_UP", shownTimes + 1)
                    showLimitedActivityDialog()
                }
            }
        }
    }

    private fun tryShowNewUserRedPocket(): Boolean {
        val userData = AppConfigManager.appConfig?.userData
        // Needs isNew == 1 and a non-null money value. The claim result arrives in onTakeRedPocket
        // as type 1.
        if (userData != null && userData.isNew == 1 && userData.money != null) {
            redPocketType = 1
            newerRedPocket = true
            homeFlowViewModel.requestTakeRedPocket(redPocketType)
            return true
        }
        return false
    }

    private fun launchAnswerActivity(trigger: Int?) {
        if (isPageDestroyed()) return
        if (trigger != null && trigger == 0) {

        } else {
            answerEnterLiveData().value = 0

            // Launched through the result launcher, so the return goes to onActivityResult. That
            // reloads the page and can continue the popup chain.
            activityResultLauncher?.launch(Intent(activity, AnswerActivity::class.java))
        }
    }

    /**
     * 是否显示新人双倍弹窗
     */
    private fun tryShowNewerDouble(): Boolean {
        val appConfig = AppConfigManager.appConfig
        val userDataBean = appConfig?.userData
        // The `== false` test makes a null appConfig give false. That also lets the later terms
        // read appConfig and userDataBean without null checks.
        val canShowNewerDouble = userDataBean?.isHas_get_nuser_double_gif == false
                && appConfig.isIs_24hour_user
                && SpUtils.getBoolean("KEY_SHOW_NEWER_DOUBLE_DIALOG", true)
                && userDataBean.isNuser_red_fanbei_switch
        // All four conditions must hold: the double gift is not yet taken, the user is a 24-hour
        // user, KEY_SHOW_NEWER_DOUBLE_DIALOG is still true (the withdraw-confirm cancel sets it
        // false), and the double switch is on. doubleDialogAutoShown limits the automatic showing
        // to once per fragment instance.
        if (!doubleDialogAutoShown && canShowNewerDouble) {
            doubleDialogAutoShown = true
            showNewerDoubleRedPocketDialog()
            return true
        }
        return false
    }

    /**
     * Re-requests the sign-in list without setting signupPending, so the dialog opens outside the
     * popup chain.
     */
    private fun onHomeFlowRefresh(trigger: Int?) {
        if (trigger != null && trigger == 0) {

        } else {
            signInShowLiveData().value = 0
            homeFlowViewModel.requestAnswerSignInList()
        }
    }

    private fun showSignupDialog(response: SignInDataHomeBean) {
        // The dialog is skipped while the fragment is not the visible page.
        if (!userVisibleHint) return
        var newerDoubleShow = SpUtils.getBoolean("KEY_SHOW_NEWER_DOUBLE_DIALOG", true)
        val userDataBean = AppConfigManager.appConfig?.userData
        // Offers newer-double with sign-in when the gift is untaken or was just received this
        // session. newerDoubleReceived is consumed here so it counts once. Example: pref true,
        // gift untaken and the withdraw prompt never cancelled gives true, but a switch value of
        // false below turns it off.
        if (userDataBean?.isHas_get_nuser_double_gif == false || newerDoubleReceived) {
            newerDoubleReceived = false
            newerDoubleShow = newerDoubleShow && newerMoneyDialogShown.not()
        } else {
            newerDoubleShow = false
        }
        if (AppConfigManager.appConfig?.userData?.isNuser_red_fanbei_switch == false) {
            newerDoubleShow = false
        }
        signInHelper.showSignInDialog(
            mActivity,
            this,
            response,
            newerDoubleShow,
            signupPending
        ) { type ->
            when (type) {
                // Type 1 continues the chain. Type 2 reloads with firstLoad false, so
                // onHomePageLoaded does not restart the chain.
                1 -> { //继续下一个弹窗
                    showNextHomeDialog()
                }

                2 -> { //刷新页面
                    firstLoad = false
                    loadData(false)
                }
            }
        }
        // Reset after the handoff, so a later request from signInShowLiveData is not marked as
        // part of the chain.
        signupPending = false
    }

    private fun onTxTaskTrigger(trigger: Int?) {
        if (trigger != null && trigger == 0) {

        } else {
            txTaskLiveData().value = 0
            showTxTaskDialog()
        }

    }

    private fun launchRedEnvelopeRain(trigger: Int?) {
        if (trigger != null && trigger == 0) {

        } else {
            redEnvelopeRainLiveData().value = 0
            // The rain fragment is shown inside a host activity built by
            // BaseReplaceFragmentActivity.newIntent. The context is cast to Activity for that
            // call.
            activityResultLauncher?.launch(BaseReplaceFragmentActivity.newIntent(RedEnvelopRainFallingFragment(), context as Activity))
        }
    }

    private fun launchCashRedEnvelope(trigger: Int?) {
        if (trigger != null && trigger == 0) {

        } else {
            cashRedEnvelopeLiveData().value = 0
            activityResultLauncher?.launch(Intent(mActivity, CashRedEnvelopeActivity::class.java))
        }
    }

    private fun launchLottery(trigger: Int?) {
        if (trigger != null && trigger == 0) {

        } else {
            lotteryEnterLiveData().value = 0
            activityResultLauncher?.launch(Intent(mActivity, LotteryActivity::class.java))
        }
    }

    private fun onMoneyTreeEvent(trigger: Int?) {
        if (trigger != null && trigger == 0) {

        } else {
            moneyTreeLiveData().value = 0
            onMoneyTreeClick()
        }
    }

    /**
     * Pull-to-refresh reloads without the full-screen bar.
     */
    private fun onRefreshRequested() {
        loadData(false)
    }

    private fun onEmptyViewClick(view: View) {
        // CheckHelper.canRetry gates taps on the empty view. A retry shows the full-screen bar
        // like the first load.
        if (CheckHelper.canRetry()) {
            loadData(true)
        }
    }

    private fun onHomePageChanged(page: HomePage?) {
        // HomePage.UNKNOW is the handled value. PAGE_HOME is reset to UNKNOW before reloading, and
        // other pages are ignored here.
        if (page == HomePage.UNKNOW) return
        when (page) {
            HomePage.PAGE_HOME -> {
                homePageRefreshLiveData().value = HomePage.UNKNOW
                loadData(false)
            }

            else -> {}
        }
    }

    /**
     * 判断启动广告是否显示
     */
    private fun tryShowLaunchAd(): Boolean {
        val appConfig = AppConfigManager.appConfig
        // 广告显示判断 开屏、启动广告
        if (launchAdChecked.not()) {
            // Runs once per fragment instance. A true result means an ad was requested, and the
            // chain waits for the ad listener. A false result lets showNextHomeDialog try the next
            // step at once.
            launchAdChecked = true
            if (appConfig?.appqd_sycp_pl == 1) {// 开屏
                // In this mode the ad is skipped when a date was stored earlier and
                // DateUtils.checkTimeLimit(14) holds. Otherwise it shows, and today's date is
                // stored for the next check.
                val shown = DateUtils.checkTimeLimit(14)
                    && !TextUtils.isEmpty(SpUtils.getString("KEY_FEED_HOME_LAUNCH_APP", ""))
                if (shown) {
                    return false
                }
                showInterFullAd(10001)
                SpUtils.putString("KEY_FEED_HOME_LAUNCH_APP", DateUtils.getCurrentDate())
                return true
            } else {// 启动
                // In the other mode the stored date is cleared and the ad is requested every time
                // this step runs.
                SpUtils.putString("KEY_FEED_HOME_LAUNCH_APP", "")
                showInterFullAd(10001)
                return true
            }
        }
        return false
    }

    private fun onSignInData(data: SignInDataHomeBean?) {
        if (isPageDestroyed()) return
        data?.let {
            // The report is sent once per fragment instance. The same flag tells
            // showNextHomeDialog that the sign-in step is done.
            if (signInViewed.not()) {
                EventReporter.getInstance().report(
                    CommonAppConfig.instance,
                    "home_ydqd_view"
                )
                signInViewed = true
            }
            showSignupDialog(it)
        }
    }

    private fun onMoneyTreeClick() {

        val moneyTree = homePageBean?.moneyTree
        // Example: num 0 shows the 'used up' toast. num 2 with next_live_time 30 shows the 'wait'
        // toast. num 2 with next_live_time 0 or missing starts the reward video. A null moneyTree
        // gives num 0, so the let below runs only with a tree.
        var num = moneyTree?.num ?: 0
        // 剩余次数小于1，提示明天再来
        if (num  < 1) {
            ToastHelper.showToast("今日摇钱树次数已用完，请明日再来~")
            return
        }
        // 下一次领取时间大于0，提示稍后领取
        if ((moneyTree?.next_live_time ?: -1) > 0) {
            ToastHelper.showToast("还不能领取，稍等一下~")
            return
        }

        moneyTree?.let {
            // 激励视频
            val param = RewardVideoParam()
            param.taskId = moneyTree.taskid ?: ""
            param.did = ""

            // The PromptType.MONEY_TREE case in onTaskDoneEvent reports the task as done with this
            // taskId.
            param.position = PromptType.MONEY_TREE
            param.type = 12000
            showRewardAd(param)
        }
    }

    /**
     * 展示"领取"成功弹窗
     * @param money 实际获得红包金额
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showNewerRedPocketSuccessDialog(money: String) {
        if (activity == null) return
        // lifecycleScope cancels the coroutine if the fragment is destroyed during the delay. The
        // list is scrolled to the top before getMainBinderTopY is read.
        lifecycleScope.launch {
            mDatabind.recyclerView.scrollToPosition(0)
            delay(500L)
            TakeNewerRedPocketSuccessDialog.show(activity, money, homePageBean?.ke_tixian_gold.toString(), homePageBean?.is_ke_tixian==1, getMainBinderTopY(),
                {
                    // Type 1 sets firstLoad, so the reload below reruns the chain. newUserChecked
                    // is already true, so the chain moves past the red pocket. A type 2 claim that
                    // still has newerRedPocket set opens the double dialog directly when the
                    // switch is on. Every branch ends with a reload.
                    if (redPocketType == 1) {
                        // 现金首页重新拉数据
                        firstLoad = true
                    } else if (newerRedPocket) {
                        val isNuserFanbeiSwitch = AppConfigManager.appConfig?.userData?.isNuser_red_fanbei_switch == true
                        // 新人领取红包后判断是否要弹双倍弹窗
                        if (isNuserFanbeiSwitch) {
                            doubleDialogAutoShown = true
                            showNewerDoubleRedPocketDialog()
                        } else {
                            firstLoad = true
                        }
                    } else {
                        firstLoad = true
                    }
                    loadData(false)
                },
                {

                })
        }
    }

    private fun getUserId(): String {
        return UserManager.getInstance().userId
    }

    private fun loadData(showProgressBar: Boolean) {
        // With false nothing visible changes here. The spinner and empty view are updated when
        // homePageLiveData or errorMsgLiveData delivers.
        mViewModel.loadHomePageData(getUserId())
        if (showProgressBar) {
            updateLoading(showProgressBar)
        }
    }
    /**
     * Reads mViewModel.requesting, so it must run after loadHomePageData has started. With true,
     * the full-screen bar follows the request and the spinner is stopped. With false, the bar is
     * hidden and the spinner follows the request.
     */
    private fun updateLoading(isFirst: Boolean) {
        if (isFirst) {
            mDatabind.swipeRefreshLayout.isRefreshing = false
            if (mViewModel.requesting) {
                mDatabind.bizLoadingView.loadingBar.visible()
            } else {
                mDatabind.bizLoadingView.loadingBar.gone()
            }
        } else {
            mDatabind.bizLoadingView.loadingBar.gone()
            if (mViewModel.requesting) {
                mDatabind.swipeRefreshLayout.isRefreshing = true
            } else {
                mDatabind.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun updateEmptyView(errorMsg: Any?) {
        // The empty view shows only when no page has ever loaded. An error after a successful load
        // keeps the old content.
        if (mViewModel.homePageLiveData.value == null) {
            mDatabind.bizLayEmpty.emptyView.visible()
        } else {
            mDatabind.bizLayEmpty.emptyView.gone()
        }
        updateLoading(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskDoneEvent(event: TaskDoneEvent) {
        if (isPageDestroyed()) return
        //完成任务
        when (event.position) {
            PromptType.MONEY_TREE -> {
                mViewModel.requestYqsTaskDone(event.taskId)
            }

            PromptType.COMMON_TASK -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewerDoubleEvent(event: NewerDoubleEvent?) {
        // Acts only after showNewerMoneyWithdrawDialog has created the withdraw dialog. It closes
        // that dialog and claims with the current redPocketType, which is 2 after the double
        // dialog has opened.
        if (event?.position == PromptType.NEWER_DOUBLE) {
            if (withdrawDialog != null) {
                withdrawDialog?.dismiss()
                homeFlowViewModel.requestTakeRedPocket(redPocketType)
                newerRedPocket = false
            }
        }
    }

    private fun showTxTaskDialog() {
        if (isPageDestroyed()) return
        // The dialog needs both CheckHelper.canShowDialog and the instance not already showing.
        if (CheckHelper.canShowDialog()) {
            if (!mTxTaskDialog.isShowing()) {
                mTxTaskDialog.show(childFragmentManager, "TxTaskDialog")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        signInHelper.init(mActivity, this)

        mDatabind.setViewModel(mViewModel)
        // Registered only if not already registered, so a recreated view does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDatabind.bizLayEmpty.emptyView.setOnClickListener {
            onEmptyViewClick(it)
        }
        mDatabind.swipeRefreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }

        layoutManager = XLinearLayoutManager(context)
        layoutManager?.orientation = LinearLayoutManager.VERTICAL
        mDatabind.recyclerView.layoutManager = layoutManager
        mDatabind.recyclerView.itemAnimator = null
        mDatabind.recyclerView.adapter = mAdapter

        // The single registered binder draws the page bean. It gets this fragment and the view
        // model, so its actions reach the triggers observed above.
        mAdapter.register(CytzjHomePageBean::class.java, HomeMainViewBinder(mViewModel, requireContext(), this))

        // Every screen launched through this launcher returns through onActivityResult.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        if (isPageDestroyed()) return
        // Any return reloads the page. Only RESULT_OK with is_first_enter_classic_answer set to
        // true also continues the popup chain.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // 是否首次进入经典答题
            if (data?.getBooleanExtra("is_first_enter_classic_answer", false) == true) {
                showNextHomeDialog(60)
            }
        }
        loadData(false)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showLimitedActivityDialog() {
        if (activity == null) return
        SignUpQYDialog.show(activity!!, homePageBean?.ctivityRulesLink, true, {
            // 报名成功
            EventReporter.getInstance().reportWithValue(
                CommonAppConfig.instance,
                "yqy_enrool_success", "1"
            )
            // Marking bmCgStatus 2 on the held bean stops showNextHomeDialog from offering sign-up
            // again until a reload replaces the bean.
            homePageBean?.bmCgStatus = 2
            homePageSwitchLiveData().value = HomePage.PAGE_WIN_CASH
        },  {
            // 关闭后继续下一个弹窗
            showNextHomeDialog(18)
        })
    }

    /**
     * 展示激励视频的对应的ad--type类型
     */
    private fun showRewardAd(param: RewardVideoParam) {
        if (isPageDestroyed()) return
        // Only the presenter is reused. A new RewardVideoHelper is built for each call with that
        // call's type, position, taskId and did.
        if (rewardAdPresenter == null) {
            rewardAdPresenter = BestInterFullRewardAdPresenter.getInstance(mActivity)
        }

        val videoHelper = RewardVideoHelper(mActivity, param.type)
        videoHelper.setParams(param.position, param.taskId, param.did)
        videoHelper.setListener(null)
        rewardAdPresenter?.showRewardVideo(
            mActivity, videoHelper.getAdParam(),
            RewardVideoListener(videoHelper)
        )
    }

    /**
     * 新人双倍弹窗
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showNewerDoubleRedPocketDialog() {
        // Set before anything else, so the accept path and onTakeRedPocket treat the claim as the
        // double red pocket.
        redPocketType = 2
        // 上报新人双倍弹窗展示
        EventReporter.getInstance().report(
            CommonAppConfig.instance,
            "home_newhongbao2_view"
        )
        // Cleared so that a claim made from this dialog reports home_newhongbao2_recevie in
        // onTakeRedPocket.
        withdrawDialogShowing = false
        if (newerDoubleDialog != null && newerDoubleDialog?.isShow == true) {
            newerDoubleDialog?.dismiss()
        }

        val builder = XPopupHelper.builder(activity!!)
        builder.maxWidth(DensityUtils.getScreenHeight(activity))
        builder.animationDuration(400)
        val doubleDialog = NewerDoubleRedPocketDialog(activity!!) {
            // Accepting claims at once. Refusing opens the withdraw confirmation, whose cancel
            // continues the chain.
            if (it) {
                homeFlowViewModel.requestTakeRedPocket(redPocketType)
                newerRedPocket = false
            } else {
                // 当前弹窗关闭时走下一步：新人提现确认弹窗
                showNewerMoneyWithdrawDialog()
            }
        }
        builder.asCustom(doubleDialog)
        newerDoubleDialog = doubleDialog
        doubleDialog.show()
    }

    /**
     * 新人提现确认弹窗
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showNewerMoneyWithdrawDialog() {
        EventReporter.getInstance().report(CommonAppConfig.instance, "home_hbconfirm_view")
        if (withdrawDialog != null && withdrawDialog?.isShow == true) {
            withdrawDialog?.dismiss()
        }
        // Set so that a claim made from here reports home_hbconfirm_recevie.
        withdrawDialogShowing = true

        val builder = XPopupHelper.builder(activity!!)
        val withdrawConfirmDialog =
            NewerMoneyWithdrawDialog(activity!!, getString(R.string.confirm_exit_for_red_withdraw), 1) {
                // Confirming plays a reward video with position NEWER_DOUBLE. onNewerDoubleEvent
                // handles that position by closing this dialog and claiming.
                if (it) {
                    val param = RewardVideoParam()
                    param.taskId = ""
                    param.did = ""
                    param.position = PromptType.NEWER_DOUBLE
                    param.type = 22000
                    showRewardAd(param)
                } else {
                    // 取消
                    SpUtils.putBoolean("KEY_SHOW_NEWER_DOUBLE_DIALOG", false)
                    newerMoneyDialogShown = true
                    // 当前弹窗关闭时走下一步
                    showNextHomeDialog(4)
                }
            }
        builder.asCustom(withdrawConfirmDialog)
        withdrawConfirmDialog.show()
        // Kept so that onNewerDoubleEvent and onTakeRedPocket can close it later.
        withdrawDialog = withdrawConfirmDialog
    }

    private fun onHomePageLoaded(homeBean: CytzjHomePageBean?) {
        // A null bean is stored but leaves the adapter's last content in place.
        this.homePageBean = homeBean

        mDatabind.bizLayEmpty.emptyView.gone()
        updateLoading(false)
        homeBean?.let { bean ->
            mAdapter.items = listOf(bean)
            mAdapter.notifyDataSetChanged()
            // 首页加载成功后展示用户打开App弹窗
            if (firstLoad) {
                showNextHomeDialog(1)
                firstLoad = false
            }
            // 保存模块解锁信息
            val withdrawalUpgrade = homePageBean?.withdrawal_upgrade
            val normalUpgrade = homePageBean?.normal_upgrade
            // Upgrade values are stored only when the page bean carries them. Missing values leave
            // the earlier stored ones.
            withdrawalUpgrade?.let { SpUtils.putInt("KEY_WITHDRAWAL_UPGRADE", it) }
            normalUpgrade?.let { SpUtils.putInt("KEY_NORMAL_UPGRADE", it) }
        }
    }

    private fun onTakeRedPocket(redPacketBean: TakeRedPocketBean?) {
        if (isPageDestroyed()) return
        if (redPacketBean != null) {
            // Picks the report key. Type 1 reports home_newhongbao_recevie. Type 2 reports
            // home_hbconfirm_recevie when the claim came from the withdraw confirmation, or
            // home_newhongbao2_recevie otherwise.
            val key = if(redPocketType == 2) {
                newerDoubleReceived = true
                // Marking the gift taken on the held config makes tryShowNewerDouble return false
                // after this claim.
                AppConfigManager.appConfig?.userData?.isHas_get_nuser_double_gif = true
                if (withdrawDialogShowing) "home_hbconfirm_recevie" else "home_newhongbao2_recevie"
            } else {
                "home_newhongbao_recevie"
            }
            EventReporter.getInstance().report(
                CommonAppConfig.instance,
                key
            )

            if (redPocketType == 2) {
                withdrawDialog?.dismiss()
            }

            // Type 2 shows gold and type 1 shows hongbao_money as the amount.
            val money = if(redPocketType == 2) redPacketBean.gold else redPacketBean.hongbao_money
            showNewerRedPocketSuccessDialog("${money}")
        } else {
            // 如果因为某些原因失败了 尝试继续展示其他弹窗
            ToastHelper.showToast("领取失败")
            // newUserChecked is already true when a type 1 claim fails, so the chain continues
            // past the red pocket step.
            showNextHomeDialog(15)
        }
    }

    private fun showPassRedGoldDialog(data: RedPackageBean?) {
        if (isPageDestroyed()) return
        if (!CheckHelper.canShowDialog()) return
        // A null package or a missing red value shows nothing.
        val reward = data?.red ?: return
        lifecycleScope.launch {
            mDatabind.recyclerView.scrollToPosition(0)

            delay(500L)
            TakeNewerRedPocketSuccessDialog.show(
                activity,
                "$reward",
                homePageBean?.ke_tixian_gold.toString(),
                homePageBean?.is_ke_tixian == 1,
                getMainBinderTopY(),
                {
                    // Closing the success dialog reloads the page again.
                    loadData(false)
                },
                {

                })
        }
    }

    private fun onMoneyTreeClicked(data: RedPackageBean?) {
        // Null deliveries are ignored. Otherwise the click is reported, the reward dialog is shown
        // and the page is reloaded.
        if (data == null) return
        if (isPageDestroyed()) return
        // 上报摇钱树点击
        EventReporter.getInstance().report(
            CommonAppConfig.instance,
            "home_treeicon_click"
        )
        showPassRedGoldDialog(data)
        // 刷新一次首页的数据
        loadData(false)
    }

    private fun getMainBinderTopY(): Int {
        // Looks up the binder in the type pool at the item's list index. With one registered type
        // and a one-item list, both are 0. Returns 0 when the list is empty or no matching binder
        // is found.
        mAdapter.items.forEachIndexed { index, item ->
            if (item is CytzjHomePageBean) {
                val binder = mAdapter.typePool.getItemViewBinder(index)
                if (binder is HomeMainViewBinder) {
                    return binder.getTopLocationY()
                }
            }
        }
        return 0
    }
}
