package com.garrilix.common.event

/**
 * A WeChat authorisation answered: [code] is the auth code, [source] who asked ("TxHelper" for
 * the withdraw helper), [type] the PromptType it was started for written as decimal text, and
 * [openId] the account's id.
 */
class WechatBindEvent(
    val code: String?,
    val source: String?,
    val type: String?,
    val openId: String?,
)
