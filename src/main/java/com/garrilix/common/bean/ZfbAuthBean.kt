/*
 * Holds one string, auth_str, which defaults to empty when not supplied.
 */
package com.garrilix.common.bean

data class ZfbAuthBean(
    var auth_str:String = ""
)
