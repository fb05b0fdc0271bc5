/*
 * Immutable value holding string, Int and Long fields plus a nullable list of BetOps.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJReserveCashOutResponse(
    val oid: String,
    val id: String,
    val st: Int,
    val ct: Long,
    val cst: String,
    val cops: String,
    val unps: String,
    val ops: List<BetOps>?
)
