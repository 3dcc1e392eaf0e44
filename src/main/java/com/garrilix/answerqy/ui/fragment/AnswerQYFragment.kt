/*
 * Runs an idiom-fill quiz screen. A question arrives through AnswerQYViewModel, the fragment lays
 * out a grid of idiom cells and a key pad of answer characters, and it submits the answer once
 * every blank holds its correct character. createObserver sends each LiveData result to a handler,
 * and applyQuestionBean is the main path: it stores questionBean, then refreshes the header, grids
 * and keys, checks the withdraw trigger and starts the single one-second timer. Each tick of that
 * timer counts down fields held inside questionBean. Grids and keys are linked by key.id equal to
 * grid.id, with -1 marking a free key. EventBus registration runs from onCreate to onDestroy.
 */
package com.garrilix.answerqy.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quateto.mvvm.model.RequestFailModel
import com.example.library_mvvm.base.BaseVmDbFragment
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.example.library_mvvm.utils.decoration.GridSpacingItemDecoration
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.answerqy.R
import com.garrilix.answerqy.databinding.FragmentAnswerQyBinding
import com.garrilix.answerqy.databinding.ItemQuestionLunboBinding
import com.garrilix.answerqy.guide.AnswerFastPassTips
import com.garrilix.answerqy.ui.adapter.AnswerIdiomAdapter
import com.garrilix.answerqy.ui.adapter.AnswerIdiomKeyAdapter
import com.garrilix.answerqy.ui.adapter.AnswerLevelAdapter
import com.garrilix.answerqy.ui.dialog.AnswerLotteryPdRetainDialog
import com.garrilix.answerqy.ui.dialog.AnswerPassDialog
import com.garrilix.answerqy.ui.dialog.AnswerQYSignInDialog
import com.garrilix.answerqy.ui.dialog.AnswerResultDialog
import com.garrilix.answerqy.ui.dialog.AnswerTxTqDialog
import com.garrilix.answerqy.ui.dialog.AnswerTxTqResultDialog
import com.garrilix.answerqy.ui.dialog.KTxSuccessDialog
import com.garrilix.answerqy.ui.dialog.NewerMoneyWithdrawDialog
import com.garrilix.answerqy.ui.dialog.SecurityVerificationDialog
import com.garrilix.answerqy.ui.dialog.SelectWithdrawWayDialog
import com.garrilix.answerqy.ui.dialog.WithdrawFailDialog
import com.garrilix.answerqy.viewmodel.AnswerCommonViewModel
import com.garrilix.answerqy.viewmodel.AnswerQYViewModel
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.homePageLiveData
import com.garrilix.common.app.replaceFragmentLiveData
import com.garrilix.common.bean.AnswerBackBean
import com.garrilix.common.bean.AnswerKeyBean
import com.garrilix.common.bean.AnswerNewQYResultBean
import com.garrilix.common.bean.AnswerResultBean
import com.garrilix.common.bean.AnswerSignInBean
import com.garrilix.common.bean.AnswerTxInfoBean
import com.garrilix.common.bean.AnswerUserInfoBean
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.DailyTaskResultBean
import com.garrilix.common.bean.IdiomCharsBean
import com.garrilix.common.bean.LiveBean
import com.garrilix.common.bean.QuestionIdiomBean
import com.garrilix.common.bean.QuestionLunboBean
import com.garrilix.common.bean.QuestionsBean
import com.garrilix.common.bean.QySignInResultBean
import com.garrilix.common.bean.RedPackageBean
import com.garrilix.common.bean.ReplaceFragmentBean
import com.garrilix.common.bean.TabBean
import com.garrilix.common.bean.UserWithdrawResultBean
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.PromptType
import com.garrilix.common.event.UserVerifyEvent
import com.garrilix.common.event.WechatBindEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.helper.txauth.TxTqHelper
import com.garrilix.common.web.WebActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.util.layoutInflater
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import unnamed.AdTaskCallback
import unnamed.ClickSoundPlayer
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.dp2px
import unnamed.dp2pxFloat
import unnamed.EventReporter
import unnamed.FastClickChecker
import unnamed.FullScreenAdListener
import unnamed.LogUtils
import unnamed.PopupFactory
import unnamed.PopupHelper
import unnamed.PullRefreshLayout
import unnamed.RewardVideoTask
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.TimeFormatUtils
import unnamed.ToastUtils
import unnamed.TranslucentHelper
import unnamed.UserInfoHolder
import java.util.Collections

//千元问关答题
class AnswerQYFragment : BaseVmDbFragment<AnswerQYViewModel, FragmentAnswerQyBinding>() {

    /**
     * Set by checkIdiomComplete to the number of blanks whose character equals their rightKey,
     * counted again from 0 on every check.
     */
    private var currentStep = 0 //当前进度
    /**
     * True when the challenge result dialog was built or hidden while the fragment was not visible
     * to the user; setUserVisibleHint shows it again on the next visible transition.
     */
    private var resultDialogPending = false   // 结果弹窗是否待显示
    private var moneyWithdrawDialog: BasePopupView? = null
    /**
     * Held true while onFastNumUpdated auto-fills blanks, so onIdiomKeyClick and onIdiomItemClick
     * ignore taps until the loop ends.
     */
    private var clickLocked: Boolean = false
    private var securityDialog: BasePopupView? = null
    private var challengeResultDialog: BasePopupView? = null
    private val levelAdapter by lazy { AnswerLevelAdapter() }
    private val idiomAdapter by lazy { AnswerIdiomAdapter() }
    private val idiomKeyAdapter by lazy { AnswerIdiomKeyAdapter(this) }
    /**
     * Registered in initView; requestPhonePermission launches it when READ_PHONE_STATE is missing,
     * and the result reaches onPermissionResult.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    companion object {
        /**
         * Kept in the companion object, so every instance and outside callers share one value
         * through isPartTimeRunning; the timer sets it while cgInfo.partTime is above 0 and
         * onPartTimeEnded clears it.
         */
        private var partTimeRunning = false

        fun isPartTimeRunning(): Boolean = partTimeRunning
    }

    private val commonViewModel: AnswerCommonViewModel by lazy { AnswerCommonViewModel() }

    /**
     * Stops showGuide from opening a second fast-pass guide while one is still on screen; cleared
     * in the guide's onDismiss.
     */
    private var guideShowing: Boolean = false
    /**
     * Set by handleAnswerResult when a withdraw result arrives during part time; onPartTimeEnded
     * consumes it and shows the privilege dialog once out_time is no longer positive.
     */
    private var isWithdrawPending = false //标记是否有待弹的提现弹窗
    private var lotteryLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set on every tick while the energy countdown runs; refreshIfNeeded consumes it once after
     * the countdown stops, so user info is fetched one time per countdown.
     */
    private var needRefreshData: Boolean = false
    private var withdrawWayDialog: BasePopupView? = null
    private var txDialogShowing: Boolean = false
    /**
     * A new helper is created each time the withdraw result dialog is confirmed; the permission
     * result, the bind event and the verify event all forward to whichever helper is current, and
     * do nothing while it is null.
     */
    private var txTqHelper: TxTqHelper? = null

    /** 提现弹窗 */
    private var txTqDialog: BasePopupView? = null
    /**
     * Set while the withdraw result dialog is up so checkTxTqTrigger does not also open the
     * privilege dialog; showTxTqDialog resets it.
     */
    private var txResultShowing: Boolean = false

    /********** 成语 **********/
    private var idiomCharsList: MutableList<IdiomCharsBean>? = null
    private var isLoadingIdiom: Boolean = false
    private var pdRetainDialog: BasePopupView? = null //防首页溜走

    /**
     * The blank that the next key tap fills: the first empty blank after a question loads, then
     * whichever blank the user taps.
     */
    private var selectedGrid: IdiomCharsBean.GridsBean? = null
    /**
     * Guards clickFastPass against repeat requests; cleared by both the fast-pass success and
     * failure handlers.
     */
    private var isSubmitting: Boolean = false   //成语正在提交中
    private var questionBean: QuestionIdiomBean? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Flat list of the cells of all idioms, with duplicates removed by cell id, so a cell shared
     * by two idioms appears once; this is the list the grid adapter shows.
     */
    private var gridList: MutableList<IdiomCharsBean.GridsBean> = arrayListOf()
    /**
     * One entry per answer character; a key's id holds the id of the grid it fills, or -1 when it
     * is free.
     */
    private var keyList: MutableList<AnswerKeyBean> = arrayListOf()

    /**
     * -1 means no key tip is waiting; sendPendingKey sends the id only when it differs from -1 and
     * then resets it.
     */
    private var pendingKeyId: Int = -1
    private var allowBackPress: Boolean = true
    /**
     * The three counting flags start true so the first tick that finds no cooldown still runs the
     * reset branch once; after that the reset runs only when a countdown has just ended.
     */
    private var adPassCounting: Boolean = true
    private var lotteryCounting: Boolean = true
    private var liveCounting: Boolean = true
    /**
     * submitAnswer sends at most one request per question_num; onSubmitAnswerFail puts -1 back so
     * the same question can be submitted again.
     */
    private var lastQuestionNum: Int = -1
    /**
     * Seven slots that PopupHelper.fillCountdown fills on each tick; the placeholder array written
     * when time is up has the same seven entries.
     */
    private val levelTimeStrings = arrayOfNulls<String>(7)
    /**
     * Chooses between loadQuestion and loadChallengeQuestion in loadData and gates the one-time
     * steps in applyQuestionBean; set back to true when the challenge time reaches 0.
     */
    private var isFirstEnroll = true
    private fun requestPhonePermission() {
        activity?.let { ctx ->
            val missing = mutableListOf<String>()
            // Only READ_PHONE_STATE is checked. With it already granted, phone verification starts
            // at once; otherwise the launcher asks and onPermissionResult continues.
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                missing.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (missing.isEmpty()) {
                txTqHelper?.startPhoneVerify()
            } else {
                permissionLauncher?.launch(missing.toTypedArray())
            }
        }
    }

    //  返回弹窗
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showBackDialog(outres: AnswerBackBean.Outres) {
        activity ?: return
    }

    //过关弹窗
    private fun showPassDialog(bean: AnswerResultBean) {
        // Seconds since the pass dialog last showed its feed; with no stored time the difference
        // is the whole epoch time, so the first pass always gets needFeed.
        val diff = (System.currentTimeMillis() - SpUtils.getLong("KEY_DT_QY_PASS_FEED_SHOW", 0L)) / 1000
        var needFeed = false
        // Example: shown 90 s ago with xxl_time 60 gives needFeed true and resets the stored time;
        // 30 s ago keeps it false. A null questionBean makes the threshold 0, so needFeed is
        // always true then.
        if (diff >= (questionBean?.xxl_time ?: 0)) {
            SpUtils.putLong("KEY_DT_QY_PASS_FEED_SHOW", System.currentTimeMillis())
            needFeed = true
        }

        activity?.let { ctx ->
            val builder = PopupHelper.builder(ctx)
            builder.shadowBgColor(Color.parseColor("#CC000000"))
            builder.maxWidth(DensityUtils.getScreenWidth(ctx) - dp2px(52))
            val dialog = AnswerPassDialog(
                ctx,
                bean.withdraw_rule_msg,
                needFeed,
                { },
                {
                    // Counts every confirmed pass. When the count reaches show_full_screen_num
                    // (only if above 0), a full-screen ad plays and the count starts over; with 3,
                    // every third pass shows the ad.
                    questionBean?.let { qb ->
                        SpUtils.putInt("KEY_DT_QY_PASS_COUNT", SpUtils.getInt("KEY_DT_QY_PASS_COUNT", 0) + 1)
                        if (SpUtils.getInt("KEY_DT_QY_PASS_COUNT", 0) >= qb.show_full_screen_num && qb.show_full_screen_num > 0) {
                            showFullScreenAd()
                            SpUtils.putInt("KEY_DT_QY_PASS_COUNT", 0)
                        }
                    }
                    // The next question is loaded whether or not the ad ran.
                    loadData(15)
                }
            )
            builder.asCustom(dialog)
            dialog.show()
        }
    }

    //关闭相关弹窗并跳转首页
    private fun dismissDialogsAndGoHome() {
        // Any of the three dialogs that is open is closed before the home page switches to its
        // cash tab; postValue lets the switch be requested from any thread.
        withdrawWayDialog?.dismiss()
        securityDialog?.dismiss()
        challengeResultDialog?.dismiss()
        replaceFragmentLiveData.postValue(ReplaceFragmentBean(null, TabBean().apply { id = HomePage.PAGE_WIN_CASH.ordinal }))
    }


    //刷新数据
    private fun loadData(caller: Int?) {
        // caller only tags the log line, to tell which code path asked for the reload.
        LogUtils.log("调用位置", "$caller  $isFirstEnroll  ${questionBean?.bmCgStatus}")
        // Example: after a successful enrollment (isFirstEnroll false, status 2) the challenge
        // question is loaded; on first entry, or while status is 1, the plain question is loaded.
        if (!isFirstEnroll && questionBean?.bmCgStatus != 1) {
            mViewModel.loadChallengeQuestion()
        } else {
            mViewModel.loadQuestion()
        }

        // The ticker list is fetched only while lunboData holds no value, so later reloads skip
        // it.
        if (mViewModel.lunboData.value == null) {
            fetchLunboList()
        }

    }


    private fun fetchLunboList() {
        mViewModel.getLunboList()
    }

    //刷新数据
    private fun refreshIfNeeded() {
        // The flag is cleared before the request, so repeated calls in one tick ask for user info
        // only once.
        if (needRefreshData) {
            needRefreshData = false
            mViewModel.refreshUserInfo()
        }
    }

    /**
     * Shows the level strip from cgInfo.gkList. It hides the strip when the list is empty and
     * leaves it untouched when questionBean or cgInfo is null.
     */
    private fun updateLevelList() {
        val lastTxtq = SpUtils.readInt("KEY_DT_QY_TXTQ_LEVEL_CLOSE")
        val gkList = questionBean?.cgInfo?.gkList ?: return
        if (gkList.isEmpty()) {
            mDatabind.levelRv.gone()
            return
        }
        // Among passed levels (gkStatus 2), the first one whose number equals the level stored
        // when the privilege dialog was closed loses its withdraw message, so that tip is not
        // offered again; the break stops after one match.
        for (level in gkList) {
            if (level.gkStatus == 2) {
                if (!level.withdraMsg.isNullOrEmpty() && lastTxtq == level.gkNum) {
                    level.withdraMsg = ""
                    break
                }
            }
        }
        mDatabind.levelRv.visible()
        levelAdapter.setList(gkList)
    }

    /**
     * Reached through scheduleChallengeResult after its delay; the validity check covers a
     * fragment torn down during that delay.
     */
    private fun fetchChallengeResult() {
        if (isFragmentInvalid()) return
        commonViewModel.getChallengeResult()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showRedPackageDialog(bean: RedPackageBean) {
        activity ?: return
    }

    /**
     * Hides the failure layout and stops the pull-to-refresh spinner before handing the bean to
     * applyQuestionBean.
     */
    private fun onQuestionLoaded(bean: QuestionIdiomBean?) {
        mDatabind.loadFailLayout.gone()
        mDatabind.refreshLayout.finishRefresh()
        applyQuestionBean(bean)
    }


    //签到弹窗
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSignDialog(list: List<AnswerSignInBean.Result.Daily_gold>) {
        // Callback type "0" is ignored; any other type signs in for the given day, and the result
        // comes back through signInResultData.
        activity ?: return
        val builder = PopupHelper.builder(requireActivity())
        builder.maxWidth(DensityUtils.getScreenWidth(context) - dp2px(40))
        val dialog = AnswerQYSignInDialog(
            requireActivity(), list
        ) { type, day ->
            if (type != "0") {
                mViewModel.signIn(type, day)
                EventReporter.getInstance().report(CommonAppConfig.instance, "cqg_qiandaopop_receviebtn_click")
            }
        }
        builder.asCustom(dialog)
        dialog.show()
        EventReporter.getInstance().report(CommonAppConfig.instance, "cqg_qiandaopop_view")
    }

    /**
     * 道具使用结果
     */
    private fun onFastNumUpdated(model: BaseRequestModel?) {
        // Cleared first so the next fast pass can be requested even when the fragment is no longer
        // valid.
        isSubmitting = false
        if (isFragmentInvalid()) return
        // The remaining fast-pass count is decremented locally instead of reloading the question.
        questionBean?.cgInfo?.apply {
            fastNum = fastNum - 1
            updateFastPass()
        }
        // Passing the key index into onIdiomKeySelected reuses the same placement path as a user
        // tap, so sound, grid text and the completion check all run for each filled blank.
        if (keyList.isNotEmpty()) {
            lifecycleScope.launch {
                // 依次为空格填入正确答案
                clickLocked = true
                // Each blank not yet right receives the first key whose text equals its rightKey
                // and which is not yet placed in any grid. Keys are matched by key.id against grid
                // ids. The 200 ms gap animates the fills one by one, and clickLocked blocks user
                // taps until the loop ends.
                for (grid in gridList) {
                    if (!grid.isSpace || grid.idiom == grid.rightKey) continue
                    val index = keyList.indexOfFirst { key ->
                        key.answer_str == grid.rightKey && gridList.none { it.id == key.id }
                    }
                    if (index == -1) continue
                    selectedGrid = grid
                    onIdiomKeySelected(idiomKeyAdapter, index)
                    delay(200)
                }
                clickLocked = false
            }
        }
    }
    /** 失败弹窗 */
    private fun onTxRequestFail(model: RequestFailModel?) {
        // A request failure shows the same result dialog, with no info bean and the error message.
        showTxTqResultDialog(null, model?.errMsg)
    }

   /**
    * Maps the server status to a dialog type: 2 gives 0, 3 gives 2, 5 gives 1. Any other status
    * shows nothing.
    */
   private fun onChallengeStatusChanged(bean: AnswerNewQYResultBean?) {
        if (isFragmentInvalid()) return
        bean?.let {
            when (it.bm_cg_status) {
                2 -> showChallengeResult(0)
                3 -> showChallengeResult(2)
                5 -> showChallengeResult(1)
            }
        }
    }

    private fun showRedPackageIfAllowed(bean: RedPackageBean) {
        if (isFragmentInvalid()) return
        showRedPackageDialog(bean)
    }

    /**
     * Success reloads the question and shows the energy gained. The else branch also runs for a
     * non-null result when the fragment is invalid.
     */
    private fun onSignInResult(result: QySignInResultBean.Result?) {
        if (!isFragmentInvalid() && result != null) {
            loadData(4)
            showTipsToast("恭喜获得能量+${result.gold}")
        } else {
            ToastHelper.showToast("签到失败！")
        }
    }

    /**
     * 显示提现触发界面
     */
    private fun showTxTqResultDialog(bean: AnswerTxInfoBean?, failMsg: String? = null) {
        // txResultShowing is set before the dialog opens, so a checkTxTqTrigger that runs
        // meanwhile does not stack the privilege dialog on top.
        activity?.let { ctx ->
            txResultShowing = true
            val builder = PopupHelper.builder(ctx)
            builder.maxWidth(DensityUtils.getScreenWidth(ctx))
            val dialog = AnswerTxTqResultDialog(ctx, bean, failMsg) { type, txInfo ->
                if (type == 0) {
                    loadData(11)
                } else if (txInfo != null) {
                    // Example: asking for 0.3 with a balance of 0.2 only shows the balance toast
                    // and starts no withdrawal.
                    if (txInfo.money > txInfo.user_money) {
                        ToastUtils.showShort("账户红包余额不足!")
                    } else {
                        // A fresh helper replaces the previous one, so later bind, permission and
                        // verify events reach the withdrawal just started.
                        txTqHelper = TxTqHelper(ctx)
                        // The helper's result codes: 2 needs the phone permission, 1 withdrawn, 4
                        // the account is not bound.
                        txTqHelper?.setResultCallback { code, result ->
                            when (code) {
                                2 -> requestPhonePermission()

                                1 -> {
                                    txDialogShowing = false
                                    showTxSuccessDialog(result as UserWithdrawResultBean?)
                                }

                                4 -> {
                                    txDialogShowing = false
                                    showWithdrawFailDialog(txInfo)
                                }
                            }
                        }
                        txTqHelper?.startWithdrawOther(txInfo)
                    }
                }
            }
            builder.asCustom(dialog)
            dialog.show()

        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(layout: PullRefreshLayout) {
        // The spinner is told to close after 2 seconds on its own; onQuestionLoaded or onLoadFail
        // can close it sooner.
        layout.finishRefresh(2000)
        loadData(2)
    }

    /**
     * 答题结果
     */
    private fun onAnswerResult(bean: AnswerResultBean) {
        // The daily task status is requested with each answer result so onDailyTaskResult can
        // announce a finished withdraw task.
        mViewModel.requestDailyTask()
        handleAnswerResult(bean)
    }

    /*** 加载失败显示空布局 */
    private fun showBlankView() {
        mDatabind.loadFailLayout.visible()
    }

    //提现弹窗
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showMoneyWithdrawDialog() {
        // Any open copy is closed first, so at most one withdraw dialog is on screen and
        // moneyWithdrawDialog points at it.
        if (moneyWithdrawDialog?.isShow() == true) {
            moneyWithdrawDialog?.dismiss()
        }
        val builder = PopupFactory.createBuilder(activity!!)
        val dialog = NewerMoneyWithdrawDialog(
            activity!!,
            getString(R.string.confirm_abandon_money_withdraw_red),
            onResult = { onMoneyWithdrawResult(it) }
        )
        builder.asCustom(dialog)
        dialog.show()
        moneyWithdrawDialog = dialog
    }

    /*** 报名答题 */
    private fun onEnrollResult(result: String?) {
        // Only the result "1" counts as enrolled. The report value is "2" for a first enrollment
        // (bm_count 1) and "3" otherwise.
        if (!isFragmentInvalid() && result == "1") {
            EventReporter.getInstance().reportWithValue(
                CommonAppConfig.instance,
                "yqy_enrool_success",
                if (questionBean?.bm_count == 1) "2" else "3"
            )
            // Marking status 2 and clearing isFirstEnroll before the reload makes loadData pick
            // the challenge question.
            questionBean?.bmCgStatus = 2
            isFirstEnroll = false  // 报名成功
            loadData(5)
            UserInfoHolder.userInfo.setIs_join_cg(true)
        }
    }

    //公共取值
    @SuppressLint("UseRequireInsteadOfGet")
    private fun applyQuestionBean(bean: QuestionIdiomBean?) {
        activity ?: return
        // These steps use the status of the new bean before it is stored, so they run even when
        // the bean has no questions.
        when (bean?.bmCgStatus) {
            1 -> {
                // Status 1 with earlier enrollments fetches the challenge result once per first
                // entry; with no enrollment yet it enrolls automatically, and the answer reaches
                // onEnrollResult.
                if (bean.bm_count > 0) {
                    if (isFirstEnroll) {
                        isFirstEnroll = false
                        scheduleChallengeResult()
                    }
                } else {
                    commonViewModel.enroll()
                }
            }

            // Status 2 on first entry clears the flag and reloads once; later loads skip this.
            2 -> {
                if (isFirstEnroll) {
                    isFirstEnroll = false
                    loadData(7)
                }
            }
        }
        // Without questions the bean is dropped, so questionBean keeps the previous question and
        // the timer keeps counting its values.
        if (bean?.questions == null) {
            ToastUtils.showCenter("获取题目失败！")
            return
        }

        // Order matters: questionBean must be stored before the header, grids and keys read it,
        // and the timer is started last and only once.
        this.questionBean = bean
        updateHeaderViews()
        showIdiomView(bean.questions)
        showKeyView(bean.questions)
        checkTxTqTrigger()
        startCountDown()
    }

 /* 刷新key列表 */
    private fun refreshKeyAdapter() {
        // Keys that no grid points to are enabled again; this runs after lives come back above 0
        // in onUserInfoUpdate.
        if (keyList.isEmpty()) return
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                keyList.forEach { key ->
                    if (gridList.none { it.id == key.id }) {
                        key.setKeyEnable(true)
                    }
                }
            }
            idiomKeyAdapter.setList(keyList)
        }
    }


    // 在更新 gridList 某项时同步更新 idiomCharsList
    private fun updateIdiomInList(bean: IdiomCharsBean.GridsBean) {
        // A cell id can occur in more than one idiom, so every copy takes the new character and
        // the idiom list stays in step with gridList.
        if (idiomCharsList.isNullOrEmpty()) return
        for (idiom in idiomCharsList!!) {
            for (grid in idiom.grids) {
                if (grid.id == bean.id) {
                    grid.idiom = bean.idiom
                }
            }
        }
    }


    //插入全屏广告
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showFullScreenAd() {
        // Does nothing once the fragment is detached; otherwise an interstitial is shown through
        // the shared presenter.
        activity ?: return
        InterFullSinglePresenter.getInstance(requireActivity()).showInterAd(1015, requireActivity())
    }

    //回到首页提现页时显示挽留弹窗
    private fun onHomePageChanged(page: HomePage?) {
        // Only the cash page triggers the retain dialog. Resetting the value to UNKNOW makes each
        // post trigger it once.
        if (isFragmentInvalid()) return
        if (page == HomePage.PAGE_WIN_CASH) {
            showPdRetainDialog()
            homePageLiveData.value = HomePage.UNKNOW
        }
    }

    /**抽奖结果*/
    private fun onLotteryResult(result: ActivityResult) {
        // The activity result content is not read; returning from the lottery always reloads the
        // question.
        loadData(1)
    }

    /**
     * 数据加载失败
     */
    private fun onLoadFail(model: RequestFailModel?) {
        // Failure stops the spinner and shows the reload layout; onClickLoadAgain retries from
        // there.
        mDatabind.refreshLayout.finishRefresh()
        showBlankView()
    }

    /**
     * A finished sign-in shows nothing; otherwise the daily rewards list opens the sign-in dialog.
     */
    private fun onSignInStatus(result: AnswerSignInBean.Result?) {
        if (!isFragmentInvalid() && result != null) {
            if (result.signed_finish == true) return
            showSignDialog(result.daily_gold)
        }
    }

    /**
     * One timer serves every countdown on the screen; it ticks each second, reads the current
     * questionBean on every tick and writes the decremented values back into it, so a newly loaded
     * bean replaces all counts.
     */
    private fun startCountDown() {
        //避免重复启动
        if (countDownTimer != null) return
        // Long.MAX_VALUE keeps the timer from finishing in practice; onDestroy cancels it and sets
        // it to null.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (isFragmentInvalid()) return
                questionBean?.let { bean ->
                    val cgInfo = bean.cgInfo
                    if (cgInfo != null) {
                        // A null time counts as -1. Positive values are shown and decremented; 0
                        // shows the placeholder, sets -1 and reloads as a first entry, so the
                        // reload happens once; negative values only show the placeholder. Example:
                        // 2 shows 2, then 1, and the tick that reads 0 reloads.
                        val seconds = cgInfo.remainingTime ?: -1
                        if (seconds > 0) {
                            PopupHelper.fillCountdown(seconds, levelTimeStrings)
                            mViewModel.countdownTime.value = levelTimeStrings
                            cgInfo.remainingTime = seconds - 1
                        } else {
                            mViewModel.countdownTime.value = arrayOf("-", "-", "-", "-", "-", "-", "-")
                            if (seconds == 0) {
                                questionBean?.cgInfo?.remainingTime = -1
                                isFirstEnroll = true
                                loadData(8)
                            }
                        }
                        // While part time remains, the part-time view replaces the answer view,
                        // and its progress bar shows partTime out of partTimeMax.
                        if (cgInfo.partTime > 0) {
                            partTimeRunning = true
                            mViewModel.partTimeShow.value = true
                            mViewModel.answerViewShow.value = false
                            mDatabind.partTimeProgressBar.max = cgInfo.partTimeMax
                            mDatabind.partTimeProgressBar.progress = cgInfo.partTime
                            cgInfo.partTime = cgInfo.partTime - 1
                        } else {
                            // Called on every tick with no part time left; the partTimeRunning
                            // guard inside limits the work to the first such tick.
                            onPartTimeEnded()
                        }
                        //广告通关
                        cgInfo.adReward?.let { ad ->
                            if (ad.cgLookSkipDayNum > 0 && ad.cgLookSkipCd > 0) {
                                // While daily uses remain and the cooldown is positive, the button
                                // stays disabled and shows the formatted cooldown, which drops by
                                // one each tick.
                                adPassCounting = true
                                mDatabind.adPassBtn.isEnabled = false
                                mViewModel.adPassCdText.value = TimeFormatUtils.formatTime(ad.cgLookSkipCd)
                                ad.cgLookSkipCd = ad.cgLookSkipCd - 1
                            } else if (adPassCounting) {
                                adPassCounting = false
                                mDatabind.adPassBtn.isEnabled = ad.cgLookSkipDayNum > 0
                                mViewModel.adPassCdText.value = ""
                            }
                            cgInfo.adReward = ad
                        }
                        //抽奖
                        if (cgInfo.cj_surplus_count > 0 && cgInfo.cj_cd_time > 0) {
                            // Lottery works like the ad pass: the button is disabled while draws
                            // remain and the cooldown is positive.
                            lotteryCounting = true
                            mDatabind.lotteryBtn.isEnabled = false
                            mViewModel.lotteryCdText.value = TimeFormatUtils.formatTime(cgInfo.cj_cd_time)
                            cgInfo.cj_cd_time = cgInfo.cj_cd_time - 1
                        } else if (lotteryCounting) {
                            // Runs once when the cooldown ends; the button is enabled only if
                            // draws remain.
                            lotteryCounting = false
                            mDatabind.lotteryBtn.isEnabled = cgInfo.cj_surplus_count > 0
                            mViewModel.lotteryCdText.value = ""
                        }
                    }

                    //能量值
                    val live = bean.live
                    val info = bean.cgInfo
                    if (live != null && info != null) {
                        // Energy regeneration: a value of 0 or more counts down. During speed-up
                        // it drops by 2 per tick and sjjsb_time by 1; example: 120 with 10
                        // speed-up seconds reaches 100 after 10 ticks.
                        if (live.next_live_time >= 0) {
                            liveCounting = true
                            needRefreshData = true
                            mViewModel.liveCountingShow.value = true
                            if (info.sjjsb_time > 0) {
                                mViewModel.speedUpShow.value = true
                                mViewModel.nextLiveTimeText.value =
                                    TimeFormatUtils.formatTime(live.next_live_time)
                                live.next_live_time -= 2
                                info.sjjsb_time -= 1
                            } else {
                                mViewModel.speedUpShow.value = false
                                mViewModel.nextLiveTimeText.value =
                                    TimeFormatUtils.formatTime(live.next_live_time)
                                live.next_live_time -= 1
                            }
                        } else if (liveCounting) {
                            // Shown text is "已满" when the value is exactly -1 and "01:00" for any
                            // other negative value, such as -2 reached by a speed-up step from 0.
                            mViewModel.nextLiveTimeText.value =
                                if (live.next_live_time == -1) "已满" else "01:00"
                            if (info.sjjsb_time > 0) {
                                // While speed-up time remains, liveCounting stays true, so this
                                // branch repeats every tick until sjjsb_time runs out.
                                liveCounting = true
                                mViewModel.speedUpShow.value = true
                                info.sjjsb_time -= 1
                            } else {
                                mViewModel.speedUpShow.value = false
                                liveCounting = false //已经修改了值，下次不再触发
                            }
                            mViewModel.liveCountingShow.value = false
                            // Consumes needRefreshData, so the server values for lives and the
                            // next countdown arrive through onUserInfoUpdate.
                            refreshIfNeeded()
                        }
                    }

                    //提现
                    val txInfo = bean.tx_info
                    // The withdraw tip shows money and time left while out_time is positive,
                    // dropping by one each tick; once it reaches 0 the tip is hidden once.
                    if (txInfo != null && txInfo.out_time > 0) {
                        mViewModel.txTipsShow.value = true
                        mViewModel.txMoneyText.value = getString(
                            R.string.answer_qy_tx_money,
                            txInfo.money
                        )
                        mViewModel.txOutTimeText.value =
                            "${TimeFormatUtils.formatTime(txInfo.out_time)}后消失"
                        txInfo.out_time -= 1

                    } else if (mViewModel.txTipsShow.value == true) {
                        mViewModel.txTipsShow.value = false
                    }
                }

            }
            override fun onFinish() = Unit
        }
        countDownTimer?.start()
    }


    /**
     * After the withdraw request succeeds, a toast shows and the home page opens one second later.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showWithdrawWayDialog() {
        activity ?: return
        withdrawWayDialog = SelectWithdrawWayDialog.show(
            requireActivity(),
            questionBean?.isBind_wx,
            questionBean?.isBind_zfb,
        ) {
            ToastHelper.showToast(getString(R.string.apply_withdraw_success))
            //延迟返回首页
            mDatabind.root.postDelayed({
                dismissDialogsAndGoHome()
            }, 1000)
        }
    }

    //挑战结果弹窗延迟显示（切页面后显示）
    private fun showChallengeResultLater() {
        // Shows the result dialog built earlier by showChallengeResult; nothing happens if none
        // was built.
        challengeResultDialog?.show()
    }

    /**
     * Only is_show 1 leads to showBackDialog; a null bean or any other value finishes the
     * activity.
     */
    private fun onBackResult(bean: AnswerBackBean?) {
        if (bean != null && bean.outres.is_show() == 1) {
            showBackDialog(bean.outres)
        } else {
            finishActivity()
        }
    }

    /**
     * 显示答题指南
     */
    fun showAnswerTipsGuide() {
        LogUtils.log("引导111", "")
        // showTips holds only when the key guide was never completed, the fragment is valid and
        // energy is above 0.
        val showTips = !SpUtils.getBoolean("KEY_ANSWER_QY_GUIDE_2", false) && !isFragmentInvalid() &&
            (questionBean?.live?.lives ?: 0) > 0
        // Without the key guide, a visible fragment moves on to the fast-pass guide 400 ms later.
        // A hidden fragment falls through to the key reordering below.
        if (!showTips && userVisibleHint) {
            mDatabind.fastPassView.postDelayed({
                showGuide()
            }, 400)
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            if (keyList.isNotEmpty()) {
                if (!SpUtils.getBoolean("KEY_ANSWER_QY_GUIDE_2", false)) {
                    // index ends at the position of the first key matching the selected blank's
                    // rightKey, or at keyList.size when none matches.
                    var index = 0
                    for (key in keyList) {
                        if (selectedGrid?.rightKey == key.answer_str) {
                            key.isShowGuide = true
                            break
                        }
                        index++
                    }
                    // Example: a match at index 1 among 6 keys is swapped into index 2. A match at
                    // 2 or later, no match, or 2 or fewer keys leaves the order as it is.
                    if ((index == 0 || index == 1) && keyList.size > 2) {
                        Collections.swap(keyList, index, 2)
                    }
                }
                withContext(Dispatchers.Main) {
                    idiomKeyAdapter.setList(keyList)
                }
            }
        }
    }

    //点击键盘
    private fun onIdiomKeyClick(
        keyAdapter: AnswerIdiomKeyAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Taps are dropped while the fast-pass auto-fill runs.
        if (clickLocked) return
        onIdiomKeySelected(keyAdapter, position)
    }

    //点击键盘
    @SuppressLint("NotifyDataSetChanged")
    private fun onIdiomKeySelected(keyAdapter: AnswerIdiomKeyAdapter, position: Int) {
        ClickSoundPlayer.play()
        // Nothing happens without a selected blank or when that blank's cell is complete.
        selectedGrid?.let { grid ->
            // 已满则不响应点击
            if (grid.isComplete) return

            //如果点击的格子有内容，先清空原有选中的key
            if (!grid.idiom.isNullOrEmpty()) {
                // Refilling a filled blank frees the key that pointed at it (id back to -1), which
                // makes it visible and enabled again.
                keyAdapter.data.firstOrNull { it.id == grid.id }?.apply {
                    setAutoClick(false)
                    setHide(false)
                    setKeyEnable(true)
                    id = -1
                }
            }

            //选中当前key 隐藏并标记
            val currentKey = keyAdapter.data[position]
            currentKey.setHide(true)
            currentKey.setKeyEnable(false)
            // Giving the key the grid's id is the link that later frees the key when the grid is
            // cleared, and that refreshKeyAdapter uses to tell placed keys from free ones.
            currentKey.id = grid.id
            grid.idiom = currentKey.answer_str
            grid.setSelect(false)
            // The idiom list gets the new character before the completion check reads gridList.
            updateIdiomInList(grid)
            checkIdiomComplete()
            idiomAdapter.notifyDataSetChanged()
            // The key item is refreshed on the next frame of the key list, after the grid refresh
            // above.
            mDatabind.keyRv.post {
                notifyKeyChanged(keyAdapter, position)
            }
        }
    }

    /**
     * Completion runs on a background dispatcher; only the sound and the submit touch main-thread
     * state.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkIdiomComplete() {
        lifecycleScope.launch(Dispatchers.Default) {
            currentStep = 0
            // The two checks run concurrently. allFilled asks whether every blank is filled, and
            // allRight asks whether every blank matches its rightKey. The answer is submitted only
            // when both hold. currentStep ends as the number of correct blanks, for example 3 of 4.
            val allRight = async {
                val spaces = gridList.filter { it.isSpace }
                currentStep = spaces.count { it.idiom == it.rightKey }
                currentStep == spaces.size
            }
            val allFilled = async {
                gridList.filter { it.isSpace }.all { !it.idiom.isNullOrEmpty() }
            }
            // An empty or wrong blank ends the check quietly; a full but wrong answer waits for
            // the user to change a cell.
            if (!allFilled.await()) return@launch
            if (!allRight.await()) return@launch
            withContext(Dispatchers.Main) {
                ClickSoundPlayer.play()
            }
            // The 200 ms pause lets the completion sound start before the next question is
            // requested.
            delay(200)
            if (!isFragmentInvalid()) {
                isLoadingIdiom = false
                // Type 0 is the normal submission; onContinueEvent submits with type 1 for the ad
                // pass.
                submitAnswer(0)
            }
        }
    }


    //成语提现失败弹窗
    private fun showWithdrawFailDialog(bean: AnswerTxInfoBean?) {
        // The money text is "null" when no info is given, and txType defaults to 1. Choice 2 calls
        // bindAliPay, any other choice calls bindWx; the second callback reloads the question.
        activity?.let { ctx ->
            val builder = PopupHelper.builder(ctx)
            builder.maxWidth(DensityUtils.getScreenWidth(ctx) - dp2px(55))
            val dialog = WithdrawFailDialog(ctx,
                bean?.money?.toString() ?: "null",
                bean?.txType ?: 1,
                { index ->
                    if (index == 2) txTqHelper?.bindAliPay()
                    else txTqHelper?.bindWx()
                },
                {
                    loadData(13)
                })
            builder.asCustom(dialog)
            dialog.show()
        }
    }

   @SuppressLint("UseRequireInsteadOfGet")
   private fun showSecurityVerification() {
        activity ?: return
        // After verification the phone is marked bound on the local bean, so the withdraw-way
        // dialog opens next without asking again.
        securityDialog = SecurityVerificationDialog.showDialog(activity!!) {
            questionBean?.isBind_phone = true
            showWithdrawWayDialog()
        }
    }

    /**
     * Called from a post on the key list so the change lands after the grid refresh.
     */
    private fun notifyKeyChanged(keyAdapter: AnswerIdiomKeyAdapter, position: Int) {
        keyAdapter.notifyItemChanged(position)
    }


    /**
     * Info from getTxInfo always opens the withdraw result dialog.
     */
    private fun onTxInfoUpdate(bean: AnswerTxInfoBean?) {
        showTxTqResultDialog(bean)
    }

    // ===== 题目答案 key =====
    @SuppressLint("NotifyDataSetChanged")
    private fun showKeyView(bean: QuestionsBean) {
        val answerStr: List<String>? = bean.answer_str
        // A missing or empty answer list returns before keyList is cleared, so the earlier keys
        // stay on screen.
        if (answerStr.isNullOrEmpty()) return
        keyList.clear()
        // Keys are built on the IO dispatcher and handed to the adapter back on the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                answerStr.forEach { str ->
                    keyList.add(AnswerKeyBean().apply {
                        setAnswer_str(str)
                        setKeyEnable(true)
                    })
                }
            }
            // With no energy and no part time, a toast appears and, after 3 s, the sign-in flow
            // opens at most once ever (stored flag) and only while isSign is 0.
            idiomKeyAdapter.setList(keyList)
            // 能量值不足时提示，并在未签到时弹出签到
            if (questionBean?.live?.lives == 0 && (questionBean?.cgInfo?.partTime ?: 0) <= 0) {
                showTipsToast("能量值不足")
                delay(3000)
                if (!SpUtils.getBoolean("KEY_DT_QY_SIGN_IN_SHOW", false) && questionBean?.cgInfo?.isSign() == 0) {
                    SpUtils.putBoolean("KEY_DT_QY_SIGN_IN_SHOW", true)
                    showSignDialogClick()
                }
            }
            // The status is read now, and the key guide is offered 300 ms later only when it was
            // 0.
            val status = questionBean?.bmCgStatus
            mDatabind.keyRv.postDelayed({
                if (status == 0) {
                    showAnswerTipsGuide()
                }
            }, 300)
        }
    }


    //partTime倒计时结束
    @SuppressLint("NotifyDataSetChanged")
    private fun onPartTimeEnded() {
        // Runs once per part-time span, because the timer calls this on every tick after partTime
        // reaches 0.
        if (!partTimeRunning) return
        partTimeRunning = false
        mViewModel.partTimeShow.value = false
        mViewModel.answerViewShow.value = true
        // A pending privilege dialog opens once out_time is 0 or less; while it is still positive
        // the flag stays set and is checked again at the next end of part time.
        if (isWithdrawPending) {
            val outTime = questionBean?.tx_info?.out_time ?: 0
            if (outTime <= 0) {
                isWithdrawPending = false
                showTxTqDialog()
            }
        }
        // With no energy left, every key is disabled until onLiveUpdate or refreshKeyAdapter
        // enables the free ones.
        if (questionBean?.live?.lives == 0) {
            keyList.forEach {
                it.setKeyEnable(false)
            }
            idiomKeyAdapter.notifyDataSetChanged()
        }

    }

    //提现轮播
    private fun showLunboList(bean: QuestionLunboBean) {
        // An empty list hides the ticker; otherwise the old children are removed and one item view
        // per entry is added before flipping starts again.
        if (bean.tixian_list.isEmpty()) {
            mDatabind.viewFlipperLay.gone()
        } else {
            mDatabind.viewFlipperLay.visible()
            mDatabind.viewFlipper.apply {
                removeAllViews()
                if (isFlipping) {
                    stopFlipping()
                }
                // Without an inflater the ticker stays empty and stopped.
                val layoutInflater = context.layoutInflater ?: return
                for (i in 0 until bean.tixian_list.size) {
                    ItemQuestionLunboBinding.inflate(layoutInflater).apply {
                        setItem(bean.tixian_list[i])
                        addView(root)
                    }
                }
                startFlipping()
            }

        }
    }


    /**
     * Both click listeners go through wrappers that check clickLocked first.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initIdiomAdapters() {
        idiomAdapter.setOnItemClickListener { adapter, view, position -> onIdiomItemClick(idiomAdapter, adapter, view, position) }

        idiomKeyAdapter.setOnItemClickListener { adapter, view, position -> onIdiomKeyClick(idiomKeyAdapter, adapter, view, position) }
    }


    /**
     * Phone verification continues after the permission request whatever the result map holds.
     */
    private fun onPermissionResult(results: Map<String, Boolean>) {
        txTqHelper?.startPhoneVerify()
    }

    /**
     * Fast-pass failure: clears the submit guard so the user can try again.
     */
    private fun onSubmitFail(model: RequestFailModel) {
        isSubmitting = false
        ToastHelper.showToast(model.errMsg)
    }

    /**
     * Answer failure: resets lastQuestionNum so the same question can be sent again.
     */
    private fun onSubmitAnswerFail(model: RequestFailModel) {
        lastQuestionNum = -1
        ToastUtils.showShort(model.errMsg)
    }

    private fun showErrorToast(model: RequestFailModel) {
        ToastUtils.showText(model.errMsg)
    }

    private fun showSubmitError(model: RequestFailModel) {
        ToastUtils.showText(model.errMsg)
    }

    /**
     * Example: finish_num 5, need_num 5 and is_tx false shows the reward toast; 0 of 0 does not.
     */
    private fun onDailyTaskResult(result: DailyTaskResultBean.Result?) {
        if (isFragmentInvalid()) return
        result?.let {
            val cgrwtx = it.cgrwtx
            val finishNum = cgrwtx?.finish_num ?: 0
            val needNum = cgrwtx?.need_num ?: 0
            if (finishNum > 0 && finishNum == needNum && cgrwtx?.is_tx() == false) {
                ToastHelper.showToast("恭喜完成提现任务！\n返回首页可领取提现奖励")
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showTipsToast(text: String) {
        // A custom layout is inflated for each toast, and its text view takes the message.
        val view = LayoutInflater.from(activity).inflate(R.layout.view_toast_tips, null)
        view.findViewById<TextView>(R.id.textView)?.text = text
        ToastUtils.showView(activity, view)
    }

    /**
     * Fills the header from questionBean, then the level strip and the fast-pass count.
     */
    private fun updateHeaderViews() {
        mViewModel.livesText.value =
            "${questionBean?.live?.lives ?: 0}"
        // With no ad reward data the text shows "null".
        mDatabind.adPassNumTv.text = questionBean?.cgInfo?.adReward?.cgLookSkipDayNum.toString()

        // 根据 isSign 显示或隐藏签到图标
        questionBean?.cgInfo?.let { cgInfo ->
            when (cgInfo.isSign()) {
                -1 -> {
                    // isSign -1 hides the sign icon, 0 shows the unsigned icon, and any other
                    // value shows the signed icon.
                    mDatabind.answerSignIv.invisible()
                    mDatabind.answerSignIv.setImageResource(0)
                }

                0 -> {
                    mDatabind.answerSignIv.visible()
                    mDatabind.answerSignIv.setImageResource(R.mipmap.icon_answer_sign)
                }

                else -> {
                    mDatabind.answerSignIv.visible()
                    mDatabind.answerSignIv.setImageResource(R.mipmap.icon_answer_signed)
                }
            }
        }
        // 更新进度列表
        updateLevelList()
        questionBean?.cgInfo?.let { info ->
            mViewModel.txDesText.value =
                getString(R.string.answer_tx_des, info.distanceGk, info.cashMoney)
            // Example: cgNum 7 and distanceGk 3 give a bar at 7 of 10. distanceGk 0 means the goal
            // is reached, so the challenge result is fetched.
            mDatabind.txProgressBar.max = info.distanceGk + info.cgNum
            mDatabind.txProgressBar.progress = info.cgNum
            if (info.distanceGk == 0) scheduleChallengeResult()

        }
        // 更新道具使用UI
        updateFastPass()

    }

    /**
     * A count of 0 or less hides the fast-pass entry; otherwise it shows the count.
     */
    private fun updateFastPass() {
        questionBean?.cgInfo?.let { cgInfo ->
            if (cgInfo.fastNum <= 0) {
                mViewModel.fastPassShow.value = false
            } else {
                mViewModel.fastPassShow.value = true
                mViewModel.fastPassNumText.value = cgInfo.fastNum.toString()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showChallengeResult(type: Int) {
        // A new dialog is built on every call. Choice 0 enrolls again, 1 starts the bind check and
        // withdraw, 3 goes home, and 4 loads a reward ad unless one is already loading.
        challengeResultDialog = AnswerResultDialog.show(
            activity,
            type,
            commonViewModel.challengeResult.value,
            mDatabind.vBottomLine,
            false
        ) { index ->
            when (index) {
                0 -> commonViewModel.enroll()
                1 -> checkBindAndWithdraw()
                3 -> dismissDialogsAndGoHome()
                4 -> if (commonViewModel.adLoading.value == false) {
                    commonViewModel.loadRewardAd()
                }
            }
        }
        // When the fragment is hidden, the built dialog waits for setUserVisibleHint to show it.
        if (!userVisibleHint) {
            resultDialogPending = true
            return
        }
        challengeResultDialog?.show()
    }

    private fun handleAnswerResult(bean: AnswerResultBean) {
        if (isFragmentInvalid()) return
        // A finished challenge skips the pass and withdraw dialogs and fetches the challenge
        // result instead.
        if (bean.isFinishCg) {
            scheduleChallengeResult()
            return
        }
        var handled = false
        if (!partTimeRunning) {
            // Example: start 100 and end 100 open the privilege dialog; any other pair opens the
            // pass dialog, whose confirm reloads the question.
            if (bean.withdraw_rate_start == bean.withdraw_rate_end && bean.withdraw_rate_end > 0) {
                showTxTqDialog()
            } else {
                showPassDialog(bean)
            }
            handled = true
        } else if (bean.withdraw_rate_end > 0) {
            // During part time no dialog opens; a positive end rate only marks the privilege
            // dialog as pending.
            isWithdrawPending = true
        }
        // Reload happens here only for the part-time path, because the dialogs above reload from
        // their own callbacks.
        if (!handled) {
            loadData(9)
        }
    }

    private fun onUserInfoUpdate(bean: AnswerUserInfoBean?) {
        if (bean != null) {
            // Server lives and next countdown are copied into the current bean, so the timer
            // continues from them; nothing changes when questionBean has no live data.
            questionBean?.live?.let { live ->
                live.lives = bean.live.lives
                live.next_live_time = bean.live.next_live_time
                updateHeaderViews()
                if (live.lives > 0) {
                    refreshKeyAdapter()
                }
            }
        }
    }

    /**
     * After the 800 ms delay, fetchChallengeResult checks the fragment again before fetching.
     */
    private fun scheduleChallengeResult() {
        mDatabind.root.postDelayed({ fetchChallengeResult() }, 800L)
    }

    /**
     * Type 1 treats topic as an image URL for the picture view; any other type shows topic as
     * text.
     */
    private fun showIdiomView(bean: QuestionsBean) {
        idiomCharsList = bean.idioms
        if (bean.type == 1) {
            mDatabind.picQuestionSiv.visible()
            mDatabind.IdiomMeaningTv.gone()
            mViewModel.topicPicUrl.value = bean.topic
        } else {
            mDatabind.picQuestionSiv.gone()
            mDatabind.IdiomMeaningTv.text = bean.topic
            mDatabind.IdiomMeaningTv.visible()
        }
        // Cells are collected on the IO dispatcher and the first empty blank is selected before
        // the adapter gets the list on the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                gridList.clear()
                idiomCharsList?.forEach { idiom ->
                    idiom.grids.forEach { grid ->
                        if (gridList.none { it.id == grid.id }) {
                            // A cell is added only if no cell with its id is in the list yet.
                            gridList.add(grid)
                        }
                    }
                }
                selectedGrid = gridList.firstOrNull { it.isSpace && it.idiom.isNullOrEmpty() }
                selectedGrid?.setSelect(true)
            }
            idiomAdapter.setList(gridList)
        }
    }

    //检测是否触发提现
    private fun checkTxTqTrigger() {
        // Checks whether the loaded question should open the privilege dialog.
        questionBean?.apply {
            if ((questions?.question_num ?: 0) > 0) {
                // If the user closed the privilege dialog at this same question number, the check
                // stops here.
                if (questions?.question_num == SpUtils.readInt("KEY_DT_QY_TXTQ_LEVEL_CLOSE")) {
                    return@apply
                }
            }
            // The dialog opens only when start equals end and is above 0, with part time over and
            // no result dialog showing.
            if (withdraw_rate_start == withdraw_rate_end && withdraw_rate_end > 0 && !partTimeRunning && !txResultShowing) {
                showTxTqDialog()
            }
        }
    }
    //提交答题结果
    private fun submitAnswer(type: Int) {
        // A request is sent only when the question number differs from the last one sent, so a
        // repeated completion check on the same question sends nothing.
        questionBean?.let { bean ->
            val questions = bean.questions
            if (questions != null && lastQuestionNum != questions.question_num) {
                lastQuestionNum = questions.question_num
                mViewModel.submitAnswer(
                    questions.id.toString(),
                    questions.question_num.toString(), type.toString()
                )
            }
        }
    }

    /**
     * Stored so the ad callbacks in onMoneyWithdrawResult can close the privilege dialog.
     */
    fun setTxTqDialog(value: BasePopupView) {
        txTqDialog = value
    }

    fun getTxTqDialog(): BasePopupView? =
        txTqDialog

    // ================= 基础信息 =================
    fun getAllowBackPress(): Boolean =
        allowBackPress

    fun onClickRule() {
        if (FastClickChecker.check("clickRule")) {
            // The rules page opens in WebActivity with a transparent title bar; an empty link
            // shows a toast.
            val link = questionBean?.ctivity_rules_link
            if (!TextUtils.isEmpty(link)) {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        "web_url" to link,
                        "web_titlebar_bg_is_alpha" to true
                    )
                )
                startActivity(intent)
            } else {
                ToastHelper.showToast("暂无链接")
            }
        }
    }

    // ================= 抽奖 =================
    fun onClickLottery() {
        // No draws left shows a toast; otherwise the lottery opens in its own activity and
        // onLotteryResult reloads on return.
        val surplus = questionBean?.cgInfo?.cj_surplus_count ?: 0
        if (surplus <= 0) {
            ToastUtils.showShort("今日抽奖次数已用完")
            return
        }
        EventReporter.getInstance().report(CommonAppConfig.instance, "yqy_cjicon_click")
        lotteryLauncher?.launch(
            BaseReplaceFragmentActivity.newIntent(AnswerLotteryFragment(), activity)
        )
    }

    // ================= 提现任务 =================
    fun onClickTxTask() {
        if (FastClickChecker.check("clickTxTask")) {
            // The info comes back through txInfoData and opens the withdraw result dialog.
            mViewModel.getTxInfo("1")
        }
    }

    // ================= 加载错误重试 =================
    fun onClickLoadAgain() {
        // Retry after onLoadFail; throttled by FastClickChecker.
        if (FastClickChecker.check("clickLoadAgain")) {
            loadData(16)
        }
    }

    /**
     * 显示页面指南提示
     */
    private fun showGuide() {
        // The fast-pass guide needs no open guide, a valid fragment, a never-shown flag, fast
        // passes left and energy above 0.
        val canShow = !guideShowing && !isFragmentInvalid() &&
            !SpUtils.getBoolean("KEY_ANSWER_LOTTERY_FAST_PASS_GUIDE", false) &&
            (questionBean?.cgInfo?.fastNum ?: 0) > 0 &&
            (questionBean?.live?.lives ?: 0) > 0
        if (!canShow || !userVisibleHint) return
        guideShowing = true
        // The flag is stored before showing, so the guide appears at most once even if it is never
        // closed.
        SpUtils.putBoolean("KEY_ANSWER_LOTTERY_FAST_PASS_GUIDE", true)
        GuideBuilder().apply {
            setTargetView(mDatabind.fastPassView)
            setAlpha(180)
            setHighTargetCorner(dp2pxFloat(15).toInt())
            setHighTargetPaddingLeft(dp2pxFloat(12).toInt())
            setHighTargetPaddingTop(dp2pxFloat(9).toInt())
            setHighTargetPaddingRight(dp2pxFloat(8).toInt())
            setHighTargetPaddingBottom(dp2pxFloat(8).toInt())
            setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {}
                // Closing the guide uses a fast pass through clickFastPass.
                override fun onDismiss() {
                    clickFastPass()
                    guideShowing = false
                }
            })
            addComponent(AnswerFastPassTips())
        }.createGuide().show(activity)
    }

    /**
     * Taps are dropped while the fast-pass auto-fill runs.
     */
    private fun onIdiomItemClick(
        gridAdapter: AnswerIdiomAdapter,
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        if (clickLocked) return
        onIdiomItemSelected(gridAdapter, position)
    }

    // 成语格点击处理
    @SuppressLint("NotifyDataSetChanged")
    private fun onIdiomItemSelected(gridAdapter: AnswerIdiomAdapter, position: Int) {
        // Only blanks play the sound; complete cells and non-blank cells do nothing more.
        val grid = gridAdapter.data[position]
        if (grid.isSpace) {
            ClickSoundPlayer.play()
        }
        if (grid.isComplete) return
        if (grid.isSpace) {
            if (TextUtils.isEmpty(grid.idiom)) {
                //选中当前点击的格子
                selectGridById(grid.id)
                gridAdapter.notifyDataSetChanged()
            } else {
                // 再次点击已填格子：选中并清空内容，恢复对应的key
                selectGridById(grid.id)
                // Tapping a filled blank selects it and clears it, and the idiom list is updated
                // to the empty text.
                grid.idiom = ""
                gridAdapter.notifyDataSetChanged()
                updateIdiomInList(grid)
                if (keyList.isNotEmpty()) {
                    lifecycleScope.launch {
                        val index = withContext(Dispatchers.IO) {
                            // The key that pointed at this grid is freed and shown again; the
                            // lookup runs on the IO dispatcher and the item refresh on the main
                            // thread.
                            val keyIndex = keyList.indexOfFirst { it.id == grid.id }
                            if (keyIndex != -1) {
                                keyList[keyIndex].apply {
                                    setAutoClick(false)
                                    setHide(false)
                                    setKeyEnable(true)
                                    id = -1
                                }
                            }
                            keyIndex
                        }
                        idiomKeyAdapter.notifyItemChanged(index)
                    }
                }

            }
        }
    }

    /**
     * Refuses during cooldown or with no daily uses left, then allows one tap per 5 seconds.
     * onContinueEvent handles TYPE_AD_PASS by submitting with type 1.
     */
    fun onClickAdPass() {
        if ((questionBean?.cgInfo?.adReward?.cgLookSkipCd ?: 0) > 0) {
            ToastUtils.showShort("冷却中，请稍候")
            return
        }
        if ((questionBean?.cgInfo?.adReward?.cgLookSkipDayNum ?: 0) <= 0) {
            ToastUtils.showShort("今日机会已用完")
            return
        }
        if (FastClickChecker.checkInterval("clickAdPass", 5000)) {
            EventReporter.getInstance().report(CommonAppConfig.instance, "yqy_mcicon_click")
            showFullRewardAd(PromptType.TYPE_AD_PASS)
            EventReporter.getInstance().report(CommonAppConfig.instance, "cqg_cjydj_mc3gicon_click")
        }

    }

    /**
     * Throttled; the sign-in info comes back through signInInfoData, and onSignInStatus decides
     * whether the dialog opens.
     */
    fun showSignDialogClick() {
        if (!FastClickChecker.check("showSignDialog")) return
        EventReporter.getInstance().report(CommonAppConfig.instance, "yqy_qiandaoicon_click")
        mViewModel.getSignInInfo()
    }

    /**
     * 处理返回按钮点击事件
     * - 倒计时进行中时显示挽留弹窗
     * - 其他情况直接结束Activity
     */
    fun onBackPressed() {
        // While part time runs, back opens the retain dialog instead of leaving; in every other
        // case the activity finishes.
        if (allowBackPress) {
            if (partTimeRunning) {
                showPdRetainDialog()
            } else {
                finishActivity()
            }
        } else {
            finishActivity()
        }
    }

    /**
     * 显示提现成功弹窗
     */
    private fun showTxSuccessDialog(result: UserWithdrawResultBean?) {
        // Confirming the success dialog reloads the question and shows a full-screen ad.
        val ctx = activity ?: return
        val builder = PopupHelper.builder(ctx)
        builder.maxWidth(
            DensityUtils.getScreenWidth(getActivity()) -
                    dp2px(55)
        )
        val dialog = KTxSuccessDialog(ctx, result) {
            loadData(14)
            showFullScreenAd()
        }
        builder.asCustom(dialog)
        dialog.show()
    }

    private fun checkBindAndWithdraw() {
        // A missing question value counts as bound, so the withdraw-way dialog opens directly.
        val isPhoneBind = mViewModel.questionData.value?.isBind_phone() ?: true
        if (!isPhoneBind) {
            showSecurityVerification()
        } else {
            showWithdrawWayDialog()
        }
    }

    /**
     * allowBackPress is cleared before finishing, so getAllowBackPress reports false afterwards.
     */
    private fun finishActivity() {
        allowBackPress = false
        activity?.finish()
    }

    fun clickFastPass() {
        val emptyGrids = gridList.filter { it.isSpace && it.idiom != it.rightKey }
        // isSubmitting blocks repeat taps while a fast pass request is out; its answer clears it. With no lives left, fast pass is still allowed during part time.
        if (!isSubmitting && emptyGrids.isNotEmpty()) {
            // With no live data nothing happens. Requests go out only while blanks are still
            // unsolved.
            questionBean?.live?.let { live ->
                if (live.lives <= 0 && !partTimeRunning) {
                    isSubmitting = false
                    ToastUtils.showShort("能量值不足!")
                } else {
                    isSubmitting = true
                    mViewModel.useFastPass()
                }
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun onMoneyWithdrawResult(watchAd: Boolean) {
        if (activity == null) return
        if (watchAd) {
            // Ad type 1 uses the full-screen presenter, any other value the reward presenter. In
            // both, every callback closes the privilege and withdraw dialogs.
            if (questionBean?.answer_red_ad_type == 1) {
                if (activity == null) return
                CommonAppConfig.instance.fullScreenAdShowing = true
                FullScreenPresenter.getInstance(activity!!).showFullScreenAd(activity!!, 10005, object : FullScreenAdListener {
                    override fun onAdClosed(type: Int) {
                        getTxTqDialog()?.dismiss()
                        moneyWithdrawDialog?.dismiss()
                        loadData(19)
                    }

                    // A verified reward fetches the withdraw info, while a closed or failed ad
                    // only reloads the question.
                    override fun onRewardVerify(type: Int) {
                        getTxTqDialog()?.dismiss()
                        moneyWithdrawDialog?.dismiss()
                        mViewModel.getTxInfo("0")
                    }

                    override fun onAdFailed(type: Int) {
                        getTxTqDialog()?.dismiss()
                        moneyWithdrawDialog?.dismiss()
                        loadData(18)
                    }
                })
            } else {
                BestInterFullRewardAdPresenter.getInstance(activity!!).showRewardAd(
                    activity!!,
                    "千元闯关答题界面提现特权弹窗",
                    object : BestInterFullRewardAdPresenter.RewardListener {
                        // As with the full-screen path: close reloads, reward fetches the withdraw
                        // info.
                        override fun onAdClose(type: Int) {
                            getTxTqDialog()?.dismiss()
                            moneyWithdrawDialog?.dismiss()
                            loadData(10)
                        }

                        override fun onReward(type: Int, msg: String?) {
                            getTxTqDialog()?.dismiss()
                            moneyWithdrawDialog?.dismiss()
                            mViewModel.getTxInfo("0")
                        }
                    })
            }
        } else {
            // The user gave the closed red packet up (残忍放弃); a full-screen ad is shown.
            mViewModel.reportTxTqClose(giveUp = true)
            showFullScreenAd()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_answer_qy
    }

    override fun initData() {

    }

    /**
     * Sets up the status bar, binding and lists; registerForActivityResult is called here because
     * launchers must be registered before the fragment is started.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { act ->
            StatusBarUtils.setTranslucent(act)
            TranslucentHelper.fitStatusBar(
                mDatabind.flTranslucent,
                StatusBarUtils.getStatusBarHeight(act)
            )
        }
        // 绑定点击与ViewModel
        mDatabind.setClick(this)
        mDatabind.setVm(mViewModel)
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onPermissionResult(result)
        }

        lotteryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onLotteryResult(result)
        }
        //刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        // Change animations are off for the grid and key lists, so the frequent single-item
        // refreshes redraw in place.
        val idiomAnimator = mDatabind.idiomRv.itemAnimator as DefaultItemAnimator?
        idiomAnimator?.supportsChangeAnimations = false
        mDatabind.levelRv.adapter = levelAdapter

        mDatabind.idiomRv.apply {
            adapter = idiomAdapter
            // The grid shows 4 columns with 16 dp spacing.
            addItemDecoration(GridSpacingItemDecoration(4, dp2px(16), false))
        }

        val keyAnimator = mDatabind.keyRv.itemAnimator as DefaultItemAnimator?
        keyAnimator?.supportsChangeAnimations = false
        // Adapter item animation is also turned off for the keys.
        idiomKeyAdapter.adapterAnimation = null
        mDatabind.keyRv.adapter = idiomKeyAdapter
        initIdiomAdapters()

    }

    /**
     * Each LiveData is observed with the fragment as owner; the handlers above do the work.
     */
    override fun createObserver() {
        mViewModel.txInfoData.observe(this) { result ->
            onTxInfoUpdate(result)
        }
        mViewModel.txInfoFail.observe(this) { result ->
            onTxRequestFail(result)
        }
        mViewModel.lunboData.observe(this) { result ->
            showLunboList(result)
        }
        mViewModel.exitData.observe(this) { _ ->
            finishActivity()
        }
        mViewModel.backData.observe(this) { result ->
            onBackResult(result)
        }
        mViewModel.questionData.observe(this) { result ->
            onQuestionLoaded(result)
        }
        mViewModel.questionFail.observe(this) { result ->
            onLoadFail(result)
        }
        mViewModel.addLifeData.observe(this) { result ->
            onLiveUpdate(result)
        }
        mViewModel.addLifeFail.observe(this) { result ->
            showErrorToast(result)
        }
        mViewModel.redPackageData.observe(this) { result ->
            showRedPackageChecked(result)
        }
        mViewModel.redPackageFail.observe(this) { result ->
            showSubmitError(result)
        }
        mViewModel.userInfoData.observe(this) { result ->
            onUserInfoUpdate(result)
        }
        mViewModel.answerResultData.observe(this) { result ->
            onAnswerResult(result)
        }
        mViewModel.answerResultFail.observe(this) { result ->
            onSubmitAnswerFail(result)
        }
        mViewModel.fastPassData.observe(this) { result ->
            onFastNumUpdated(result)
        }
        mViewModel.fastPassFail.observe(this) { result ->
            onSubmitFail(result)
        }
        mViewModel.signInInfoData.observe(this) { result ->
            onSignInStatus(result)
        }
        mViewModel.signInResultData.observe(this) { result ->
            onSignInResult(result)
        }
        mViewModel.dailyTaskData.observe(this) { result ->
            onDailyTaskResult(result)
        }

        commonViewModel.challengeResult.observe(this) { result ->
            onChallengeStatusChanged(result)
        }

        commonViewModel.enrollResult.observe(this) { result ->
            onEnrollResult(result)
        }

        // homePageLiveData is shared app-wide, so the cash-page post from dismissDialogsAndGoHome
        // also arrives here.
        homePageLiveData.observe(this) { page ->
            onHomePageChanged(page)
        }


    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so the Subscribe handlers receive
        // events for the whole life of the fragment.
        EventBus.getDefault().register(this)
        EventReporter.getInstance().report(CommonAppConfig.instance, "cqg_view")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the one-second timer and nulls it, so startCountDown could create a new one.
        countDownTimer?.cancel()
        countDownTimer = null

        EventBus.getDefault().unregister(this)
        ClickSoundPlayer.release()

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On becoming visible while resumed: the guide key is redrawn, the view is reported, the
        // first question loads if none is held, and a pending result dialog reopens after 100 ms.
        if (isVisibleToUser && isResumed) {
            if (questionBean != null) {
                val index = idiomKeyAdapter.data.indexOfFirst { it.isShowGuide }
                if (index != -1 && index < idiomKeyAdapter.data.size) {
                    idiomKeyAdapter.notifyItemChanged(index)
                }
            }
            EventReporter.getInstance().report(CommonAppConfig.instance, "yqy_view")
            if (mViewModel.questionData.value == null) {
                loadData(3)
            }
            if (resultDialogPending) {
                resultDialogPending = false
                mDatabind.root.postDelayed({ showChallengeResultLater() }, 100L)
            }
        } else {
            // When hidden, an open result dialog is closed and marked pending so it comes back on
            // the next visible transition.
            if (challengeResultDialog?.isShow() == true) {
                resultDialogPending = true
                challengeResultDialog?.dismiss()
            }
        }
    }


    // Event Bus handlers

    /**
     * 绑定微信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: WechatBindEvent?) {
        if (isFragmentInvalid()) return
        // Only non-empty codes whose source is "TxHelper" reach the current helper.
        if (event != null && !TextUtils.isEmpty(event.code) && TextUtils.equals("TxHelper", event.source)) {
            txTqHelper?.handleCode(event.code!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        if (isFragmentInvalid()) return
        // Only events of type 5000 are handled; the action selects energy, key tip, ad pass
        // submission (type 1) or withdraw info.
        if (event != null && event.type == 5000) {
            when (event.action) {
                PromptType.TYPE_ADD_LIFE -> mViewModel.addLife()
                PromptType.TYPE_KEY_TIP -> sendPendingKey()
                PromptType.TYPE_AD_PASS -> submitAnswer(1)
                PromptType.TYPE_WITHDRAW -> mViewModel.getTxInfo("0")
            }
        }
    }

    /**
     * A verify event for withdrawal reaches the current helper; with no helper nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerifyEvent(event: UserVerifyEvent?) {
        if (isFragmentInvalid()) return
        if (event != null && event.type == PromptType.TYPE_WITHDRAW) {
            txTqHelper?.verifyUser()
        }
    }

    /**
     * Sends the waiting key id once and resets it to -1.
     */
    private fun sendPendingKey() {
        if (pendingKeyId != -1) {
            mViewModel.useKeyTip(pendingKeyId.toString())
            pendingKeyId = -1
        }
    }
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showPdRetainDialog() {
        // Skipped when the activity is not alive or a retain dialog is already open, so only one
        // copy is on screen.
        if (!ActivityUtils.isAlive(activity)
            || pdRetainDialog?.isShow() == true
        ) return
        val builder = XPopup.Builder(activity)
        // Back and outside taps do not close this dialog.
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        val dialog = AnswerLotteryPdRetainDialog(
            activity!!,
            1,
            {},
            {}
        )
        builder.asCustom(dialog)
        dialog.show()
        pdRetainDialog = dialog
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onLiveUpdate(bean: LiveBean?) {
        ToastUtils.showText("增加能量值成功!")
        // Keys not placed in any grid are enabled again now that energy was added.
        lifecycleScope.launch {
            keyList.forEach { key ->
                if (gridList.none { it.id == key.id }) {
                    key.setKeyEnable(true)
                }
            }
            idiomKeyAdapter.notifyDataSetChanged()
        }
        // When DateUtils.isSameDay(7) is false, a full-screen ad is shown and today's date is
        // stored under KEY_CP_AD_LIFE.
        if (!DateUtils.isSameDay(7)) {
            showFullScreenAd()
            SpUtils.putString("KEY_CP_AD_LIFE", DateUtils.getCurrentDate())
        }
    }

    /**
     * Passes the bean on to showRedPackageIfAllowed when the fragment is valid.
     */
    private fun showRedPackageChecked(bean: RedPackageBean) {
        if (isFragmentInvalid()) return
        showRedPackageIfAllowed(bean)
    }
    /***
     * 激励广告
     */
    private fun showFullRewardAd(type: Int) {
        // The task carries the prompt type, and AdTaskCallback wraps it; onContinueEvent reacts by
        // that type.
        val presenter = BestInterFullRewardAdPresenter.getInstance(requireActivity())
        val task = RewardVideoTask(requireActivity(), 5000)
        task.setTaskInfo(type, "", "")
        task.setExtra(null)
        presenter.showRewardAd(requireActivity(), task.getScene(), AdTaskCallback(task))
    }

    /**
     * 设置选中的格子
     */
    private fun selectGridById(gridId: Int) {
        // Exactly one cell stays selected: the matching id becomes selectedGrid, and every other
        // cell is deselected and flagged to animate.
        gridList.forEach { cell ->
            cell.setShowAnim(true)
            if (cell.id == gridId) {
                cell.setSelect(true)
                selectedGrid = cell
            } else {
                cell.setSelect(false)
            }
        }
    }
    /***
     * 提现特权弹窗
     * */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showTxTqDialog() {
        // Cleared here so checkTxTqTrigger can open the privilege dialog again after a result
        // dialog.
        txResultShowing = false
        // The dialog is built once and reused; without an activity it stays null and nothing
        // shows.
        if (txTqDialog == null) {
            activity?.let { ctx ->
                val builder = PopupHelper.builder(ctx)
                builder.shadowBgColor(Color.parseColor("#CC000000"))
                builder.maxWidth(DensityUtils.getScreenWidth(ctx))
                val dialog = AnswerTxTqDialog(ctx, {
                    // Closing stores the current question number, which checkTxTqTrigger and
                    // updateLevelList read, reports the close and offers the withdraw dialog.
                    SpUtils.putInt("KEY_DT_QY_TXTQ_LEVEL_CLOSE", questionBean?.questions?.question_num ?: 0)
                    mViewModel.reportTxTqClose()
                    showMoneyWithdrawDialog()
                }, {
                    // The other button goes straight to the ad path, as if the user chose to
                    // watch.
                    onMoneyWithdrawResult(true)
                })
                builder.asCustom(dialog)
                setTxTqDialog(dialog)
            }
        }
        // It is shown only when not already on screen, while the view event is reported on every
        // call.
        if (txTqDialog?.isShow() == false) {
            txTqDialog?.show()
        }
        EventReporter.getInstance().report(CommonAppConfig.instance, "cqg_ctxtqhb_view")
    }

}
