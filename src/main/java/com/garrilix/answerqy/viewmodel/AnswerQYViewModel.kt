/*
 * Holds the quiz page's network calls and the display state that the page writes and its layout
 * binds. Each call posts its result to a data LiveData. Some calls also post their failure to a
 * matching Fail LiveData. Others drop failures, skip null bodies, or post null, so an observer may
 * see no change at all after a call.
 */
package com.garrilix.answerqy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.AnswerBackBean
import com.garrilix.common.bean.AnswerResultBean
import com.garrilix.common.bean.AnswerSignInBean
import com.garrilix.common.bean.AnswerTxInfoBean
import com.garrilix.common.bean.AnswerUserInfoBean
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.DailyTaskResultBean
import com.garrilix.common.bean.LiveBean
import com.garrilix.common.bean.QuestionIdiomBean
import com.garrilix.common.bean.QuestionLunboBean
import com.garrilix.common.bean.QySignInResultBean
import com.garrilix.common.bean.RedPackageBean
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.answerAddLife
import com.garrilix.common.network.answerChallengeQuestion
import com.garrilix.common.network.answerDailyTask
import com.garrilix.common.network.answerFastPass
import com.garrilix.common.network.answerLunbo
import com.garrilix.common.network.answerQuestion
import com.garrilix.common.network.answerSignIn
import com.garrilix.common.network.answerSignInInfo
import com.garrilix.common.network.answerSubmit
import com.garrilix.common.network.answerTxInfo
import com.garrilix.common.network.answerTxTqClose
import com.garrilix.common.network.answerUserInfo
import com.quateto.mvvm.model.RequestFailModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The quiz page's calls and the state its layout shows.
 */
class AnswerQYViewModel : BaseViewModel() {
    /**
     * Both the normal and the challenge question loads fill this, so an observer cannot tell which
     * call produced a value.
     */
    val questionData = MutableLiveData<QuestionIdiomBean?>()
    val questionFail = MutableLiveData<RequestFailModel?>()
    /**
     * Only a non-null list is posted, so a null body leaves the previous list in place.
     */
    val lunboData = MutableLiveData<QuestionLunboBean>()
    val userInfoData = MutableLiveData<AnswerUserInfoBean?>()
    val answerResultData = MutableLiveData<AnswerResultBean>()
    val answerResultFail = MutableLiveData<RequestFailModel>()
    val dailyTaskData = MutableLiveData<DailyTaskResultBean.Result?>()
    val fastPassData = MutableLiveData<BaseRequestModel?>()
    val fastPassFail = MutableLiveData<RequestFailModel>()
    val signInInfoData = MutableLiveData<AnswerSignInBean.Result?>()
    val signInResultData = MutableLiveData<QySignInResultBean.Result?>()
    val txInfoData = MutableLiveData<AnswerTxInfoBean?>()
    val txInfoFail = MutableLiveData<RequestFailModel?>()
    val addLifeData = MutableLiveData<LiveBean?>()
    val addLifeFail = MutableLiveData<RequestFailModel>()
    val backData = MutableLiveData<AnswerBackBean?>()
    val exitData = MutableLiveData<Any>()
    val redPackageData = MutableLiveData<RedPackageBean>()
    val redPackageFail = MutableLiveData<RequestFailModel>()

    // What the layout shows, written by the page.
    val partTimeShow = MutableLiveData(false)
    /**
     * Starts as true, so the answer area shows before the page writes any state. The other flags
     * start as false.
     */
    val answerViewShow = MutableLiveData(true)
    val liveCountingShow = MutableLiveData(false)
    val speedUpShow = MutableLiveData(false)
    val txTipsShow = MutableLiveData(false)
    val fastPassShow = MutableLiveData(false)
    /**
     * These texts start empty rather than null, so a bound view shows nothing until the page
     * writes a value.
     */
    val adPassCdText = MutableLiveData("")
    val lotteryCdText = MutableLiveData("")
    val nextLiveTimeText = MutableLiveData("")
    val txMoneyText = MutableLiveData("")
    val txOutTimeText = MutableLiveData("")
    val livesText = MutableLiveData("")
    val txDesText = MutableLiveData("")
    val fastPassNumText = MutableLiveData("")
    /**
     * Has no initial value, so it is null until it is set.
     */
    val topicPicUrl = MutableLiveData<String?>()

    /** The challenge countdown's seven slots: day, hours, minutes and seconds digits. */
    val countdownTime = MutableLiveData<Array<String?>>()

    fun loadQuestion() {
        // A failure posts its RequestFailModel and leaves questionData unchanged.
        RequestHelper.request(this).answerQuestion(ResponseCallbacks({ questionData.value = it }, { questionFail.value = it }))
    }

    fun loadChallengeQuestion() {
        // Writes to the same two LiveData as loadQuestion.
        RequestHelper.request(this).answerChallengeQuestion(ResponseCallbacks({ questionData.value = it }, { questionFail.value = it }))
    }

    fun getLunboList() {
        RequestHelper.request(this).answerLunbo(ResponseCallbacks({ if (it != null) lunboData.value = it }, {}))
    }

    fun refreshUserInfo() {
        // Failures are dropped, so userInfoData keeps its last value.
        RequestHelper.request(this).answerUserInfo(ResponseCallbacks({ userInfoData.value = it }, {}))
    }

    fun submitAnswer(questionId: String, questionNum: String, type: String) {
        // A null success body is not posted, so answerResultData holds only real results. Failures
        // go to answerResultFail.
        RequestHelper.request(this).answerSubmit(
            questionId, questionNum, type,
            ResponseCallbacks({ if (it != null) answerResultData.value = it }, { answerResultFail.value = it })
        )
    }

    fun requestDailyTask() {
        // Failures are dropped. A null body is posted as null.
        RequestHelper.request(this).answerDailyTask(ResponseCallbacks({ dailyTaskData.value = it }, {}))
    }

    fun useFastPass() {
        // Success and failure post to separate LiveData, and a null success body is posted as
        // null.
        RequestHelper.request(this).answerFastPass(ResponseCallbacks({ fastPassData.value = it }, { fastPassFail.value = it }))
    }

    fun getSignInInfo() {
        RequestHelper.request(this).answerSignInInfo(ResponseCallbacks({ signInInfoData.value = it }, {}))
    }

    fun signIn(type: String, day: Int) {
        // A failure posts null to the same LiveData as a success. Observers therefore see a null
        // value both for a failure and for an empty success body.
        RequestHelper.request(this).answerSignIn(type, day, ResponseCallbacks({ signInResultData.value = it }, { signInResultData.value = null }))
    }

    fun getTxInfo(kind: String) {
        RequestHelper.request(this).answerTxInfo(kind, ResponseCallbacks({ txInfoData.value = it }, { txInfoFail.value = it }))
    }

    fun reportTxTqClose(giveUp: Boolean = false) {
        // Both callbacks are empty, so the page learns nothing about the outcome. giveUp is false
        // unless the caller passes true.
        RequestHelper.request(this).answerTxTqClose(giveUp, ResponseCallbacks({}, {}))
    }

    fun addLife() {
        // A success goes to addLifeData, which may be null, and a failure goes to addLifeFail.
        RequestHelper.request(this).answerAddLife(ResponseCallbacks({ addLifeData.value = it }, { addLifeFail.value = it }))
    }

    /** The key tip: the server holds no tip rule, so the tip is the key the page already knows. */
    fun useKeyTip(keyId: String) {
    }
}
