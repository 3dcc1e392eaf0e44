package com.garrilix.common.bean

/**
 * A question: type 1 shows topic as a picture, otherwise as the meaning text; answer_str are the
 * keys' characters.
 */
data class QuestionsBean(
    var id: Int = 0,
    var question_num: Int = 0,
    var type: Int = 0,
    var topic: String? = null,
    var answer_str: List<String>? = null,
    var idioms: MutableList<IdiomCharsBean>? = null,
)
