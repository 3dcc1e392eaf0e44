package com.common.withdraw.tixian

/**
 * One withdraw to make: the rule's amount and checks, the user's balance and bound accounts, and
 * the account to pay to (txType 2 Alipay, 1 WeChat; null for a level task's reward).
 */
class WithdrawInfoBean {
    var bind_wx: Boolean = false
    var bind_zfb: Boolean = false
    var user_money: Float = 0f
    var money: Float = 0f
    var withdraw_id: String = ""
    var captcha_id: String = ""
    var verify_mode: Int = 0
    var is_verify_captcha: Boolean = false
    var is_verify_phone: Boolean = false
    var txType: Int? = null
}
