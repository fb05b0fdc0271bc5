/*
 * An immutable value holding five numeric settings, with equality generated from every field.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class AwardConfig(
    val isSum: Int,
    val limit: Long,
    val paymentIds: Int,
    val percentage: Int,
    val rechargeAmount: Int
)
