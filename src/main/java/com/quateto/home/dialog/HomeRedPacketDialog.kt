/*
 * Shows a centered red-packet popup that loads its data from a shared view model, offers an ad to
 * watch, and passes the claimed amount to the caller. show() builds the popup through XPopupHelper
 * and first closes any one still on screen. onCreate binds the layout, registers with EventBus,
 * observes two LiveData streams and requests the packet data. Either ad path ends by calling
 * requestHomeRedResult, whose answer reaches onRedPackageResult, which calls takeSuccessListener
 * and then dismisses. Companion fields keep the view model and the ad rotation count across dialog
 * instances.
 */
package com.quateto.home.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.quateto.home.model.HomeTaskViewModel
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.DialogHomeRedPacketBinding
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.RedPackageBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.cytzj.HomeRedBean
import com.garrilix.common.event.PromptType
import com.garrilix.common.event.SeeVideoEvent
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DensityUtils
import unnamed.FullScreenCallback
import unnamed.XPopupHelper
import unnamed.SpUtils

/**
 * 首页红包弹窗
 */
@SuppressLint("ViewConstructor")
class HomeRedPacketDialog(
    private val mActivity: Activity,
    private val takeSuccessListener: (String) -> Unit
) : BaseCenterPopup(mActivity),PageStatus {

    /**
     * State here outlives each dialog: the view model is created once on first use, so its
     * LiveData and their last values carry over to the next dialog.
     */
    companion object {
        private val vm: Lazy<HomeTaskViewModel> = lazy { HomeTaskViewModel() }

        // 观看全屏广告的次数
        private var fullScreenAdCount = 0

        // 上一次后续广告次数
        private var lastHouXuNum = 0

        /**
         * Holds the shown dialog until it is dismissed, so the next call to show can close it
         * first, keeping at most one on screen.
         */
        private var currentPopup: BasePopupView? = null

        private fun getViewModel(): HomeTaskViewModel {
            return vm.value
        }

        /**
         * 显示红包弹窗
         */
        @SuppressLint("UseRequireInsteadOfGet")
        fun show(mActivity: Activity, takeSuccessListener: (String) -> Unit) {
            // 如果已有弹窗正在显示，先关闭它
            if (currentPopup?.isShow == true) {
                currentPopup?.dismiss()
            }

            val builder = XPopupHelper.builder(mActivity)

            // 设置最大宽度
            builder.maxWidth(DensityUtils.getScreenWidth(mActivity))

            // 创建红包弹窗
            val dialog = HomeRedPacketDialog(mActivity) { data ->
                takeSuccessListener.invoke(data)
            }

            // 显示弹窗
            builder.asCustom(dialog).show()

            // Recorded only after show() is called; onDestroy clears it again when this same
            // instance is torn down.
            currentPopup = dialog
        }
    }

    /**
     * Set only from a successful load, so it stays null while loading or after a failure, and a
     * tap then does nothing.
     */
    private var homeRedBean: HomeRedBean? = null
    private var binding: DialogHomeRedPacketBinding? = null

    override fun onCreate() {
        super.onCreate()
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding = DataBindingUtil.bind(popupImplView)
        // The popup is the lifecycle owner both for the binding and for the observers added in
        // observeViewModel, so they stop with the popup.
        binding?.lifecycleOwner = this

        binding?.eventHandler = AdClickHandler()
        binding?.viewModel = this
        binding?.layoutDefaultPage?.root?.apply {
            setBackgroundColor(Color.GRAY)
        }
        // 加载按钮动画
        val animation = AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)

        binding?.clOpenBtn?.animation = animation
        // The amount is hidden while the app is in review mode.
        binding?.showMoney = !CommonAppConfig.isReviewMode()

        // 监听来自两个资源的 livedata
        observeViewModel()

        // 加载红包数据
        getViewModel().requestHomeRedData()
    }

    override fun onRetry() {
        getViewModel().requestHomeRedData()
    }

    /**
     * 点击事件处理类，处理关闭和观看广告按钮
     */
    inner class AdClickHandler {

        /**
         * 关闭按钮点击事件
         */
        fun onCloseClick() {
            dismiss()
        }

        /**
         * 观看广告按钮点击事件
         * 根据不同的广告类型，触发不同的广告播放逻辑
         */
        fun onWatchAdClick() {
            with(homeRedBean) {
                // A null bean, or an ad_type other than 0, 1 or 2, makes the tap do nothing.
                when (this?.ad_type) {
                    // 类型 0：播放激励视频广告
                    0 -> requestRewardVideo()

                    // 类型 1：播放全屏广告
                    1 -> showFullScreenAd()

                    // 类型 2：根据观看次数判断是否需要显示广告
                    2 -> {
                        // 如果观看次数为 0，则直接显示奖励视频
                        if (fullScreenAdCount == 0) {
                            // Example with ad_hou_xu_num 2: count 0 plays a reward video and
                            // becomes 1, count 1 plays a full-screen ad and becomes 2, and count 2
                            // plays a full-screen ad and resets to 0. One reward video is thus
                            // followed by ad_hou_xu_num full-screen ads. With 0 or null the count
                            // stays 0, so every tap plays a reward video.
                            requestRewardVideo()
                        } else if (fullScreenAdCount <= homeRedBean?.ad_hou_xu_num ?: 0) {
                            // 否则根据后续次数决定是否显示全屏广告
                            showFullScreenAd()
                        }

                        // 更新广告观看次数逻辑
                        if (fullScreenAdCount == homeRedBean?.ad_hou_xu_num ?: 0) {
                            // 达到上限后重置次数
                            fullScreenAdCount = 0
                        } else {
                            fullScreenAdCount = fullScreenAdCount + 1
                        }

                        // Persisted so that updateViews can restore the position in the cycle for
                        // the next dialog.
                        SpUtils.putInt("KEY_HOME_RED_FULL_SCREEN_AD_COUNT", fullScreenAdCount)
                    }
                }
            }
        }
    }

    /**
     * 显示全屏广告
     * 先将广告时长写入全局配置，再通过 FullScreenPresenter 请求并显示广告
     */
    private fun showFullScreenAd() {
        // 配置广告时间，默认为0，如果homeRedBean不为空且内部的ad_time有值，则使用其值
        CommonAppConfig.adTime = homeRedBean?.ad_time ?: 0

        // 设置当前正在显示全屏广告的标志为true
        CommonAppConfig.isShowingFullScreen = true

        // 使用FullScreenPresenter请求并显示广告，传入Activity和广告回调接口
        FullScreenPresenter.getPresenter(mActivity).showAd(mActivity, 10003, object : FullScreenCallback {
            override fun onAdShow(adId: Int) {
                super.onAdShow(adId)
            }

            // 广告关闭时调用，请求红包结果（弹窗在结果到达后关闭）
            override fun onAdClose(adId: Int) {
                // Both ad paths converge here, and onRedPackageResult turns the answer into the
                // payout and the dismissal.
                getViewModel().requestHomeRedResult()
            }

            // 广告点击时调用
            override fun onAdClick(adId: Int) {
                super.onAdClick(adId)
            }

            // 广告奖励时调用
            override fun onAdReward(adId: Int) {
                super.onAdReward(adId)
            }
        })
    }

    // 监听来自两个资源的 livedata
    private fun observeViewModel() {
        // 观察首页红包数据的变化
        getViewModel().homeRedLiveData.observe(this) { pageData ->
            handleHomeRedResult(pageData)
        }

        getViewModel().redPackageLiveData.observe(this) { bean ->
            onRedPackageResult(bean)
        }
    }

    private fun handleHomeRedResult(pageData: ClickProxy<HomeRedBean>?) {
        // Results that arrive after the host Activity is destroyed are dropped before any view is
        // touched.
        if (mActivity.isDestroyed) return
        pageData?.let {
            // pageData is bound for every status, while the bean and the views change only on
            // SUCCESS.
            binding?.pageData = it
            when (it.status) {
                Status.SUCCESS -> {
                    homeRedBean = it.data
                    updateViews()
                }
                else -> Unit
            }
        }
    }

    private fun onRedPackageResult(result: RedPackageBean?) {
        if (mActivity.isDestroyed) return

        result?.let {
            takeSuccessListener.invoke(it.red.toString())
            // The view model outlives this dialog, so the value is cleared; otherwise the next
            // dialog's observer would receive it as soon as it starts observing, then pay out and
            // close again.
            getViewModel().redPackageLiveData.value = null
            // The dialog stays open until its reward has arrived, so that it still observes it.
            dismiss()
        }
    }

    // 请求激励视频广告
    private fun requestRewardVideo() {
        // onSeeVideoEvent acts only on events whose type equals PromptType.REWARD_VIDEO, the same
        // value that is set as position here.
        val params = RewardVideoParam().apply {
            this.taskId = ""
            this.did = ""
            this.position = PromptType.REWARD_VIDEO
            this.type = 24000
        }
        loadRewardVideo(params)
    }

    /**
     * 更新视图显示
     */
    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        // 根据广告类型更新按钮文字
        if (homeRedBean?.ad_type == 2) {
            // 获取观看次数
            fullScreenAdCount = SpUtils.getInt("KEY_HOME_RED_FULL_SCREEN_AD_COUNT", 0)
            // 获取后续次数
            val houXuNum = if (homeRedBean?.ad_hou_xu_num != null) {
                homeRedBean?.ad_hou_xu_num ?: 0
            } else {
                0
            }
            // 上一次后续广告次数大于0并且不等于当前后续广告次数时，重置观看次数
            // A stored count past the current number (lowered since it was stored) is reset too.
            if ((lastHouXuNum > 0 && houXuNum != lastHouXuNum) || fullScreenAdCount > houXuNum) {
                // Example: a lastHouXuNum of 3 and a new value of 2 resets the count, and so does
                // a stored count of 4 with houXuNum 3. The reset is in memory only; the stored
                // value is overwritten at the next type-2 tap.
                fullScreenAdCount = 0
            }
            // Kept in the companion, so each load compares against the value seen by the previous
            // load in this process, which is 0 before the first load.
            lastHouXuNum = houXuNum
            // 设置按钮文字
            binding?.tvOpen?.text = if (fullScreenAdCount == 0) {
                "观看视频广告即可领奖励"
            } else {
                "观看${homeRedBean?.ad_time}秒广告即可领取奖励"
            }
        } else {
            // 重置观看次数
            SpUtils.putInt("KEY_HOME_RED_FULL_SCREEN_AD_COUNT", 0)
            // Other ad types clear the stored count, so a later switch to type 2 starts again from
            // a reward video.
            binding?.tvOpen?.text = homeRedBean?.sp_tap_text_one
        }

        // 使用 SpannableString 设置金额单位“元”的显示大小
        val maxMoneyText = "${homeRedBean?.zui_gao}元"
        val spannable = SpannableString(maxMoneyText)
        // Example: a zui_gao of 8.8 gives "8.8元" of length 4, so the span from 3 to 4 covers only
        // 元, set to 24 dp because the second argument marks the size as dip.
        val start = maxMoneyText.length - 1
        val end = maxMoneyText.length
        spannable.setSpan(
            AbsoluteSizeSpan(24, true),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 更新 UI
        binding?.apply {
            tvMoney.text = spannable
            stvDescription.text = Html.fromHtml(homeRedBean?.str, Html.FROM_HTML_MODE_COMPACT)
            // The bar runs from 0 to end; a missing end gives a max of 0.
            pbRedBottom.max = homeRedBean?.end ?: 0
            // start goes through Float and is truncated to Int, so 3.7 fills the bar to 3 while
            // the label below prints the raw start.
            pbRedBottom.progress = homeRedBean?.start?.toFloat()?.toInt() ?: 0
            tvPbNum.text = "${homeRedBean?.start ?: 0}/${homeRedBean?.end ?: 0}"
        }
    }

    /**
     * 激励视频观看事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSeeVideoEvent(event: SeeVideoEvent?) {
        // Only reward-video completions claim the reward; other SeeVideoEvent types are ignored.
        if (event?.type == PromptType.REWARD_VIDEO) {
            // 请求红包结果
            getViewModel().requestHomeRedResult()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onCreate, so a dismissed dialog stops receiving
        // events.
        EventBus.getDefault().unregister(this)
        // A dismissed dialog is let go, with its Activity.
        if (currentPopup == this) currentPopup = null
    }

    /**
     * The layout is inflated into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_home_red_packet
}
