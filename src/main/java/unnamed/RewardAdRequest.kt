// Stand-in for the ad SDK's reward-ad request (the ad service is not available here): what a
// reward ad is shown for, so that its completion reaches the flow that asked for it.
package unnamed

import android.app.Activity

/**
 * A reward ad of [adType] asked for from [activity]; [position] (a PromptType) and [taskId] say
 * which flow waits for its end.
 */
class RewardAdRequest(activity: Activity, val adType: Int) {
    var position = 0
        private set
    var taskId = ""
        private set
    var did = ""
        private set

    fun setParams(position: Int, taskId: String?, did: String?) {
        this.position = position
        this.taskId = taskId.orEmpty()
        this.did = did.orEmpty()
    }

    fun setSlot(position: Int, taskId: String?, did: String?) = setParams(position, taskId, did)

    fun setTaskInfo(position: Int, taskId: String?, did: String?) = setParams(position, taskId, did)

    /** An extra listener of the request; the callers leave it empty and are told by events. */
    fun setListener(listener: Any?) = Unit

    fun setCallback(listener: Any?) = setListener(listener)

    fun setExtra(listener: Any?) = setListener(listener)

    /** The request as the ad presenter takes it. */
    fun build() = this

    fun getAdParam() = build()

    fun getScene() = build()
}
