/*
 * Data holder for OrderRecord.rcool entries; getEffectiveRCool returns the first with st 1.
 */
package com.galvivio.zzcommon.source.yj.model

data class RCool(

    val id: String,
    val st: Int,
    val cst: Double,
    val cops: Double,
    val ct: Long
)
