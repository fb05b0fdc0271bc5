/*
 * Builds the time label for a DB match by picking, from its MatchProcess, which of three strings
 * to fill: the time type from DBMatchUtil, a clock made from the mst seconds, and a stream string
 * that may combine the two. The getter recomputes on every read, so it follows the current mst and
 * process. Basketball processes format mst with secToBasketballTime, while soccer and
 * DisplayTypeAndTime use secToFootballTime. A match that hasn't started shows its start time
 * instead of a clock.
 */
package com.galvivio.zzcommon.source.ob.utils

import com.galvivio.zzcommon.source.bti.utils.secToBasketballTime
import com.galvivio.zzcommon.source.bti.utils.secToFootballTime
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.sport.assist.BaseDisplayTime
import com.galvivio.zzcommon.source.sport.assist.MatchDisplayTime
import com.galvivio.zzcommon.source.sport.assist.MatchProcess

internal class DBDisplayTime(
    private val match: DBMatchesPB,
    private val matchProcess: MatchProcess
) : BaseDisplayTime<DBMatchesPB>(match, matchProcess) {
    override val displayTime: MatchDisplayTime get() {
        val displayTime: MatchDisplayTime = when (matchProcess) {
            // During a basketball break only the type is shown, and both time strings stay empty.
            MatchProcess.Going.Basketball.HalfTime -> {
                MatchDisplayTime(
                    timeType = DBMatchUtil.getTimeType(match),
                    detailTime = "",
                    streamTime = ""
                )
            }
            // In basketball overtime, streamTime puts the type before the clock, so type T and
            // time X give "T X".
            MatchProcess.Going.Basketball.OverTime -> {
                val time = match.mst.toInt().secToBasketballTime()
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    timeType = type,
                    detailTime = time,
                    streamTime = "$type $time"
                )
            }
            // Within basketball halves, streamTime is the bare clock, unlike Regular below, which
            // adds the type.
            MatchProcess.Going.Basketball.FirstAndSecondHalf -> {
                val mst = match.mst.toInt().secToBasketballTime()
                MatchDisplayTime(
                    timeType = DBMatchUtil.getTimeType(match),
                    detailTime = mst,
                    streamTime = mst
                )
            }
            MatchProcess.Going.Basketball.Regular -> {
                val mst = match.mst.toInt().secToBasketballTime()
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    timeType = type,
                    detailTime = mst,
                    streamTime = "$type $mst"
                )
            }
            // Only the type is shown, in both timeType and streamTime, and detailTime stays empty.
            MatchProcess.Going.DisplayType -> {
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    timeType = type,
                    detailTime = "",
                    streamTime = type
                )
            }
            // Soccer halves use football formatting, and streamTime is the bare clock.
            MatchProcess.Going.Soccer.FirstAndSecondHalf -> {
                val mst = match.mst.toInt().secToFootballTime()
                MatchDisplayTime(
                    timeType = DBMatchUtil.getTimeType(match),
                    detailTime = mst,
                    streamTime = mst
                )
            }
            MatchProcess.Going.Soccer.HalfTime -> {
                MatchDisplayTime(
                    timeType = DBMatchUtil.getTimeType(match),
                    detailTime = "",
                    streamTime = ""
                )
            }
            // Soccer overtime shows the bare clock with no type prefix, unlike basketball
            // overtime.
            MatchProcess.Going.Soccer.OverTime -> {
                val time = match.mst.toInt().secToFootballTime()
                MatchDisplayTime(
                    timeType = DBMatchUtil.getTimeType(match),
                    detailTime = time,
                    streamTime = time
                )
            }
            // Penalties carry no clock at all, only the type.
            MatchProcess.Going.Soccer.PenaltyTime -> {
                MatchDisplayTime(
                    timeType = DBMatchUtil.getTimeType(match),
                    detailTime = "",
                    streamTime = ""
                )
            }
            // asMatchProcess reaches this case for ice hockey and American football when mst is
            // positive; the clock uses football formatting and streamTime adds the type prefix.
            MatchProcess.Going.DisplayTypeAndTime -> {
                val type = DBMatchUtil.getTimeType(match)
                val mst = match.mst.toInt().secToFootballTime()
                MatchDisplayTime(
                    timeType = type,
                    detailTime = mst,
                    streamTime = "$type $mst"
                )
            }
            // Before the start, detailTime and streamTime both hold the start time from
            // DBMatchUtil rather than an mst clock.
            MatchProcess.NotStarted -> {
                val playStartTime = DBMatchUtil.getPlayStartTime(match)
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    timeType = type,
                    detailTime = playStartTime,
                    streamTime = playStartTime
                )
            }
            else -> {
                // Any other process falls back to showing the type only, the same as DisplayType.
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    timeType = type,
                    detailTime = "",
                    streamTime = type
                )
            }
        }
        return displayTime
    }
}
