/*
 * Backs the mine screen by extending WithdrawViewModel for withdrawal and account binding, and
 * loads user, lives and life-over data into LiveData for the UI to observe. It registers on the
 * default EventBus when created and unregisters in onCleared, so prompt events reach
 * statusLiveData only while it lives. requestWithdraw and loginMineWx first add a result callback
 * and then start the inherited flow; the callback's codes refresh user info or patch currentRule
 * and the cached user bean.
 */
package com.quateto.mine.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.WithdrawInfoBean
import com.common.withdraw.tixian.WithdrawViewModel
import com.quateto.shenguanji.activity.AnswerActivity
import com.garrilix.ad.msdk.presenter.AdManager
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.AnswerPageBean
import com.garrilix.common.bean.TakeEnergyBean
import com.garrilix.common.bean.cytzj.MineUserInfoBean
import com.garrilix.common.bean.cytzj.Rule
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.PromptType
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.lifeOver
import com.garrilix.common.network.request
import com.garrilix.common.network.userInfo
import com.garrilix.common.network.SuccessCallback
import com.garrilix.common.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.ApiParams
import unnamed.DateUtils
import unnamed.SpUtils

class MineViewModelNew : WithdrawViewModel() {

    /**
     * This pairs with the register in init; without it the bus would keep this ViewModel reachable
     * after its owner is gone.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    init {
        EventBus.getDefault().register(this)
    }

    val userInfoLiveData = MutableLiveData<MineUserInfoBean>()
    val answerPageLiveData = MutableLiveData<AnswerPageBean>()
    val takeEnergyLiveData = MutableLiveData<TakeEnergyBean>()
    /**
     * Set to 0 for a continue prompt and 1 for a life-over prompt; any other status leaves it
     * unchanged.
     */
    val statusLiveData = MutableLiveData<Int>()

    /**
     * Starts true; requestLivesInfo sets it false when the response or its live part is null, or
     * when lives is 0 or less.
     */
    var hasLives: Boolean = true

    var currentRule: Rule? = null
    var selectedRule: Rule? = null

    /**
     * Delivery on the main thread is needed because setting LiveData.value off the main thread
     * throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        when (event?.getStatus()) {
            PromptType.CONTINUE_PROMPT -> {
                statusLiveData.value = 0
            }
            PromptType.LIFE_OVER_PROMPT -> {
                statusLiveData.value = 1
            }
            else -> {}
        }
    }

    fun requestWithdraw(activity: Activity, txInfoBean: WithdrawInfoBean, type: Int) {
        Log.e("lisi","txInfoBean.user_money:"+txInfoBean.user_money)
        Log.e("lisi","txInfoBean.money:"+txInfoBean.money)
        // The callback is added before the withdraw call so its codes are caught. For 5 and 6,
        // user info is refreshed, and for type 1 the cached bean is also marked bound at once. For
        // 7 and 8, the captcha and phone checks on currentRule are cleared. For 9, only user info
        // is refreshed.
        addCallback({ code, _ ->
            when (code) {
                5 -> {
                    Log.e("lisi","支付宝绑定成功---")
                    requestUserInfo()
                    if (type == 1) {
                        userInfoLiveData.value?.bindZfb = true
                    }
                }
                6 -> {
                    Log.e("lisi","微信绑定成功---")
                    requestUserInfo()
                    if (type == 1) {
                        userInfoLiveData.value?.bindWx = true
                    }
                }
                7 -> {
                    currentRule?.verifyCaptcha = false
                }
                8 -> {
                    currentRule?.verifyPhone = 0
                }
                9 -> {
                    requestUserInfo()
                }
            }
        })
        // Type 0 runs doWithdraw; any other value runs doWithdrawSecond.
        if (type == 0) {
            doWithdraw(txInfoBean)
        } else {
            doWithdrawSecond(txInfoBean)
        }
    }

    fun openWebView(activity: Activity, url: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("Url", url)
        bundle.putString("Title", "")
        bundle.putString("Task", "H5")
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun openAnswerPage(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        // Going through the caller's launcher hands AnswerActivity's result to the callback that
        // the caller registered.
        launcher.launch(Intent(activity, AnswerActivity::class.java))
    }

    fun loginMineWx() {
        // Only code 6 is acted on here: it refreshes user info after the login that startWxLogin
        // begins.
        addCallback { code, data ->
            when (code) {
                6 -> {
                    requestUserInfo()
                }
            }
        }
        startWxLogin()
    }

    fun showEnterMineAd(activity: Activity) {
        // The ad shows when the stored key is empty or DateUtils.checkTime(13) is false. After it
        // shows, the current date is stored, so from then on only checkTime decides.
        if (!DateUtils.checkTime(13) || TextUtils.isEmpty(
                SpUtils.getString(
                    "KEY_ENTER_MINE_USER", ""
                )
            )
        ) {
            AdManager.getInstance(activity).showAd(activity, 1006)
            SpUtils.putString(
                "KEY_ENTER_MINE_USER", DateUtils.getCurrentDate()
            )
        }
    }

    fun requestUserInfo() {
        // Before publishing, each rule with level above 0 gets taskProgress = userLevel * 100 /
        // level in integer math, so userLevel 7 and level 9 give 77. Rules with level 0 keep their
        // old value, and a null level or userLevel makes the !! throw.
        RequestHelper.create(this).userInfo(SuccessCallback<MineUserInfoBean> {
            it?.let { userInfo ->
                userInfo.levelWithdraw?.let { info ->
                    info.ruleList?.let { ruleList ->
                        for (i in ruleList.indices) {
                            val bean = ruleList[i]
                            if (bean.level!! > 0) {
                                bean.taskProgress = bean.userLevel!!.times(100) / bean.level!!
                            }
                        }
                    }
                }
            }
            // This is published even when null, so observers must handle a null bean.
            userInfoLiveData.value = it
        })
    }

    fun requestLivesInfo() {
        // The failure callback is empty, so on error answerPageLiveData and hasLives keep their
        // previous values.
        RequestHelper.create(this).request(ApiParams.getInstance().getParams(), ResponseCallbacks<AnswerPageBean>({
            hasLives = if (it?.live != null) it.live?.lives!! > 0 else false
            answerPageLiveData.value = it
        }, {

        }))
    }

    fun requestLifeOver() {
        // On failure nothing is posted, and takeEnergyLiveData keeps its last value.
        RequestHelper.create(this).lifeOver(ResponseCallbacks<TakeEnergyBean>({
            takeEnergyLiveData.value = it
        }, {

        }))
    }

    /**
     * Created on the first showInterstitialAd call from that call's activity, and reused
     * afterwards.
     */
    private var presenter: BestInterFullRewardAdPresenter? = null

    fun showInterstitialAd(activity: Activity, id: Int) {
        if (presenter == null) {
            presenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        val adConfig = AdConfig(activity, 5000)
        adConfig.setSlot(id, "", "")
        adConfig.setListener(null)
        // The listener is null, so results reach only the AdCallback built from this same config.
        presenter?.showAd(activity, adConfig.build(), AdCallback(adConfig))
    }
}
