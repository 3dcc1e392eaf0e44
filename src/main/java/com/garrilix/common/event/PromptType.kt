package com.garrilix.common.event

/**
 * What a reward ad, a verification or a binding was started for; the event that reports its end
 * carries the same value, so each subscriber picks its own.
 */
object PromptType {
    // Reward-ad positions.
    const val MONEY_TREE = 1
    const val COMMON_TASK = 2
    const val NEWER_DOUBLE = 3
    const val REWARD_VIDEO = 4
    const val REWARD_TASK = 5
    const val SEE_VIDEO = 6
    const val NORMAL_WITHDRAW = 7
    const val LEVEL_WITHDRAW = 8
    const val LIVES = 9
    const val TYPE_ADD_LIFE = 10
    const val TYPE_KEY_TIP = 11
    const val TYPE_AD_PASS = 12
    const val TYPE_WITHDRAW = 13

    // Results of a reward ad.
    const val CONTINUE_OK = 20
    const val CONTINUE_FAIL = 21
    const val CONTINUE_PROMPT = 22
    const val LIFE_OVER_PROMPT = 23

    // Verification and WeChat binding.
    const val USER_VERIFY = 30
    const val WECHAT_BIND = 31
    const val WECHAT_TYPE = 32
}
