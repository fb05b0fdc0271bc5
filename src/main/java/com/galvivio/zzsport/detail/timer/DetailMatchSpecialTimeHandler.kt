/*
 * Turns a match's state into the short time label shown on its detail screen. The
 * detailDisplayTime extension picks the finished text, a live label or the start time. The live
 * label is chosen by matchProcess in asSportMatchGoing, which builds it with getRegularTime,
 * appendDash and getFootballRealTime.
 */
package com.galvivio.zzsport.detail.timer

import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.football.FootballLiveTimeManage
import com.galvivio.zzsport.R

val DetailEvent.detailDisplayTime: String
    get() {
        // Finished is checked first, so an event flagged both finished and live shows the finished
        // text.
        return if (isPlayFinish) {
            ResourceUtils.getString(R.string.all_event_finished)
        } else if (isGoingLive && !isPlayFinish) {
            asSportMatchGoing(this)
        } else {
            playStartTime
        }
    }

private fun asSportMatchGoing(detailEvent:DetailEvent): String {
    return when (detailEvent.matchProcess) {
        MatchProcess.Closed,MatchProcess.Interrupted, MatchProcess.Going.Basketball.HalfTime,
        MatchProcess.Going.Basketball.InProgress,MatchProcess.Going.EBasketball.HalfTime,MatchProcess.Going.DisplayType,MatchProcess.Going.ESoccer.Other,MatchProcess.Going.Soccer.InProgress,
        MatchProcess.Going.Soccer.Other -> detailEvent.inPlayEventTimerType
        MatchProcess.Going.Soccer.PenaltyTime -> {
            // When the feed's timer type equals the penalty-type resource string, it is replaced
            // by the display penalty text; any other value is shown unchanged.
            if (detailEvent.inPlayEventTimerType ==ResourceUtils.getString(R.string.all_event_penalty_type)){
                (ResourceUtils.getString(R.string.all_event_penalty))
            }else{
                detailEvent.inPlayEventTimerType
            }
        }
        MatchProcess.Going.Basketball.FirstAndSecondHalf, MatchProcess.Going.Basketball.OverTime, MatchProcess.Going.Basketball.Regular, MatchProcess.Going.DisplayTypeAndTime, MatchProcess.Going.EBasketball.Regular,MatchProcess.Going.ESoccer.FirstAndSecondHalf -> {
            getRegularTime(detailEvent.inPlayEventTimerType, detailEvent.inPlayEventTime)
        }
        MatchProcess.Going.Soccer.FirstAndSecondHalf -> {
            getFootballRealTime(detailEvent)
        }
        MatchProcess.Going.Soccer.HalfTime -> ResourceUtils.getString(R.string.sport_ht)
        // Extra time joins the timer type, a space and the dashed clock: type "ET" with clock
        // "95:12" gives "ET - 95:12", and with no clock it ends in a trailing space.
        MatchProcess.Going.Soccer.OverTime -> detailEvent.inPlayEventTimerType + " " + appendDash(
                getFootballRealTime(detailEvent)
        )
        MatchProcess.NotStarted -> detailEvent.playStartTime
        null -> ""
    }
}

/**
 * Joins timer type and time through appendDash, so "Q2" and "05:30" give "Q2- 05:30". Either part
 * alone is returned by itself, and two empty parts give an empty string.
 */
private fun getRegularTime(
    inPlayEventTimerType: String,
    inPlayEventTime: String
): String {
    val stringBuilder = StringBuilder()
    when {
        inPlayEventTimerType.isNotEmpty() && inPlayEventTime.isNotEmpty() -> {
            stringBuilder.append(inPlayEventTimerType)
            stringBuilder.append(appendDash(inPlayEventTime))
        }
        inPlayEventTimerType.isNotEmpty() && inPlayEventTime.isEmpty() -> {
            stringBuilder.append(inPlayEventTimerType)
        }
        inPlayEventTimerType.isEmpty() && inPlayEventTime.isNotEmpty() -> {
            stringBuilder.append(inPlayEventTime)
        }
        else -> {
            stringBuilder.append(inPlayEventTimerType)
        }
    }
    return stringBuilder.toString()
}

/**
 * An empty input gives an empty string, so callers never show a lone dash.
 */
fun appendDash(str:String):String{
    return if (str.isNotEmpty()){
        "- $str"
    }else{
        ""
    }
}

/**
 * Prefers the football clock tracked locally for this event id, and falls back to the feed's
 * inPlayEventTime when the manager returns null.
 */
private fun getFootballRealTime(detailEvent: DetailEvent):String{
    return FootballLiveTimeManage.getFootBallRealTime(detailEvent.eventId)
            ?: detailEvent.inPlayEventTime
}
