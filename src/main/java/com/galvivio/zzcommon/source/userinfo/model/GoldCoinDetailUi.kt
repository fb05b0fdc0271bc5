/*
 * Holds one gold coin record as ready-to-display text, plus its raw time and source.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class GoldCoinDetailUi(
    val time: Long,
    val dateText: String,
    val timeText: String,
    val gameTypeText: String,
    val validBetText: String,
    val goldText: String,
    val source: GoldCoinItemSource,
    val sourceId: Int
)
