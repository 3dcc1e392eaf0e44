package com.garrilix.common.bean

/**
 * A bound WeChat account.
 */
data class WechatBean(
    var nickname: String? = null,
    var openid: String? = null,
)
