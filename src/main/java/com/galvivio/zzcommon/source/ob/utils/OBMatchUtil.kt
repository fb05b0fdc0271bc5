/*
 * Maps a DBMatchesPB's live-state flags to a MatchProcess, which DBDisplayTime then uses to pick
 * its label. The checks run in a fixed order, and the first true flag decides the result.
 */
package com.galvivio.zzcommon.source.ob.utils

import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.sport.assist.MatchProcess

const val STORAGE_KEY = "obtimetype"

internal fun DBMatchesPB.asMatchProcess(): MatchProcess {
    return when {
        // A match that isn't live stops here, whatever its other flags say.
        !isGoingLive -> MatchProcess.NotStarted
        // csid is compared with the sport code turned into text, and every sport other than soccer
        // gets the basketball process.
        isHalf1 -> if (csid == OBSportType.SOCCER.value.toString()) {
            MatchProcess.Going.Soccer.FirstAndSecondHalf
        } else {
            MatchProcess.Going.Basketball.FirstAndSecondHalf
        }
        isHalf2 -> if (csid == OBSportType.SOCCER.value.toString()) {
            MatchProcess.Going.Soccer.FirstAndSecondHalf
        } else {
            MatchProcess.Going.Basketball.FirstAndSecondHalf
        }
        isHalfTime -> if (csid == OBSportType.SOCCER.value.toString()) {
            MatchProcess.Going.Soccer.HalfTime
        } else {
            MatchProcess.Going.Basketball.HalfTime
        }
        // Penalty and overtime flags map straight to soccer processes, with no sport check.
        isPenaltyTime -> MatchProcess.Going.Soccer.PenaltyTime
        isOverTime -> MatchProcess.Going.Soccer.OverTime
        isBasketballOverTime -> MatchProcess.Going.Basketball.OverTime
        isBasketballPlayingTime -> MatchProcess.Going.Basketball.Regular
        else -> {
            if (csid == OBSportType.ICE_HOCKEY.value.toString() || csid == OBSportType.AMERICAN_FOOTBALL.value.toString()) {
                // A missing or non-numeric mst counts as 0 and gives DisplayType, while mst "125"
                // gives DisplayTypeAndTime.
                if (mst.toIntOrNull() ?: 0 > 0) {
                    MatchProcess.Going.DisplayTypeAndTime
                } else {
                    MatchProcess.Going.DisplayType
                }
            } else {
                MatchProcess.Going.DisplayType
            }
        }
    }
}
