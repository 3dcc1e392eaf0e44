// Stand-in for the ad SDK's reward-ad listener (the ad service is not available here): when the
// ad of its request has been watched, it posts the EventBus event that the asking flow waits for.
package unnamed

import com.garrilix.common.event.AnswerDialogTaskEvent
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.NewerDoubleEvent
import com.garrilix.common.event.PromptEvent
import com.garrilix.common.event.PromptType
import com.garrilix.common.event.SeeVideoEvent
import com.garrilix.common.event.TaskDoneEvent
import org.greenrobot.eventbus.EventBus

class RewardAdListener(private val request: RewardAdRequest) {

    /**
     * The ad was watched to the end. The event goes by the request's position: the home tasks
     * get TaskDoneEvent, the newcomer's double NewerDoubleEvent, the game's task dialog
     * AnswerDialogTaskEvent, the Mine page's withdraw PromptEvent (CONTINUE_OK goes on with the
     * normal rule, CONTINUE_FAIL with the level rule), the game page and the lives withdraw a
     * ContinueEvent of the request's ad type, and the other reward videos SeeVideoEvent.
     */
    fun onRewardVerify() {
        val position = request.position
        val event: Any = when (position) {
            PromptType.MONEY_TREE, PromptType.COMMON_TASK -> TaskDoneEvent(position, request.taskId)
            PromptType.NEWER_DOUBLE -> NewerDoubleEvent(position)
            PromptType.REWARD_TASK -> AnswerDialogTaskEvent(position)
            PromptType.NORMAL_WITHDRAW -> PromptEvent(PromptType.CONTINUE_OK)
            PromptType.LEVEL_WITHDRAW -> PromptEvent(PromptType.CONTINUE_FAIL)
            PromptType.LIVES, PromptType.TYPE_ADD_LIFE, PromptType.TYPE_KEY_TIP, PromptType.TYPE_AD_PASS,
            PromptType.TYPE_WITHDRAW -> ContinueEvent(request.adType, position, PromptType.CONTINUE_PROMPT)
            else -> SeeVideoEvent(position)
        }
        EventBus.getDefault().post(event)
    }
}
