/*
 * Extension functions that turn a BEvent's live state and scores into display values: an integer
 * code, elapsed basketball minutes, score strings and label text. Most pick a BSportConstance
 * sport object from sportType or sportId and hand the per-sport formatting to it. When state,
 * scores or a sport mapping is missing, they fall back to empty strings, zero or null. The
 * LiveGameState helpers format gameTime seconds, and BMarket.topKey builds a key from the betslip
 * line.
 */
package com.galvivio.zzcommon.source.bti.model

import android.text.TextUtils
import android.util.SparseArray
import com.galvivio.zzcommon.source.bti.repo.stream.Quadruple
import com.galvivio.zzcommon.source.bti.utils.formatBtiTime
import com.galvivio.zzcommon.source.bti.utils.plus8Hour
import com.galvivio.zzcommon.source.bti.utils.secToFootballTime
import com.galvivio.zzcommon.utils.CommonUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Returns 4 for live events. Otherwise it returns 2 when the start date, reformatted to
 * yyyy-MM-dd, differs from today's date string, and 1 when they match or no start date is set.
 */
fun BEvent.buildPT(): Int {
    return when (isLive) {
        true -> 4
        else -> {
            val startTime = startEventDate
            if (startTime != null) {
                val now = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val destDate = formatBtiTime(startTime, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd")
                if (destDate != now) {
                    2
                } else {
                    1
                }
            } else {
                1
            }
        }
    }
}

/**
 * Converts basketball live state into elapsed minutes out of 48, counting four 12-minute parts.
 * Part type 0 gives 0, any part type other than 0 to 4 gives 48, and non-basketball events or a
 * missing state give 0. For example, part 3 with gameTime 300 and isStopWatchInTime false gives 12
 * - 5 = 7, then 2 * 12 + 7 = 31.
 */
fun BEvent.getBasketBallCountTime(): Int {
    if (liveGameState != null && this.sportType == 2) {
        val basketball = BSportConstance.Basketball()
        val gamePartType = basketball.getGamePartType(liveGameState?.gamePart ?: "")
        return when (gamePartType) {
            0 -> {
                0
            }
            1, 2, 3, 4 -> {
                var timer = (liveGameState!!.gameTime / 60).toInt()
                timer = if (liveGameState!!.isStopWatchInTime()) {
                    timer
                } else {
                    12 - timer
                }
                // Clamping keeps a bad or overrunning clock within the current part, so the total
                // never spills into the next part's range.
                timer = if (timer < 0) 0 else if (timer > 12) 12 else timer
                (gamePartType - 1) * 12 + timer
            }
            else -> {
                48
            }
        }
    }
    return 0
}

/**
 * 显示 5 - 6 比分
 */
fun BEvent.getBigScore(data: BEvent?): String {
    return "${data?.score?.homeScore}-${data?.score?.awayScore}"
}

/**
 * Reads sportId from the argument, not the receiver; a null argument gets the else label.
 */
fun BEvent.getConcedeText(data: BEvent?): String {
    val sportId = data?.sportId ?: -1
    return when (sportId) {
        6, 19, 34 -> "让盘"
        else -> "让球"
    }
}

/**
 * Index 0 holds team 1's corners and index 1 team 2's; null when there are no additional scores.
 */
fun BEvent.getCornerScore(): SparseArray<String>? {
    val score = score
    return if (score != null && score.additionalScores != null) {
        SparseArray<String>().apply {
            put(0, score.additionalScores!!.cornersTeam1)
            put(1, score.additionalScores!!.cornersTeam2)
        }
    } else
        null
}

/**
 * @param sportId 体育类型
 * @return SparseArray(2) (team1 , team2)
 */
fun BEvent.getHalfScoreMayNull(sportId: Int): SparseArray<String> {
    // An empty result means no half score should be shown. Only sportId 1 and 2 can fill it.
    val result = SparseArray<String>()
    val score = score
    if (score != null && score.additionalScores != null) {
        if (sportId == 1 && !TextUtils.isEmpty(score.additionalScores!!.firstHalfScore1)
            && !TextUtils.isEmpty(score.additionalScores!!.firstHalfScore2)
        ) {
            val timeType = liveGameState?.getInPlayEventTimerType(sportId)
            // For sportId 1, the half-time score stays hidden while the timer type is "上".
            if ("上" != timeType) {
                result.put(0, score.additionalScores!!.firstHalfScore1)
                result.put(1, score.additionalScores!!.firstHalfScore2)
            }
        } else if (sportId == 2) {
            val basketball = BSportConstance.Basketball()
            val gamePartType = liveGameState?.gamePart?.let { it1 ->
                basketball.getGamePartType(it1)
            }
            // For basketball, the score is filled only when the part type is above 2. Each side's
            // first two quarter scores are added, e.g. 25 + 22 gives "47". If a quarter value is
            // not numeric, the exception is swallowed and the array stays empty.
            if (gamePartType != null && gamePartType > 2) {
                try {
                    val firstHalfHomeScore = score.additionalScores!!.basketballFirstQuarterScore1.toInt()
                        .plus(score.additionalScores!!.basketballSecondQuarterScore1.toInt())
                    val firstHalfAwayScore = score.additionalScores!!.basketballFirstQuarterScore2.toInt()
                        .plus(score.additionalScores!!.basketballSecondQuarterScore2.toInt())
                    result.put(0, "$firstHalfHomeScore")
                    result.put(1, "$firstHalfAwayScore")
                } catch (e: Exception) {
                }
            }
        }
    }
    return result
}

/**
 * 返回所有分盘的比分文本及主客队比分
 */
fun BEvent.getHomeAndAwayAllPartSmallScore(): Quadruple<CharSequence, Int, Int, Int> {
    val sportItem: BSportConstance.Sport? = when (sportType) {
        3 -> BSportConstance.Tennis()
        2 -> BSportConstance.Basketball()
        13 -> BSportConstance.Volleyball()
        4 -> BSportConstance.BASEBALL()
        26 -> BSportConstance.ICE_HOCKEY()
        7 -> BSportConstance.AMERICAN_FOOTBALL()
        else -> null
    }

    // Sports outside the six mapped types give an empty text and three zeros.
    val allPartScore = sportItem?.getHomeAndAwayAllPartScore(this)

    return Quadruple(
        (allPartScore?.first ?: "").ifEmpty {
            ""
        },
        allPartScore?.second ?: 0,
        allPartScore?.third ?: 0,
        allPartScore?.fourth ?: 0
    )
}

fun BEvent.getInPlayEventTimerType(): String {
    if (liveGameState == null) return ""
    val inPlayEventTimerType = liveGameState?.getInPlayEventTimerType(this.sportType) ?: ""
    // A live event with no timer text gets the "进行中" label. Non-live events pass through the empty
    // text.
    return if (TextUtils.isEmpty(inPlayEventTimerType) && isLive) {
        "进行中"
    } else {
        inPlayEventTimerType
    }
}

fun BEvent.getOverAndUnderText(data: BEvent?): String {
    // Also keyed on the argument's sportId: 1, 2 and 7 share one label, and all other values,
    // including null data, get the other.
    val sportId = data?.sportId ?: -1
    return when (sportId) {
        1, 2, 7 -> {
            "大小球"
        }
        else -> "大小盘"
    }
}

/**
 * 分盘小比分或者当前分盘小比分
 */
@JvmOverloads
fun BEvent.getSmallScore(onlyCurrentPart: Boolean = false, formate: Boolean = true): CharSequence {
    val sportItem: BSportConstance.Sport? = when (sportType) {
        2 -> BSportConstance.Basketball()
        3 -> BSportConstance.Tennis()
        4 -> BSportConstance.BASEBALL()
        7 -> BSportConstance.AMERICAN_FOOTBALL()
        13 -> BSportConstance.Volleyball()
        26 -> BSportConstance.ICE_HOCKEY()
        else -> null
    }

    // The onlyCurrentPart flag chooses between the current part's score (honouring formate) and
    // all parts. Unmapped sports give an empty text.
    return (sportItem?.run {
        if (onlyCurrentPart) {
            getOnlyCurrentPartSmallScore(this@getSmallScore, formate)
        } else getAllPartSmallScore(this@getSmallScore)
    } ?: "").ifEmpty {
        ""
    }
}


/**
 * 小卡片底部日期
 */
fun BEvent.getSmallStartTime(): String {
    // Shifts the start date with plus8Hour, or returns empty when no start date is set.
    return startEventDate?.plus8Hour() ?: ""
}

/**
 * Maps more sport types than getSmallScore, including 1, 16, 35 and 36. Any other type returns
 * null.
 */
fun BEvent.getSportLiveStatueData(): BSportConstance.BSportLiveStatus? {
    return when (sportType) {
        1 -> BSportConstance.Football()
        2 -> BSportConstance.Basketball()
        3 -> BSportConstance.Tennis()
        4 -> BSportConstance.BASEBALL()
        7 -> BSportConstance.AMERICAN_FOOTBALL()
        13 -> BSportConstance.Volleyball()
        16 -> BSportConstance.HANDBALL()
        26 -> BSportConstance.ICE_HOCKEY()
        35 -> BSportConstance.RUGBY_LEAGUE()
        36 -> BSportConstance.RUGBY_UNION()
        else -> null
    }
}

/**
 * Gives whole minutes padded to two digits for sports with a timer. A negative gameTime, or a
 * sport without time, gives an empty string.
 */
fun LiveGameState.getTimeMM(sportType: Int): String {
    return if (BSportConstance.isHaveTime(sportType)) {
        try {
            if (this.gameTime < 0) ""
            else {
                val min = this.gameTime / 60
                if (min < 10) "0$min" else "$min"
            }
        } catch (e: Exception) {
            "00"
        }
    } else ""
}

/**
 * Unlike getTimeMM, sports without time return "00" here rather than an empty string.
 */
fun LiveGameState.getTimeHHMMSS(sportType: Int): String {
    return if (BSportConstance.isHaveTime(sportType)) {
        try {
            if (this.gameTime < 0) ""
            else {
                this.gameTime.toInt().secToFootballTime()
            }
        } catch (e: Exception) {
            "00"
        }
    } else "00"
}


fun BMarket.topKey(): String {
    // A null betslipLine is passed on as an empty string.
    val line = betslipLine ?: ""
    return CommonUtils.handleText(line, 22)
}
