/*
 * Holds one page of bet records, with summed amounts and a total count.
 */
package com.galvivio.zzcommon.source.ylbet.model

import java.io.Serializable

data class GuessingBetRecordBean(
    val cursor: String?,
    val list: List<ListBean>,
    val pageNum: Int?,
    val pageSize: Int?,
    val sum: SumBean,
    val total: Int
) : Serializable
