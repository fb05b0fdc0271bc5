/*
 * Wraps order records in a replaceable ods list plus an optional sts list; as a plain class it
 * compares by reference.
 */
package com.galvivio.zzcommon.source.yj.model

class JYBetRecordReserveBean(
    var ods: List<OrderRecord>?,
    val sts: List<Sts>? = null,
)
