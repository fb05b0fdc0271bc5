/*
 * Wraps a list of YJSportMatchInfo records with the current, size and total integers.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJSportMatchData(
    val current: Int,
    val records: List<YJSportMatchInfo>,
    val size: Int,
    val total: Int
)
