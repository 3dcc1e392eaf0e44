/*
 * A red package's money and red texts, both null until set.
 */
package com.garrilix.common.bean

data class RedPackageBean(
    var money: String? = null,
    var red: String? = null,
)
