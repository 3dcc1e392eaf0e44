/*
 * Hosts a wallet screen whose content view comes from WalletPresenter and is added into a
 * FrameLayout, while the fragment serves as WalletView, opening dialogs and ads when the presenter
 * asks. EventBus registration spans onCreate to onDestroy, and WeChat bind and verify events are
 * passed to the presenter on the main thread. In the withdraw path, the ad dialog's reward
 * callback runs a rewarded ad whose error or close both call handleAction(2), and dismissing the
 * failure dialog calls handleAction(1).
 */
package com.quateto.shenguanji.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.quateto.base.BaseFragment;
import com.quateto.shenguanji.R;
import com.quateto.shenguanji.dialog.AtmWithDrawADDialogFragment;
import com.quateto.shenguanji.dialog.RulesH5DialogFragment;
import com.quateto.shenguanji.dialog.TxFailDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.bean.RuleBean;
import com.garrilix.common.event.UserVerifyEvent;
import com.garrilix.common.event.WechatBindEvent;
import com.garrilix.common.event.PromptType;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import unnamed.FastClickChecker;
import unnamed.WalletPresenter;
import unnamed.WalletView;

public class UserWalletFragment extends BaseFragment implements WalletView {

    private FragmentActivity activity;
    private String tag = "UserWalletFragment";
    private WalletPresenter walletPresenter;
    /**
     * Both dialogs are created on first use and reused afterwards.
     */
    private AtmWithDrawADDialogFragment withdrawAdDialog;
    private TxFailDialogFragment txFailDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy without a guard, so each fragment instance
        // registers exactly once.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_frame_layout, container, false);
        FrameLayout rootLayout = (FrameLayout) view;
        walletPresenter = new WalletPresenter(activity, this);
        // The presenter receives the saved state. If it returns no view, the frame stays empty.
        walletPresenter.init(savedInstanceState);
        View mineView = walletPresenter.getView();
        if (mineView != null) {
            rootLayout.addView(mineView);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (walletPresenter != null) {
            // The presenter is destroyed after super.onDestroy and before unregistering from
            // EventBus.
            walletPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (walletPresenter != null) {
            walletPresenter.resume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifyEvent(UserVerifyEvent verifyEvent) {
        if (isInvalidState()) {
            return;
        }
        if (verifyEvent != null) {
            // Only a WECHAT_BIND verify event is forwarded, as code 211 with a null first
            // argument.
            if (verifyEvent.getType() == PromptType.WECHAT_BIND) {
                if (walletPresenter != null) {
                    walletPresenter.handleEvent(null, 211);
                }
            }
        }
    }

    private void refreshBalance() {
        if (walletPresenter != null) {
            walletPresenter.handleAction(1);
        }
    }

    @Override
    public void showWithdrawDialog(String id) {
        // Repeated fast taps are dropped, and nothing opens before onCreateView has set activity.
        if (!FastClickChecker.canClick()) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (withdrawAdDialog == null) {
            withdrawAdDialog = AtmWithDrawADDialogFragment.newInstance();
            // The reward callback is attached only when the dialog is first created, so every
            // later show reuses it.
            withdrawAdDialog.setRewardCallback(this::showWithdrawRewardAd);
        }
        if (withdrawAdDialog.isShowing()) {
            return;
        }
        withdrawAdDialog.show(getChildFragmentManager(), tag, id);
    }

    @Override
    public void showInterstitialAd() {
        if (isInvalidState()) {
            return;
        }
        InterFullSinglePresenter interFullSinglePresenter = InterFullSinglePresenter.INSTANCE.getInstance(activity);
        interFullSinglePresenter.showAd(1003, activity);
    }

    /**
     * Calls the same presenter action 2 whether the ad fails or is closed; onAdShow does nothing.
     */
    private void showWithdrawRewardAd() {
        if (isInvalidState()) {
            return;
        }
        BestInterFullRewardAdPresenter rewardAdPresenter = BestInterFullRewardAdPresenter.INSTANCE.getInstance(activity);
        rewardAdPresenter.show(activity, "\u63d0\u73b0\u754c\u9762\u6781\u901f\u63d0\u73b0btn", new BestInterFullRewardAdPresenter.RewardCallback() {
            @Override
            public void onAdShow(int scenario) {
            }

            @Override
            public void onAdError(int code, String message) {
                if (walletPresenter != null) {
                    walletPresenter.handleAction(2);
                }
            }

            @Override
            public void onAdClose(int scenario) {
                if (walletPresenter != null) {
                    walletPresenter.handleAction(2);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWxEvent(WechatBindEvent event) {
        if (isInvalidState()) {
            return;
        }
        // The event type is compared as text against PromptType.WECHAT_BIND, and events with an
        // empty openId are ignored.
        if (event != null && !TextUtils.isEmpty(event.getOpenId()) && TextUtils.equals(event.getType(), PromptType.WECHAT_BIND + "")) {
            walletPresenter.bindWechat(event.getOpenId());
        }
    }

    @Override
    public void showTxFailDialog(RuleBean bean) {
        if (!FastClickChecker.canClick()) {
            return;
        }
        if (txFailDialog == null) {
            txFailDialog = TxFailDialogFragment.newInstance();
        }
        if (!txFailDialog.isShowing()) {
            txFailDialog.show(getChildFragmentManager(), tag, bean);
        }
        // The dismiss listener is set on every call, even when the dialog was already showing, so
        // closing it always reloads the balance through handleAction(1).
        txFailDialog.setOnDismissListener(this::refreshBalance);
    }

    @Override
    public void showRulesDialog(String content) {
        if (!FastClickChecker.canClick()) {
            return;
        }
        // A new rules dialog is built on each call and receives the content before the tag.
        RulesH5DialogFragment rulesDialog = RulesH5DialogFragment.newInstance();
        rulesDialog.show(getChildFragmentManager(), content, tag);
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
}
