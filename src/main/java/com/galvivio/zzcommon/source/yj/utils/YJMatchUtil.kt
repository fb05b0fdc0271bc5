package com.galvivio.zzcommon.source.yj.utils

import com.galvivio.zzcommon.source.bti.utils.secToFootballTime
import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import com.galvivio.zzcommon.source.yj.model.Record

const val STORAGE_KEY = "yjbytype"

//是否电竞

fun Record.isESport(): Boolean = sid == SportType.E_SOCCER.value
        || sid == SportType.E_BASKETBALL.value

fun Record.asMatchProcess(): MatchProcess {
    // Only Live passes this check; Interrupted is picked out at the return instead.
    val isLiving = (ms == MatchStatus.Live.value
            || ms == MatchStatus.Interrupted.value) && ms == MatchStatus.Live.value

    val showLiveProcess = if (isLiving) {
        val pe = mc?.pe

        if (sid == SportType.SOCCER.value) {
            // A pe code not listed falls to that sport's default state.
            when (pe) {
                1002, 1004 -> {
                    MatchProcess.Going.Soccer.FirstAndSecondHalf
                }

                1010 -> {
                    MatchProcess.Going.Soccer.PenaltyTime
                }

                1003 -> {
                    MatchProcess.Going.Soccer.HalfTime
                }

                1006, 1007, 1008, 1009 -> {
                    MatchProcess.Going.Soccer.OverTime
                }

                else -> {
                    MatchProcess.Going.Soccer.Other
                }
            }
        } else if (sid == SportType.BASKETBALL.value) {
            when (pe) {
                3003, 3006, 3008, 3010 -> MatchProcess.Going.Basketball.HalfTime
                // 3012 is the only basketball overtime code, the same one isOverTime checks.
                3012 -> MatchProcess.Going.Basketball.OverTime
                else -> MatchProcess.Going.Basketball.Regular
            }
        } else if (sid == SportType.E_SOCCER.value) {
            when (pe) {
                177002, 177004 -> {
                    MatchProcess.Going.ESoccer.FirstAndSecondHalf
                }

                else -> {
                    MatchProcess.Going.ESoccer.Other
                }
            }
        } else if (sid == SportType.E_BASKETBALL.value) {
            when (pe) {
                178005 -> {
                    MatchProcess.Going.EBasketball.HalfTime
                }

                else -> {
                    MatchProcess.Going.EBasketball.Regular
                }
            }
        } else if (sid == SportType.ICEHOCKEY.value) {
            when (pe) {
                2002, 2004, 2006 -> {
                    MatchProcess.Going.DisplayTypeAndTime
                }

                else -> {
                    MatchProcess.Going.DisplayType
                }
            }
        } else {
            val time = mc?.s.secToFootballTime()
            // 没有 HalfTime 时长为00:00
            if (mc?.pe == 16002 || time == "00:00") {
                MatchProcess.Going.DisplayType
            } else {
                MatchProcess.Going.DisplayTypeAndTime
            }
        }
    } else {
        MatchProcess.NotStarted
    }
    // Interrupted overrides every live mapping; any other status that is not live ends as
    // NotStarted.
    return if (ms == MatchStatus.Interrupted.value) MatchProcess.Interrupted else showLiveProcess
}

fun Record.isOverTime(): Boolean {
    val isLiving = ms == MatchStatus.Live.value
            || ms == MatchStatus.Interrupted.value

    if (ms == MatchStatus.Ended.value) {
        return false
    }
    if (!isLiving) {
        return false
    }
    if (sid == SportType.SOCCER.value) {
        // Elvis binds tighter than ==, so this is (smt ?: -1) == 1, and a null smt gives false.
        return smt ?: -1 == 1
    } else if (sid == SportType.BASKETBALL.value) {
        return mc?.pe == 3012
    }
    return false
}
