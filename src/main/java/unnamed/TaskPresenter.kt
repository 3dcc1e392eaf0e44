package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.TzTaskBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.taskList
import com.garrilix.common.network.taskReceive
import com.garrilix.common.network.taskReward
import com.garrilix.common.network.taskVideoDone
import com.quateto.shenguanji.activity.AnswerActivity
import com.quateto.shenguanji.fragment.TaskFragment

/**
 * The task centre's data and actions for [view]: loads the task lists and carries out the
 * tasks; every answer hands the new lists to view.onTaskDataLoaded, a failure goes to
 * view.onLoadFailed. Answers are dropped once the fragment is destroyed.
 */
class TaskPresenter(private val activity: FragmentActivity?, private val view: TaskFragment) {

    private val lists = RequestHandle(view.lifecycleScope)
    private val actions = RequestHandle(view.lifecycleScope)
    private var loading = false

    /** Loads the lists again, dropping a load still on its way. */
    fun refresh() {
        lists.cancel()
        loading = false
        loadTasks()
    }

    /** Loads the lists unless a load is on its way. */
    fun loadTasks() {
        if (loading) return
        loading = true
        lists.taskList(ResponseCallbacks(
            { loading = false; view.onTaskDataLoaded(it) },
            { loading = false; view.onLoadFailed(it.errCode, it.errMsg) }
        ))
    }

    /**
     * The video tasks: a rewarded video plays in the ad layer (not in a screen of [launcher]);
     * once it closes, the watched video counts.
     */
    @Suppress("UNUSED_PARAMETER")
    fun startWatchVideo(launcher: ActivityResultLauncher<Intent>?) {
        val activity = activity ?: return
        BestInterFullRewardAdPresenter.getInstance(activity).show(activity, "任务看视频", object : BestInterFullRewardAdPresenter.RewardCallback {
            override fun onAdShow(scenario: Int) {}

            override fun onAdError(code: Int, message: String?) {
                ToastHelper.showToast(message)
            }

            override fun onAdClose(scenario: Int) {
                actions.taskVideoDone(answer())
            }
        })
    }

    /** The answer task: opens the quiz; its result comes back to the fragment's launcher. */
    fun startAnswer(launcher: ActivityResultLauncher<Intent>?) {
        launcher?.launch(Intent(activity ?: return, AnswerActivity::class.java))
    }

    /** Takes the task [id] that is received directly, which makes its reward claimable. */
    fun receiveTask(id: String?) {
        actions.taskReceive(id, answer())
    }

    /** Claims the reward of task [id]: [watched] 1 after the doubling video, else 0. */
    fun reportReward(id: String?, watched: Int) {
        actions.taskReward(id, watched, answer(if (watched == 1) "翻倍领取成功" else "领取成功"))
    }

    /** Any task event changes the lists: load them again. */
    @Suppress("UNUSED_PARAMETER")
    fun onTaskEvent(event: String?) {
        refresh()
    }

    /** Shows the new lists of an action's answer, with [toast] when given. */
    private fun answer(toast: String? = null) = ResponseCallbacks<TzTaskBean>(
        { ToastHelper.showToast(toast); view.onTaskDataLoaded(it) },
        { view.onLoadFailed(it.errCode, it.errMsg) }
    )
}
