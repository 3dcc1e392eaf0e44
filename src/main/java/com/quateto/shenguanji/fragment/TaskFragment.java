/*
 * Shows two task lists in a pull-to-refresh screen, a daily list and a growth list, and fills them
 * from data that TaskPresenter hands back through onTaskDataLoaded or onLoadFailed. Tapping a row
 * with status 1 opens a double-reward video dialog. Other taps, depending on the task type, start
 * a video or answer flow through resultLauncher, and any result from that flow triggers a
 * presenter refresh. The dialog's outcome leads either to a rewarded ad, reported later with 1 in
 * onSeeVideoEvent, or to an interstitial, reported with 0 when it closes. currentTaskId carries
 * the last tapped row's id to these reports.
 */
package com.quateto.shenguanji.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quateto.base.BaseFragment;
import com.quateto.base.PullRefreshLayout;
import com.quateto.shenguanji.R;
import com.quateto.shenguanji.adapter.TaskAdapter;
import com.quateto.shenguanji.adapter.TodayTaskAdapter;
import com.quateto.shenguanji.dialog.TaskVideoDoubleDialog;
import com.example.library_mvvm.utils.decoration.LinearSpacingItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.app.CommonAppConfig;
import com.garrilix.common.bean.AnswerPageBean;
import com.garrilix.common.bean.TzTaskBean;
import com.garrilix.common.event.SeeVideoEvent;
import com.garrilix.common.event.PromptType;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.widget.XLinearLayoutManager;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AnalyticsHelper;
import unnamed.AppConfigHelper;
import unnamed.OnItemClickListener;
import unnamed.DensityUtils;
import unnamed.LogUtils;
import unnamed.DateUtils;
import unnamed.TaskPresenter;
import unnamed.RewardAdListener;
import unnamed.InterFullListener;
import unnamed.SpUtils;
import unnamed.RewardAdRequest;

public class TaskFragment extends BaseFragment implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    /**
     * Backing lists handed to the adapters once; they are cleared and refilled in place, so the
     * adapters keep pointing at the same list objects.
     */
    List<TzTaskBean.MeiRiRenwuListBean> todayTasks;
    List<TzTaskBean.ChengZhangListBean> chengZhangTasks;
    private RecyclerView todayRecyclerView, answerRecyclerView;
    private PullRefreshLayout refreshLayout;
    /**
     * Set to true on each view creation and cleared after the first mode-1 interstitial, so that
     * mode shows its ad once per created view.
     */
    boolean isFirstVisible;
    private String tag = getClass().getName();
    /**
     * Id of the last row tapped in either list; onSeeVideoEvent reports against whatever value it
     * holds when the event arrives.
     */
    private String currentTaskId = "";
    /**
     * Dialog opened by showVideoDoubleDialog, dismissed once either reward path reports.
     */
    private BasePopupView popupView = null;
    TodayTaskAdapter todayTaskAdapter;
    TaskAdapter taskAdapter;
    private BestInterFullRewardAdPresenter rewardAdPresenter;
    private TaskPresenter taskPresenter;
    private FragmentActivity activity;
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter must exist before initViews and refreshData run, since refreshData does
        // nothing while it is null. Registration is guarded because onCreateView can run again for
        // the same instance, while unregistering happens only in onDestroy.
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_task, container, false);
        taskPresenter = new TaskPresenter(activity, this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews(view);
        refreshData();
        AnalyticsHelper.getInstance().onEvent(CommonAppConfig.INSTANCE, "list_view");
        isFirstVisible = true;
        return view;
    }

    /**
     * Obtains the shared presenter once and keeps it, then builds a fresh request for each call
     * with the scenario number, the reward type and the task id, and passes that request to the
     * listener.
     */
    private void showRewardAd(int type, String taskId) {
        if (rewardAdPresenter == null) {
            rewardAdPresenter = BestInterFullRewardAdPresenter.INSTANCE.getInstance(activity);
        }
        RewardAdRequest request = new RewardAdRequest(activity, 24011);
        request.setParams(type, taskId, "");
        request.setCallback(null);
        rewardAdPresenter.show(activity, request.build(), new RewardAdListener(request));
    }

    private void initRecyclerViews() {
        chengZhangTasks = new ArrayList<>();
        todayTasks = new ArrayList<>();
        // Both adapters use the same item layout, and the same pixel spacing, converted from 10dp,
        // is reused for the growth list.
        todayTaskAdapter = new TodayTaskAdapter(R.layout.item_idiom_task, todayTasks);
        todayRecyclerView.setLayoutManager(new XLinearLayoutManager(activity));
        int spacing = DensityUtils.dp2px(activity, 10f);
        todayRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(spacing, 0, false));
        todayRecyclerView.setAdapter(todayTaskAdapter);
        todayTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Status 1 is checked before the type switch, so a claimable task of any type
                // opens the dialog and the type only matters for statuses 0 and 2.
                TzTaskBean.MeiRiRenwuListBean bean = (TzTaskBean.MeiRiRenwuListBean) adapter.getData().get(position);
                int taskType = bean.getType();
                int status = bean.getStatus();
                currentTaskId = bean.getId();
                LogUtils.d(tag, "--------->taskId = " + currentTaskId);
                LogUtils.d(tag, "--------->task type = " + taskType);
                LogUtils.d(tag, "--------->task status = " + status);
                // status 1: reward can be claimed, 2: already claimed
                if (status == 1) {
                    // Picks the analytics label by task type; a type outside the three known
                    // values is logged with an empty label.
                    AnalyticsHelper.getInstance().onEvent(CommonAppConfig.INSTANCE, "list_everyday_recevie", taskType == 600644 ? "jiliad" : (taskType == 600641 ? "answer10" : (taskType == 600642 ? "转盘抽奖一次，成功领取奖励再上报" : "")));
                    showVideoDoubleDialog(bean.getRed(), currentTaskId);
                    return;
                }
                // Status 0 starts the matching flow and status 2 shows a toast. Any other status,
                // or a type outside these cases, does nothing. Type 600644 claims directly through
                // receiveTask without launching anything.
                switch (taskType) {
                    case 600641:
                        if (status == 0) {
                            taskPresenter.startWatchVideo(resultLauncher);
                        } else if (status == 2) {
                            ToastHelper.show("已领取", true);
                        }
                        break;
                    case 600642:
                        if (status == 0) {
                            taskPresenter.startAnswer(resultLauncher);
                        } else if (status == 2) {
                            ToastHelper.show("已领取", true);
                        }
                        break;
                    case 600644:
                        if (status == 0) {
                            taskPresenter.receiveTask(currentTaskId);
                        } else if (status == 2) {
                            ToastHelper.show("已领取", true);
                        }
                        break;
                }
            }
        });

        taskAdapter = new TaskAdapter(R.layout.item_idiom_task, chengZhangTasks);
        answerRecyclerView.setLayoutManager(new XLinearLayoutManager(activity));
        answerRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(spacing, 0, false));
        answerRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In the growth list, status 1 opens the dialog and logs the task level, while any
                // other status acts only for type 2.
                TzTaskBean.ChengZhangListBean bean = (TzTaskBean.ChengZhangListBean) adapter.getData().get(position);
                int type = bean.getType();
                int status = bean.getStatus();
                currentTaskId = bean.getId();
                LogUtils.d(tag, "--------->taskId = " + currentTaskId);
                LogUtils.d(tag, "--------->task type = " + type);
                LogUtils.d(tag, "--------->task status = " + status);
                if (status == 1) {
                    AnalyticsHelper.getInstance().onEvent(CommonAppConfig.INSTANCE, "list_answer_recevie", bean.getLevel());
                    showVideoDoubleDialog(bean.getRed(), currentTaskId);
                } else {
                    if (type == 2) {
                        if (status == 0) {
                            taskPresenter.startWatchVideo(resultLauncher);
                        } else if (status == 2) {
                            ToastHelper.show("已领取", true);
                        }
                    }
                }
            }
        });
    }

    private void showVideoDoubleDialog(String red, String taskId) {
        // The task id is captured in the lambda, so the interstitial path reports the tapped task
        // even if currentTaskId changes before the dialog closes.
        popupView = TaskVideoDoubleDialog.show(activity, red, isSuccess -> handleDoubleVideoResult(taskId, isSuccess));

    }

    /**
     * refreshLayout is assigned only in initViews, so load callbacks that arrive earlier skip the
     * call.
     */
    private void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void initViews(View view) {
        todayRecyclerView = view.findViewById(R.id.rv_today);
        answerRecyclerView = view.findViewById(R.id.rv_answer);
        refreshLayout = view.findViewById(R.id.pull_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        // initRecyclerViews needs the two RecyclerViews found just above.
        initRecyclerViews();
        // The callback ignores the result code; any return from the launched screen refreshes the
        // presenter, provided the presenter exists and the fragment state is valid.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (taskPresenter != null && !isInvalidState()) {
                    taskPresenter.refresh();
                }
            }
        });
    }

    /**
     * When isSuccess is true, the rewarded ad is requested with the SEE_VIDEO type and this branch
     * reports nothing itself. When it is false, an interstitial is shown. A null isSuccess would
     * throw on unboxing.
     */
    private Unit handleDoubleVideoResult(String taskId, Boolean isSuccess) {
        if (isSuccess) {
            showRewardAd(PromptType.SEE_VIDEO, taskId);
        } else {
            InterFullSinglePresenter.INSTANCE.getInstance(activity).showAdWithListener(10020, new InterFullListener() {
                @Override
                public void onAdShow(int scenario) {
                }

                @Override
                public void onAdError(int scenario) {
                }

                @Override
                public void onAdClick(int scenario) {

                }

                @Override
                public void onAdClose(int scenario) {
                    // Only a close for scenario 10020 counts. It dismisses the dialog and reports
                    // 0 for the captured task id, while ad errors report nothing.
                    if (scenario == 10020) {
                        if (popupView != null) {
                            popupView.dismiss();
                        }
                        taskPresenter.reportReward(taskId, 0);
                    }
                }
            }, activity);
        }

        return null;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.statusBarColor("#ffffff");
        bar.navigationBarColor("#ffffff");
        bar.statusBarDarkFont(true, 0.2f);
        bar.init();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the guarded registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRefresh() {
        // A pull gesture reloads both lists through refreshData.
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeVideoEvent(@Nullable SeeVideoEvent event) {
        // Events of any other type are ignored; a SEE_VIDEO event closes the dialog and reports 1
        // for currentTaskId.
        if (event == null || event.getType() != PromptType.SEE_VIDEO) {
            return;
        }
        if (popupView != null) {
            popupView.dismiss();
        }
        taskPresenter.reportReward(currentTaskId, 1);
    }


    public void onAnswerPage(AnswerPageBean answerPageBean) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the page becomes visible with a valid state it refreshes. The configured mode
        // then decides on an ad: 1 shows an interstitial only on the first visibility after view
        // creation, 2 goes through showCpAd2's date check, and any other value shows none.
        if (isVisibleToUser && taskPresenter != null && !isInvalidState()) {
            taskPresenter.refresh();
            switch (AppConfigHelper.INSTANCE.getTask_interpolation()) {
                case 1:
                    if (isFirstVisible) {
                        isFirstVisible = false;
                        CommonAppConfig.INSTANCE.setEnable(false);
                        InterFullSinglePresenter.INSTANCE.getInstance(activity).showAd(10020, activity);
                    }
                    break;
                case 2:
                    showCpAd2();
                    break;
            }
        }
    }


    public void dispatchTaskEvent(String event) {
        if (isInvalidState()) {
            return;
        }
        // Forwards the event to the presenter only while the fragment state is valid.
        taskPresenter.onTaskEvent(event);
    }


    public void showCpAd2() {
        if (isInvalidState()) {
            return;
        }
        LogUtils.d(tag, "------->showCpAd()");
        // Shows the interstitial either when DateUtils.isDayPassed(15) is true or when no date has
        // been stored yet, then stores today's date, so the next entry depends only on the date
        // check.
        if (DateUtils.isDayPassed(15) || TextUtils.isEmpty(SpUtils.INSTANCE.getString("KEY_ENTER_TASK", ""))) {
            CommonAppConfig.INSTANCE.setEnable(false);
            InterFullSinglePresenter.INSTANCE.getInstance(activity).showAd(10020, activity);
            SpUtils.INSTANCE.putString("KEY_ENTER_TASK", DateUtils.today());
        }
    }

    public void refreshData() {
        // Before onCreateView creates the presenter this does nothing; otherwise it calls refresh
        // first and then loadTasks.
        if (taskPresenter != null) {
            taskPresenter.refresh();
            taskPresenter.loadTasks();
        }
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        // The spinner is stopped before the state check, so it stops even when no toast can be
        // shown.
        stopRefreshing();
        if (!isValidState()) {
            return;
        }
        ToastHelper.show(msg, true);
    }

    public void onTaskDataLoaded(TzTaskBean data) {
        stopRefreshing();
        if (isInvalidState() || data == null) {
            return;
        }
        Log.i(tag, "------------>data = " + data.toString());
        List<TzTaskBean.MeiRiRenwuListBean> meiRiRenwuList = data.getMei_ri_renwu_list();
        List<TzTaskBean.ChengZhangListBean> chengZhangList = data.getCheng_zhang_list();
        // A null or empty list leaves the previous rows in place. For example, a response with
        // three daily tasks and an empty growth list replaces only the daily rows.
        if (meiRiRenwuList != null && !meiRiRenwuList.isEmpty()) {
            todayTasks.clear();
            todayTasks.addAll(meiRiRenwuList);
            todayTaskAdapter.notifyDataSetChanged();
        }

        if (chengZhangList != null && !chengZhangList.isEmpty()) {
            chengZhangTasks.clear();
            chengZhangTasks.addAll(chengZhangList);
            taskAdapter.notifyDataSetChanged();
        }
    }
}
