/*
 * Shows a bottom popup of game tasks split into two tabs (type 1 and type 2), loading each tab
 * through the shared AnswerHomeViewModel, which also caches each tab's list and two red-dot flags.
 * onPopupCreate registers with EventBus, binds the layout, sets up the list and observers, and
 * then loads tab 1. Tapping a task's button does one of two things: for status 0 it dismisses and
 * hands off to a caller callback, and for status 1 it claims the reward, either directly or after
 * a reward video whose completion arrives as an AnswerDialogTaskEvent. The reward observer marks
 * the claimed item as status 2. It then either keeps the popup open or reloads, dismisses and
 * reports that nothing is left to claim.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.library_mvvm.utils.decoration.LinearSpacingItemDecoration
import com.garrilix.answerqy.R
import com.garrilix.answerqy.databinding.DialogNewGameTaskBinding
import com.garrilix.answerqy.ui.adapter.GameTaskAdapter
import com.garrilix.answerqy.ui.dialog.base.BaseBottomPopup
import com.garrilix.answerqy.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.NewGameTaskBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.AnswerDialogTaskEvent
import com.garrilix.common.event.OppoTaskEvent
import com.garrilix.common.event.PromptType
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChannelConfig
import unnamed.FastClickChecker
import unnamed.TrackHelper
import unnamed.dpIntToPx

/**
 * 新版红包页面
 */
@SuppressLint("ViewConstructor")
class GameTaskDialog(
    mActivity: Activity,
    mVm: AnswerHomeViewModel,
    private val goAnswerListener: (Int) -> Unit,
    private val takeSuccessListener: (Boolean) -> Unit,
    private val goSignInListener: () -> Unit,
    private val shakeListener: () -> Unit
) : BaseBottomPopup(mActivity), PageStatus {

    // 视图变量
    private var binding: DialogNewGameTaskBinding? = null

    /**
     * Single adapter for the list; its data is also read in onPopupShow and the reward observer to
     * count status-0 and status-1 items.
     */
    private val gameTaskAdapter: GameTaskAdapter by lazy { GameTaskAdapter() }

    // 状态变量
    private var selectedPosition = -1
    /**
     * Checked and cleared in onPopupShow; set again after the type-1 sign-in hand-off so the next
     * show reloads.
     */
    private var needsDataRefresh = true  // 数据刷新标志
    /**
     * Set in onPopupShow for the tab not being shown when its cached list still has status-0
     * items; switchTab clears both flags together and reloads instead of using the cache.
     */
    private var needsReloadTab1 = false
    private var needsReloadTab2 = false
    /**
     * The tapped status-1 item, paired with selectedPosition, so the reward observer can update
     * the same row in the adapter and in the cached tab list.
     */
    private var selectedTask: NewGameTaskBean.TaskItemBean? = null
    /**
     * Set when a status-0 tap hands off, read in onPopupStop and cleared in onPopupDismiss.
     */
    private var rewardClaimed = false
    // Dialog ViewModel
    private val viewModel = mVm

    override fun getImplLayoutId(): Int = R.layout.dialog_new_game_task

    /**
     * Runs on the main thread; only a REWARD_TASK event claims the task stored in selectedTask.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerDialogTaskEvent(event: AnswerDialogTaskEvent?) {
        if (event != null && event.type == PromptType.REWARD_TASK) {
            viewModel.claimTask(selectedTask?.id.toString())
        }
    }

    override fun onPopupShow() {
        super.onPopupShow()
        // Any status-0 item still in the shown list forces a reload on every show, so progress
        // made on other screens is picked up.
        val pendingTasks = gameTaskAdapter.data.filter { it.status == 0 }
        if(pendingTasks.isNotEmpty()){
            this.needsDataRefresh = true
        }
        if (needsDataRefresh) {
            needsDataRefresh = false
            getData()
        }
        // Example: showing tab 1 gives otherTabType 2, and a status-0 item in the cached tab-2
        // list sets needsReloadTab2 so switching there fetches fresh data.
        val onNewerTab = binding?.type == 1
        val otherTabType = if (onNewerTab) 2 else 1
        if(viewModel.taskListsByType().isNotEmpty()){
            val otherTabData = viewModel.taskListsByType()[otherTabType]?.filter { it.status == 0 }
            if (!otherTabData.isNullOrEmpty()){
                if(otherTabType == 1){
                    this.needsReloadTab1 = true
                }else{
                    this.needsReloadTab2 = true
                }
            }
        }
    }

    override fun onPopupDismiss() {
        super.onPopupDismiss()
        rewardClaimed = false
        // Pairs with the isRegistered-guarded register in onPopupCreate.
        EventBus.getDefault().unregister(this)
    }

    override fun onPopupStop() {
        super.onPopupStop()
        // On the channel flagged in ChannelConfig, OppoTaskEvent is posted only when the popup
        // stops without a task hand-off.
        if (ChannelConfig.INSTANCE.isIs_oppo) {
            if(!rewardClaimed){
                EventBus.getDefault().post(OppoTaskEvent())
            }
        }
    }

    override fun onPopupCreate() {
        super.onPopupCreate()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 初始化Binding
        binding = DataBindingUtil.bind<DialogNewGameTaskBinding>(popupImplView)?.apply {
            click = this@GameTaskDialog
            type = 1
            viewModel = this@GameTaskDialog.viewModel
            proxy = TabClickHandler()
            // Pull-to-refresh reloads the current tab; the observer stops the spinner when a
            // result arrives, and this delayed call turns it off after 4000 ms anyway.
            swipeRefresh.setOnRefreshListener {
                getData()
                root.postDelayed({
                    this.swipeRefresh.isRefreshing = false;
                },4000)
            }
        }

        // The list and adapter are set up before observing, so the first result has a target.
        setupList()
        observeViewModel()
        getData()
    }

    override fun onRetry() {
        getData()
    }

    private fun getData() {
        viewModel.loadTasks(binding?.type.toString())
    }

    private fun observeViewModel() {
        viewModel.taskListResult().observe(this) { taskList ->
            this.binding?.swipeRefresh?.isRefreshing = false
            this.binding?.result = taskList
            // Only SUCCESS and EMPTY change the list; other statuses just bind the result and stop
            // the spinner.
            when (taskList.status) {
                Status.SUCCESS -> {
                    binding?.apply {
                        ivGrowRedDot.gone()
                        ivNewerRedDot.gone()
                    }
                    binding?.recyclerView?.visible()
                    val data = taskList.data
                    val list = data?.taskList
                    val onNewerTab = binding?.type == 1
                    // The current tab's own dot stays hidden; only the other tab's dot follows its
                    // flag, e.g. on tab 1 ivGrowRedDot shows when is_new_2 is 1.
                    if (onNewerTab) {
                        binding?.ivGrowRedDot?.visibility =
                            if (data?.is_new_2 == 1) View.VISIBLE else View.GONE
                    } else {
                        binding?.ivNewerRedDot?.visibility =
                            if (data?.is_new_1 == 1) View.VISIBLE else View.GONE
                    }
                    // Both flags are cached under keys 1 and 2, matching the tab types, so the
                    // EMPTY branch and switchTab can rebuild the dots without a request.
                    viewModel.redDotStates()[1] = data?.is_new_1
                    viewModel.redDotStates()[2] = data?.is_new_2
                    viewModel.taskListsByType()[binding?.type] = list
                    gameTaskAdapter.setList(taskList.data?.taskList)
                }
                Status.EMPTY -> {
                    // Falls back to the cached list for the current tab; with no cache, the
                    // adapter keeps whatever it already shows.
                    val list = viewModel.taskListsByType()[binding?.type]
                    if (!list.isNullOrEmpty()) {
                        gameTaskAdapter.setList(viewModel.taskListsByType()[binding?.type])
                        binding?.recyclerView?.visible()
                    }
                    if (!viewModel.redDotStates().isNullOrEmpty()) {
                        if (binding?.type == 1) {
                            binding?.ivGrowRedDot?.visibility =
                                (if (viewModel.redDotStates()[2] == 1) View.VISIBLE else View.GONE)
                        } else {
                            binding?.ivNewerRedDot?.visibility =
                                (if (viewModel.redDotStates()[1] == 1) View.VISIBLE else View.GONE)
                        }
                    } else {
                        binding?.apply {
                            ivGrowRedDot.gone()
                            ivNewerRedDot.gone()
                        }
                    }
                }
                else -> {}
            }
        }
        viewModel.rewardResult().observe(this) { result ->
            result?.let {
                // The selected item and the cached copy at selectedPosition are both set to 2, so
                // returning to this tab from the cache does not show it as claimable again.
                selectedTask?.status = 2
                val cachedTask = viewModel.taskListsByType()[binding?.type]?.get(selectedPosition)
                cachedTask?.status = 2
                gameTaskAdapter.setData(selectedPosition, selectedTask!!)
                // Clearing the value makes the observer fire once more with null, which the let
                // skips, so one result is handled once.
                viewModel.rewardResult().value = null
                ToastHelper.show("恭喜您领了${it.red}元")
                //是否还可以领取
                val claimableTasks = gameTaskAdapter.data.filter { task -> task.status == 1 };
                // Another status-1 item left keeps the popup open and reports false; otherwise the
                // tab is reloaded, the popup is dismissed and true is reported.
                if (claimableTasks.isNotEmpty()) {
                    takeSuccessListener.invoke(false)
                } else {
                    viewModel.loadTasks(binding?.type.toString())
                    dismiss()
                    takeSuccessListener.invoke(true)
                }
            }
        }
    }

    private fun setupList() {
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(LinearSpacingItemDecoration(8.dpIntToPx(), 0, false))
            it.adapter = gameTaskAdapter
        }
        gameTaskAdapter.addChildClickViewIds(R.id.stv_btn)
        gameTaskAdapter.setOnItemChildClickListener { _, view, position ->
            if(!FastClickChecker.check())return@setOnItemChildClickListener
            val task = gameTaskAdapter.getItem(position)
            if (view.id == R.id.stv_btn) {
                // Status 0 with types 6, 7, 1, 2 or 4 sets rewardClaimed, dismisses and calls a
                // callback; other types do nothing. Example: type 6 calls goAnswerListener(1) and
                // tracks "home_list_cqg_recevie", type 7 tracks "home_list_cghb_recevie".
                when (task.status) {
                    0 -> {
                        when (task.type) {
                            // 次数类
                            6, 7 -> {
                                rewardClaimed = true
                                dismiss()
                                goAnswerListener.invoke(1)
                                TrackHelper.getInstance().track(CommonAppConfig.SOURCE, if(task.type == 6) "home_list_cqg_recevie" else "home_list_cghb_recevie")
                            }
                            1 -> {
                                rewardClaimed = true
                                dismiss()
                                needsDataRefresh = true
                                goSignInListener.invoke()
                            }
                            // 做题类
                            2 -> {
                                rewardClaimed = true
                                dismiss()
                                goAnswerListener.invoke(2)
                            }

                            4 -> {
                                TrackHelper.getInstance().track(CommonAppConfig.SOURCE, "home_list_yao_recevie")
                                rewardClaimed = true
                                dismiss()
                                shakeListener.invoke()
                            }
                        }
                    }

                    // Status 1 is claimable: type 8 first plays a reward video and the claim
                    // happens later in onAnswerDialogTaskEvent, while other types claim at once.
                    // Status 2 taps fall through with no action.
                    1 -> {
                        selectedTask = gameTaskAdapter.getItem(position)
                        selectedPosition = position
                        if (task.type == 8) {
                            TrackHelper.getInstance().track(CommonAppConfig.SOURCE, "home_list_ad_recevie")
                            requestRewardVideoAd()
                        } else {
                            viewModel.claimTask(selectedTask?.id.toString())
                        }
                    }
                }
            }
        }
    }

    private fun requestRewardVideoAd() {
        val rewardVideoParam = RewardVideoParam()
        rewardVideoParam.taskId = ""
        rewardVideoParam.did = ""
        // The position is PromptType.REWARD_TASK, the same type that onAnswerDialogTaskEvent waits
        // for before claiming.
        rewardVideoParam.position = PromptType.REWARD_TASK
        rewardVideoParam.type = 19000
        requestRewardVideo(rewardVideoParam)
    }

    /**
     * Bound to the layout as proxy; its methods are called from the layout's close and tab views.
     */
    inner class TabClickHandler {
        fun onCloseClick() {
            this@GameTaskDialog.dismiss()
        }

        fun onNewerTabClick() {
            switchTab(1)
        }

        fun onGrowTabClick() {
            switchTab(2)
        }
    }

    private fun switchTab(type: Int) {
        // Tapping the tab already shown does nothing.
        if (binding?.type == type) return
        binding?.type = type
        // && binds tighter than ||, so a reload happens only for the tab whose own flag is set,
        // yet both flags are cleared.
        if (type == 1 && needsReloadTab1 || type == 2 && needsReloadTab2) {
            needsReloadTab1 = false
            needsReloadTab2 = false
            getData()
        } else {
            val nextList = viewModel.taskListsByType()[type]
            if (!nextList.isNullOrEmpty()) {
                // The cached list is pushed through taskListResult as a success, so the observer
                // renders it and recomputes the dots with no request; e.g. switching to tab 2
                // shows the cached tab-2 list with ivNewerRedDot following the cached is_new_1.
                viewModel.taskListResult().value =
                    ClickProxy.success(NewGameTaskBean(nextList, viewModel.redDotStates()[1], viewModel.redDotStates()[2]))
            } else {
                // With no cache the list is hidden until the load result arrives.
                binding?.recyclerView?.gone()
                getData()
            }
        }
    }
}
