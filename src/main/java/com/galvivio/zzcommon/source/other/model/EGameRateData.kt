/*
 * Holds five mutable Float rate values in a plain data class.
 */
package com.galvivio.zzcommon.source.other.model

data class EGameRateData(
    var dureRate: Float,
    var firstBloodRate: Float,
    var killRate: Float,
    var tenKillRate: Float,
    var winRate: Float
)
