/*
 * Builds the three strings shown for an IM event's time: main, record and match time, chosen by
 * the match phase in matchProcess. For a closed match, the label comes from the event's
 * EventStatusId through ImMatchType. In every other phase, the strings are mixed from the event's
 * StartTime, its getRMTimeType() label and its TimeStringInplay clock.
 */
package com.galvivio.zzcommon.source.imsport.utils

import com.galvivio.zzcommon.source.imsport.response.Event
import com.galvivio.zzcommon.source.sport.assist.BaseDisplayTime
import com.galvivio.zzcommon.source.sport.assist.MatchDisplayTime
import com.galvivio.zzcommon.source.sport.assist.MatchProcess

internal class IMDisplayTime(private val match: Event, private val matchProcess: MatchProcess) :
    BaseDisplayTime<Event>(match, matchProcess) {

    /**
     * A custom getter, so the strings are rebuilt from the event's current fields on every read.
     */
    override val displayTime: MatchDisplayTime get() {

        if (matchProcess == MatchProcess.Closed) {
            val rMTimeType = match.EventStatusId
            val timeType = ImMatchType.getTimeType(rMTimeType)
            // If the status id has no matching time type, main and match time are both empty
            // strings.
            val mainTime = timeType?.desc ?: ""
            // Record time is always empty for closed matches, and main and match time carry the
            // same status label.
            return MatchDisplayTime(mainTime, "", mainTime)
        }

        // Any phase branch that does not assign a string leaves it empty, e.g. half time and
        // penalty time fill only mainTime.
        var mainTime = ""
        var recordTime = ""
        var matchTime = ""

        match.run {
            val startTime = StartTime
            val RMTimeType = getRMTimeType()
            val timeStringInplay = TimeStringInplay
            when (matchProcess) {
                MatchProcess.NotStarted -> {
                    // Before kickoff, record and match time both show the start time, and mainTime
                    // shows the period label.
                    recordTime = startTime
                    matchTime = startTime
                    mainTime = RMTimeType
                }

                MatchProcess.Going.Basketball.Regular -> {
                    mainTime = RMTimeType
                    recordTime = timeStringInplay
                    // The label and clock are joined with one space, so a label L and clock C give
                    // "L C"; basketball overtime does the same.
                    matchTime = "$RMTimeType $timeStringInplay"
                }

                MatchProcess.Going.Basketball.HalfTime -> {
                    mainTime = RMTimeType
                }

                MatchProcess.Going.Basketball.OverTime -> {
                    mainTime = RMTimeType
                    recordTime = timeStringInplay
                    matchTime = "$RMTimeType $timeStringInplay"
                }

                MatchProcess.Going.Basketball.InProgress -> {
                    mainTime = RMTimeType
                    matchTime = RMTimeType
                }

                MatchProcess.Going.Soccer.FirstAndSecondHalf -> {
                    mainTime = RMTimeType
                    recordTime = timeStringInplay
                    // In soccer halves the clock alone is the match time, without the label prefix
                    // used for basketball.
                    matchTime = timeStringInplay
                }

                MatchProcess.Going.Soccer.HalfTime -> {
                    mainTime = RMTimeType
                }

                MatchProcess.Going.Soccer.PenaltyTime -> {
                    mainTime = RMTimeType
                }

                MatchProcess.Going.Soccer.InProgress -> {
                    mainTime = RMTimeType
                    matchTime = RMTimeType
                }

                MatchProcess.Going.DisplayType -> {
                    mainTime = RMTimeType
                    matchTime = RMTimeType
                }

                else -> {
                    // Every phase not listed above falls back to the label for main and match
                    // time, with record time left empty.
                    mainTime = RMTimeType
                    matchTime = RMTimeType
                }
            }
        }

        return MatchDisplayTime(mainTime, recordTime, matchTime)
    }
}
