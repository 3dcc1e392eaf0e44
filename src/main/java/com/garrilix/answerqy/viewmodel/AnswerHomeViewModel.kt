/*
 * Loads the quiz home's task list and claims task rewards, posting the results to LiveData that
 * the page reaches through accessor functions. This class never writes the two maps. It only holds
 * them and hands them out.
 */
package com.garrilix.answerqy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.AnswerHomeBean
import com.garrilix.common.bean.NewGameTaskBean
import com.garrilix.common.network.ClickProxy
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.answerClaimTask
import com.garrilix.common.network.answerTasks
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The quiz home's task list (tab "1" newer, "2" grow) with its per-tab cache and red dots, and
 * its settings.
 */
class AnswerHomeViewModel : BaseViewModel() {
    val homeData = MutableLiveData<ClickProxy<AnswerHomeBean>?>()
    private val taskListResult = MutableLiveData<ClickProxy<NewGameTaskBean>>()
    private val rewardResult = MutableLiveData<NewGameTaskBean.TaskItemBean?>()
    private val taskListsByType = mutableMapOf<Int?, List<NewGameTaskBean.TaskItemBean>?>()
    private val redDotStates = mutableMapOf<Int, Int?>()

    /**
     * Returns the mutable LiveData itself, so whoever holds it can both observe and post.
     */
    fun taskListResult() = taskListResult

    fun rewardResult() = rewardResult

    fun taskListsByType() = taskListsByType

    fun redDotStates() = redDotStates

    fun loadTasks(type: String) {
        RequestHelper.request(this).answerTasks(type, ResponseCallbacks({
            // Success and failure both go into a ClickProxy on the same LiveData, so the observer
            // tells them apart through the proxy.
            taskListResult.value = ClickProxy.success(it)
        }, { taskListResult.value = ClickProxy.fail(it.errMsg) }))
    }

    fun claimTask(id: String) {
        // A failed claim posts nothing, so rewardResult keeps its last value.
        RequestHelper.request(this).answerClaimTask(id, ResponseCallbacks({ rewardResult.value = it }, {}))
    }
}
