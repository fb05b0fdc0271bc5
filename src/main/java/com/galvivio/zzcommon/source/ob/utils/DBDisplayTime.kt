package com.galvivio.zzcommon.source.ob.utils

import com.galvivio.zzcommon.source.bti.utils.secToBasketballTime
import com.galvivio.zzcommon.source.bti.utils.secToFootballTime
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.sport.assist.BaseDisplayTime
import com.galvivio.zzcommon.source.sport.assist.MatchDisplayTime
import com.galvivio.zzcommon.source.sport.assist.MatchProcess

class DBDisplayTime(
    private val match: DBMatchesPB,
    private val matchProcess: MatchProcess
) : BaseDisplayTime<DBMatchesPB>(match, matchProcess) {
    /**
     * Maps each match process to a type label, a raw content value and the text shown. Content
     * holds the clock or the start time. Display may add the type in front of it.
     */
    override fun getDisplayTime(): MatchDisplayTime {
        val displayTime: MatchDisplayTime = when (matchProcess) {
            // At half-time only the type is kept. The clock text and the shown text are both
            // empty.
            MatchProcess.Going.Basketball.HalfTime -> {
                MatchDisplayTime(
                    type = DBMatchUtil.getTimeType(match),
                    content = "",
                    display = ""
                )
            }
            MatchProcess.Going.Basketball.OverTime -> {
                // mst is parsed with toInt() in every clock branch, so it must be a numeric string
                // here.
                val time = match.mst.toInt().secToBasketballTime()
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    type = type,
                    content = time,
                    display = "$type $time"
                )
            }
            // During the halves the clock is shown alone. Regular and OverTime put the type in
            // front of it.
            MatchProcess.Going.Basketball.FirstAndSecondHalf -> {
                val mst = match.mst.toInt().secToBasketballTime()
                MatchDisplayTime(
                    type = DBMatchUtil.getTimeType(match),
                    content = mst,
                    display = mst
                )
            }
            MatchProcess.Going.Basketball.Regular -> {
                val mst = match.mst.toInt().secToBasketballTime()
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    type = type,
                    content = mst,
                    display = "$type $mst"
                )
            }
            MatchProcess.Going.DisplayType -> {
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    type = type,
                    content = "",
                    display = type
                )
            }
            MatchProcess.Going.Soccer.FirstAndSecondHalf -> {
                val mst = match.mst.toInt().secToFootballTime()
                MatchDisplayTime(
                    type = DBMatchUtil.getTimeType(match),
                    content = mst,
                    display = mst
                )
            }
            MatchProcess.Going.Soccer.HalfTime -> {
                MatchDisplayTime(
                    type = DBMatchUtil.getTimeType(match),
                    content = "",
                    display = ""
                )
            }
            // Soccer overtime shows the clock without the type, unlike basketball overtime.
            MatchProcess.Going.Soccer.OverTime -> {
                val time = match.mst.toInt().secToFootballTime()
                MatchDisplayTime(
                    type = DBMatchUtil.getTimeType(match),
                    content = time,
                    display = time
                )
            }
            MatchProcess.Going.Soccer.PenaltyTime -> {
                MatchDisplayTime(
                    type = DBMatchUtil.getTimeType(match),
                    content = "",
                    display = ""
                )
            }
            MatchProcess.Going.DisplayTypeAndTime -> {
                val type = DBMatchUtil.getTimeType(match)
                // Uses football clock formatting. asMatchProcess sends ice hockey and American
                // football here.
                val mst = match.mst.toInt().secToFootballTime()
                MatchDisplayTime(
                    type = type,
                    content = mst,
                    display = "$type $mst"
                )
            }
            // Before kick-off the start time fills both content and display.
            MatchProcess.NotStarted -> {
                val playStartTime = DBMatchUtil.getPlayStartTime(match)
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    type = type,
                    content = playStartTime,
                    display = playStartTime
                )
            }
            else -> {
                // Any other process shows only the type, the same as DisplayType.
                val type = DBMatchUtil.getTimeType(match)
                MatchDisplayTime(
                    type = type,
                    content = "",
                    display = type
                )
            }
        }
        return displayTime
    }
}
