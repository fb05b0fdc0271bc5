/*
 * Pairs an id with an integer st code read back.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJCashOutResponse(
    val id: String,
    val st: Int
)
