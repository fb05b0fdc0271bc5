/*
 * Wraps one page of Record results; records may be null, not just empty.
 */
package com.galvivio.zzcommon.source.yj.model

data class GetListData(
    val current: Int,
    val pageTotal: Int,
    val records: List<Record>?,
    val size: Int,
    val total: Int
)
