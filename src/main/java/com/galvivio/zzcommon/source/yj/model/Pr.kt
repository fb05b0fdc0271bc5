/*
 * Immutable value type held in OrderRecord's nullable, reassignable pr field.
 */
package com.galvivio.zzcommon.source.yj.model

data class Pr(
    val oid: String,
    val amt: Double,
    val st: Int,
    val smis: Double,
    val pmis: Double
)
