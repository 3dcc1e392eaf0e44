package com.garrilix.common.bean

/**
 * The quiz's task list of one tab, with the red dots of the newer (1) and grow (2) tabs.
 */
data class NewGameTaskBean(
    var taskList: List<TaskItemBean>? = null,
    var is_new_1: Int? = 0,
    var is_new_2: Int? = 0,
) {
    /** status 0 to do, 1 claimable, 2 claimed; type 1 sign-in, 2 answer, 4 shake, 6/7 counts, 8 video. */
    data class TaskItemBean(
        var id: Int = 0,
        var status: Int = 0,
        var type: Int = 0,
        var title: String? = null,
        var red: String? = null,
    )
}
