/*
 * Holds one page of order records with its paging counts and an optional sts list.
 */
package com.galvivio.zzcommon.source.yj.model

data class JYBetRecordBean(
    val current: Int,//页数
    val pageTotal: Int,//页数
    var records: List<OrderRecord>?,
    val size: Int,//页大小
    val total: Int,//订单总数
    val sts: List<Sts>? = null,
)
