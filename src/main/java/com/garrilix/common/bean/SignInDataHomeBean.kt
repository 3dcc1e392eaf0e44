package com.garrilix.common.bean

/**
 * The home sign-in list: the seven days of the current round with their gold, how many are signed,
 * and today's state (daily_gold).
 */
data class SignInDataHomeBean(
    var days: List<DailyGold>? = null,
    var sign_days: Int? = null,
    var daily_gold: DailyGold? = null,
) {
    data class DailyGold(
        var day: Int? = null,
        var gold: String? = null,
        var is_signed: Int? = null,
    )
}
