/*
 * Wraps Result, the gold a sign-in awards; zero until set.
 */
package com.garrilix.common.bean

class QySignInResultBean {
    data class Result(
        var gold: Int = 0,
    )
}
