/*
 * Immutable entry of a BetOps crls list; data-class equality compares all five fields.
 */
package com.galvivio.zzcommon.source.yj.model

data class Crl(
    val id: String,
    val ct: Long,
    val cops: Double,
    val cst: Double,
    val st: Int
)
