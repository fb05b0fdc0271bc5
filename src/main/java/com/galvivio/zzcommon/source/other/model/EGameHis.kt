/*
 * One game record for homeName against an opponent, with score, timings and first-blood, ten-kill
 * and win flags.
 */
package com.galvivio.zzcommon.source.other.model

data class EGameHis(
    val homeName: String,
    var against: String,
    var duration: Int,
    var isFirstBlood: Boolean,
    var isTenKill: Boolean,
    var league: String,
    var score: String,
    var tenKillScore: String,
    var time: Int,
    var win: Boolean
)
