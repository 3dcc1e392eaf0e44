/*
 * Backs the personal page: it loads user, lives and energy data through RequestHelper and posts
 * each result to a MutableLiveData that the page observes, and it runs logins, account binding and
 * withdrawals through one TxTqHelper. initHelper must run first, because it creates the helper and
 * registers this object with EventBus; until then every helper call is a safe call that does
 * nothing. The helper reports back with integer codes in a result callback, which this class turns
 * into LiveData signals or a new requestUserInfo. EventBus events for binding codes, user
 * verification and continue prompts arrive on the main thread, and onCleared unregisters them.
 */
package com.quateto.mine.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import com.quateto.shenguanji.activity.InnerSplashActivity
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.bean.AnswerPageBean
import com.garrilix.common.bean.AnswerTxInfoBean
import com.garrilix.common.bean.TakeEnergyBean
import com.garrilix.common.bean.UserWithdrawResultBean
import com.garrilix.common.bean.cytzj.MineUserInfoBean
import com.garrilix.common.bean.cytzj.Rule
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.PromptEvent
import com.garrilix.common.event.PromptType
import com.garrilix.common.event.UserVerifyEvent
import com.garrilix.common.event.WechatBindEvent
import com.garrilix.common.helper.txauth.MessageAuthActivity
import com.garrilix.common.helper.txauth.TxTqHelper
import com.garrilix.common.helper.txauth.YiDunAuthUtil
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.changeCash
import com.garrilix.common.network.lifeOver
import com.garrilix.common.network.livesInfo
import com.garrilix.common.network.userInfo
import com.garrilix.common.network.SuccessCallbacks
import com.garrilix.common.web.WebViewActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AuthUtils
import unnamed.DateUtils
import unnamed.RewardAdCallback
import unnamed.RewardAdRequest
import unnamed.SpUtils
import unnamed.UserManager

class MineViewModel : BaseViewModel() {

    val userInfoLiveData = MutableLiveData<MineUserInfoBean>()

    val answerPageLiveData = MutableLiveData<AnswerPageBean>()

    val takeEnergyLiveData = MutableLiveData<TakeEnergyBean>()

    /**
     * Created on the first showRewardAd call and reused by later calls.
     */
    private var rewardAdPresenter: BestInterFullRewardAdPresenter? = null

    val txTypeLiveData = MutableLiveData<Int>()

    val withdrawSuccessLiveData = MutableLiveData<Boolean>()

    val withdrawResultLiveData = MutableLiveData<UserWithdrawResultBean>()

    /**
     * Only initHelper assigns it, and only once per view model.
     */
    var txTqHelper: TxTqHelper? = null
        private set

    /**
     * Codes 7 and 8 in the withdraw callback clear its captcha and phone flags; when it is null
     * they change nothing.
     */
    var userRule: Rule? = null

    var withdrawRule: Rule? = null

    /** The withdraw last sent to the helper: codes 10 and 11 offer its amount. */
    var txInfo: AnswerTxInfoBean? = null

    val bindTxTypeLiveData = MutableLiveData<Int>()

    val captchaLiveData = MutableLiveData<Boolean>()
    val phoneLiveData = MutableLiveData<Boolean>()
    val relogLiveData = MutableLiveData<Boolean>()
    val bindDialogLiveData = MutableLiveData<Boolean>()
    val loginStateLiveData = MutableLiveData<Int>()
    val continueLiveData = MutableLiveData<Boolean>()

    /**
     * Starts true and changes only on a successful requestLivesInfo: false when the response has
     * no live data, or when lives is 0 or less.
     */
    var hasLives = true


    /**
     * May run on each page creation: the helper is built once, and the isRegistered check avoids a
     * second EventBus registration, which EventBus rejects.
     */
    fun initHelper(activity: Activity) {
        if (txTqHelper == null) {
            txTqHelper = TxTqHelper(activity)
        }
        // A page recreated over a new activity (this view model outlives the old one) points the
        // helper at it, so the helper keeps no destroyed activity.
        txTqHelper?.activity = activity
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: WechatBindEvent?) {
        // Only a non-empty code tagged with source "TxHelper" goes to the helper; events from
        // other sources and empty codes are dropped.
        if (event != null && !TextUtils.isEmpty(event.code) && TextUtils.equals("TxHelper", event.source)) {
            if (txTqHelper != null) {
                txTqHelper!!.handleCode(event.code)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes the registration made in initHelper.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerifyEvent(event: UserVerifyEvent?) {
        // Only USER_VERIFY prompts start the helper's verifyUser; other prompt types are ignored.
        if (event != null && event.type == PromptType.USER_VERIFY) {
            if (txTqHelper != null) {
                txTqHelper!!.verifyUser()
            }
        }
    }

    fun openWebView(activity: Activity, url: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        val bundle = Bundle()
        // The bundle carries the url, an empty title and a Task of "H5".
        bundle.putString("Url", url)
        bundle.putString("Title", "")
        bundle.putString("Task", "H5")
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }


    /**
     * 进入我的页面时展示插屏广告，并记录当天日期
     */
    fun showEnterMineAd(activity: Activity) {
        // The ad shows when DateUtils.isValidDay(13) is false or when nothing is stored under
        // KEY_ENTER_MINE_USER yet. Each showing stores today's date, so the empty-value branch
        // applies only before the first showing.
        if (!DateUtils.isValidDay(13) || TextUtils.isEmpty(SpUtils.getString("KEY_ENTER_MINE_USER", ""))) {
            InterFullSinglePresenter.getInstance(activity).showAd(10007, activity)
            SpUtils.putString("KEY_ENTER_MINE_USER", DateUtils.getCurrentDate())
        }
    }

    fun requestLifeOver() {
        // Failures are ignored, so takeEnergyLiveData keeps its last value.
        RequestHelper.from(this).lifeOver(ResponseCallbacks({
            takeEnergyLiveData.value = it
        }, {}))
    }

    fun loginWxOrZfb(type: Int) {
        if (txTqHelper != null) {
            // Codes 5 and 6 from the login flow refresh user info so the page reloads the account
            // state.
            txTqHelper!!.setResultCallback { code, _ ->
                if (code == 5 || code == 6) {
                    requestUserInfo()
                }
            }
        }
        // Type 2 starts loginAlipay; every other value, including 1, starts loginWechat.
        if (type == 2) {
            txTqHelper?.loginAlipay()
        } else {
            txTqHelper?.loginWechat()
        }
    }

    fun showRewardAd(activity: Activity, type: Int) {
        if (rewardAdPresenter == null) {
            rewardAdPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        // The request is built with no listener, and RewardAdCallback receives the request itself.
        val rewardAdRequest = RewardAdRequest(activity, 5000)
        rewardAdRequest.setParams(type, "", "")
        rewardAdRequest.setListener(null)
        rewardAdPresenter?.showAd(activity, rewardAdRequest.build(), RewardAdCallback(rewardAdRequest))
    }

    fun requestUserInfo() {
        RequestHelper.from(this).userInfo(SuccessCallbacks {
            it?.let {
                // Each rule's progress percentage is filled in before posting: userLevel 3 of
                // level 4 gives 75, and integer division turns 1 of 3 into 33. Rules with level 0
                // or less keep their taskProgress, which avoids a division by zero.
                val ruleList = it.levelWithdraw?.ruleList
                if (ruleList != null) {
                    for (rule in ruleList) {
                        if (rule.level!! > 0) {
                            rule.taskProgress = (rule.userLevel!! * 100) / rule.level!!
                        }
                    }
                }
            }
            // Posted even when the response is null.
            userInfoLiveData.value = it
        })
    }

    fun launchSplash(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(activity, InnerSplashActivity::class.java)
        // Starting through the caller's launcher sends the splash result back to the callback
        // registered with that launcher.
        intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 1)
        launcher.launch(intent)
    }

    fun requestWithdraw(activity: Activity, txInfoBean: AnswerTxInfoBean, type: Int) {
        Log.e("tester", "txInfoBean.user_money:${txInfoBean.user_money}")
        Log.e("tester", "txInfoBean.money:${txInfoBean.money}")
        YiDunAuthUtil.get().init(activity)
        this.txInfo = txInfoBean
        // Type 0 turns the helper's withdraw mode on and later goes through startWithdraw; any
        // other type goes through startWithdrawOther.
        txTqHelper?.setWithdrawMode(type == 0)

        // Result codes from the helper: 1 carries a withdraw result, 2 asks for phone
        // verification, 5 and 6 mean Alipay and WeChat were bound, 7 to 11 update rule flags or
        // raise the balance notice or the binding prompts.
        txTqHelper?.setResultCallback { code, payload ->
            when (code) {
                // Code 0 only logs, and codes above 11 reach the empty else.
                0 -> {
                    Log.e("tester", "验证失败")
                }
                1 -> {
                    // The payload is cast to UserWithdrawResultBean. Its two tip texts are copied
                    // onto txInfoBean, as empty strings when null, and the result takes
                    // txInfoBean's type before it is posted.
                    withdrawResultLiveData.value = (payload as UserWithdrawResultBean).apply {
                        txInfoBean.withdrawTips = withdraw_tips ?: ""
                        this.type = txInfoBean.type
                        txInfoBean.withdrawTips2 = withdraw_tips2 ?: ""
                    }
                }
                2 -> {
                    withdrawSuccessLiveData.value = true
                }
                3 -> {
                    // The verification screen opens only when AuthUtils.isAuthed is true, and it
                    // gets USER_VERIFY as its position extra.
                    if (AuthUtils.isAuthed(activity)) {
                        val msgAuth = Intent(activity, MessageAuthActivity::class.java)
                        val args = Bundle()
                        args.putInt("position", PromptType.USER_VERIFY)
                        msgAuth.putExtras(args)
                        activity.startActivity(msgAuth)
                    }
                }
                4 -> {
                    Log.e("tester", "弹出绑定弹窗---:${txInfoBean.txType}")
                    // Posts the txType of the withdraw this callback was installed for.
                    txTypeLiveData.value = txInfoBean.txType
                }
                5 ->{
                    // The refresh starts first. For type 1, the bind flag is then written into the
                    // bean already held in userInfoLiveData without a new post, and
                    // bindTxTypeLiveData gets this withdraw's txType.
                    requestUserInfo()
                    if(type == 1){
                        userInfoLiveData.value?.bindZfb = true
                        bindTxTypeLiveData.value = txInfoBean.txType
                    }
                }
                6 ->{
                    requestUserInfo()
                    if(type == 1){
                        userInfoLiveData.value?.bindWx = true
                        bindTxTypeLiveData.value = txInfoBean.txType
                    }
                }
                7 ->{
                    userRule?.verifyCaptcha = false
                }
                8 ->{
                    userRule?.verifyPhone = 0
                }
                9 ->{
                    // Codes 9, 10 and 11 each raise only their own flag and change no other state.
                    captchaLiveData.value = true
                }
                10 ->{
                    phoneLiveData.value = true
                }
                11 ->{
                    relogLiveData.value = true
                }
                else -> {

                }
            }
        }
        // The callback is installed before the withdraw starts, so codes reported during
        // startWithdraw or startWithdrawOther reach it.
        txTqHelper?.setWithdrawType(type)

        if (type == 0) {
            txTqHelper?.startWithdraw(txInfoBean)
        } else {
            txTqHelper?.startWithdrawOther(txInfoBean)
        }
    }



    fun requestLivesInfo() {
        // Sends the token held by UserManager. A failure leaves hasLives and answerPageLiveData as
        // they were.
        RequestHelper.from(this).livesInfo(UserManager.getInstance().token, ResponseCallbacks({
            hasLives = if (it?.live != null) it.live?.lives!! > 0 else false
            answerPageLiveData.value = it
        }, {

        }))
    }

    fun requestChangeCash(money: String, withdraw_id: String) {
        // On success, user info is refreshed and bindDialogLiveData is raised; failures are
        // silent.
        RequestHelper.from(this).changeCash(money, withdraw_id, ResponseCallbacks({
            requestUserInfo()
            bindDialogLiveData.value = true
        }, {

        }))
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: PromptEvent?) {
        // CONTINUE_OK posts 0 and CONTINUE_FAIL posts 1; a null event or any other type changes
        // nothing.
        when(event?.type){
            PromptType.CONTINUE_OK ->{
                loginStateLiveData.value = 0
            }
            PromptType.CONTINUE_FAIL ->{
                loginStateLiveData.value = 1
            }
            else -> {

            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        // Any ContinueEvent, even a null one, raises continueLiveData and refreshes user info.
        continueLiveData.value = true
        requestUserInfo()
    }
}
