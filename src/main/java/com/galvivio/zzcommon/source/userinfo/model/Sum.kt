/*
 * Holds an amount together with its total and used valid amounts.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class Sum(
    val amount: Double,
    val totalValidAmount: Int,
    val useValidAmount: Double
)
