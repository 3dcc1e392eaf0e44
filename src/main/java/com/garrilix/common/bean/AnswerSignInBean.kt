package com.garrilix.common.bean

class AnswerSignInBean {
    data class Result(
        var signed_finish: Boolean? = false,
        var daily_gold: List<Daily_gold> = emptyList(),
    ) {
        /** One day of the sign-in week: its energy and whether it is signed. */
        data class Daily_gold(
            var day: Int = 0,
            var gold: Int = 0,
            var is_sign: Int = 0,
        )
    }
}
