/*
 * Helpers that turn IM sport Event data into display values: score lists picked by SportId and
 * EventGroupTypeId, a MatchProcess phase read from the live time text, odds strings gated by
 * MarketLine.IsLocked, logo paths, and conversions between IM timestamps and local strings. Odds
 * keyed by spread group depend on the member token response held by IMRepository. Every date
 * conversion goes through one lazily built SimpleDateFormat fixed to GMT-4, so both directions
 * share that zone.
 */
package com.galvivio.zzcommon.source.imsport.utils

import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.imsport.response.Event
import com.galvivio.zzcommon.source.imsport.response.MarketLine
import com.galvivio.zzcommon.source.imsport.response.RelatedScore
import com.galvivio.zzcommon.source.imsport.response.WagerSelection
import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import timber.log.Timber
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

object IMMatchUtil {
    const val IM_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    /**
     * Built by getIMDateFormat on its first call and reused by every later call.
     */
    private var imDateFormat: SimpleDateFormat? = null

    fun getSpreadGroup(): String {
        // Falls back to group A when no member token response or SpreadGroup is loaded; the
        // odds-map overload of getOdds matches map keys against this value.
        return IMRepository.getInstance().memberByTokenResp?.SpreadGroup ?: "A"
    }

    /**获取分数*/

    fun allSectionScore(event: Event): RelatedScore? {
        // Tennis looks for group type 8 and table tennis for 14; every other sport compares
        // against -1, and the first match is returned, or null if there is none.
        event.RelatedScores?.mapNotNull {
            if (it.EventGroupTypeId == when (event.SportId) {
                    IMSportType.TENNIS.value -> 8
                    IMSportType.PINGPONG.value -> 14
                    else -> -1
                }) {
                return@mapNotNull it
            }
            null
        }?.firstOrNull()?.apply {
            return this
        }

        return null
    }

    fun getHalfScore(event: Event): RelatedScore? {
        if (event.SportId == IMSportType.SOCCER.value) {
            // Only soccer is checked: the first score with group type 8 is returned once RBTime is
            // present and does not start with 1H; a null RBTime gives null.
            event.RelatedScores?.mapNotNull {
                if (it.EventGroupTypeId == 8) {
                    if (event.RBTime?.startsWith("1H") == false)
                        return it
                }

                null
            }
        }
        return null
    }

    fun partSmallScore(event: Event): List<RelatedScore> {
        val list = mutableListOf<RelatedScore>()
        try {
            if (event.SportId == IMSportType.BASKETBALL.value) {
                // The first two RBTime characters pick the last index to copy, e.g. Q3 gives 2, so
                // entries 0..2 are returned; OT takes every entry, and under OT a null
                // RelatedScores gives -1 and an empty list.
                var end = when (event.RBTime?.subSequence(0, 2)) {
                    IMTimeType.Q1.value -> 0
                    IMTimeType.Q2.value -> 1
                    IMTimeType.Q3.value -> 2
                    IMTimeType.Q4.value -> 3
                    IMTimeType.OT.value -> {
                        (event.RelatedScores?.size ?: 0) - 1
                    }
                    IMTimeType.HT.value, IMTimeType.H2.value -> 1
                    IMTimeType.H1.value -> 0
                    else -> 0
                }
                if (end < 0)
                    return list
                for (i in 0..end) {
                    // A null RelatedScores skips the add; an RBTime shorter than two characters or
                    // an index past the list end throws, is caught below, and leaves whatever was
                    // added so far.
                    list.add(event.RelatedScores?.get(i) ?: continue)
                }
            } else {
                // Other sports keep only scores whose group type is in the listed sets, in their
                // original order.
                event.RelatedScores?.forEach {
                    when (it.EventGroupTypeId) {
                        4, 5, 6, 7, 24 -> {
                            list.add(it)
                        }
                        //网球分段，乒乓球分段
                        9, 10, 11, 12, 13 -> list.add(it)
                        15, 16, 17, 18, 19, 20, 21 -> {
                            list.add(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.w("Failed to " + ". " + e.message)
            e.printStackTrace()
        }

        return list
    }

    fun getCorner(list: List<RelatedScore>?): RelatedScore? {
        // Returns the first score with group type 2, or null when the list is null or has no such
        // entry.
        list?.mapNotNull {
            if (it.EventGroupTypeId == 2) {
                return@mapNotNull it
            }
            null
        }?.forEach { return it }
        return null
    }

    fun getScore(event: Event): List<String> {
        // Always yields two strings, home then away; tennis reads the point fields of ExtraInfo_2
        // and other sports the match score, with 0 for any missing value.
        val list = mutableListOf<String>()
        if (event.SportId == IMSportType.TENNIS.value) {
            list.add(event.ExtraInfo_2?.HPoints ?: "0")
            list.add(event.ExtraInfo_2?.APoints ?: "0")
        } else {
            list.add(event.HomeScore ?: "0")
            list.add(event.AwayScore ?: "0")
        }
        return list
    }

    /**
     * Derives the live phase by comparing getRMTimeType() with localized strings from
     * ResourceUtils, so the result follows the app language; soccer half time needs an exact match
     * while penalty and in-process use case-insensitive contains, and basketball in-process needs
     * a case-insensitive full match.
     */
    internal fun Event.asMatchProcess(): MatchProcess {
        val process: MatchProcess
        val rmTimeType = getRMTimeType()
        if (isGoingLive()) {
            if (SportId == IMSportType.SOCCER.value) {
                process = if (rmTimeType == ResourceUtils.getString(R.string.all_half_time)) {
                    MatchProcess.Going.Soccer.HalfTime
                } else if (rmTimeType.contains(
                        ResourceUtils.getString(R.string.all_event_penalty), true
                    )
                ) {
                    MatchProcess.Going.Soccer.PenaltyTime
                } else if (rmTimeType.contains(
                        ResourceUtils.getString(R.string.all_event_inprocess), true
                    )
                ) {
                    MatchProcess.Going.Soccer.InProgress
                } else {
                    MatchProcess.Going.Soccer.FirstAndSecondHalf
                }
            } else if (SportId == IMSportType.BASKETBALL.value) {
                process = if (rmTimeType.equals(
                        ResourceUtils.getString(R.string.all_event_inprocess), true
                    )
                ) {
                    MatchProcess.Going.Basketball.InProgress
                } else if (rmTimeType == ResourceUtils.getString(R.string.all_event_ht)
                    || rmTimeType == ResourceUtils.getString(R.string.all_half_time)
                ) {
                    MatchProcess.Going.Basketball.HalfTime
                } else if (rmTimeType.contains(
                        ResourceUtils.getString(R.string.all_event_ot), true
                    )
                ) {
                    MatchProcess.Going.Basketball.OverTime
                } else {
                    MatchProcess.Going.Basketball.Regular
                }
            } else {
                process = MatchProcess.Going.DisplayType
            }
        } else {
            process = MatchProcess.NotStarted
        }
        // A closed status overrides whatever phase was computed above, live or not.
        if (EventStatusId == ImMatchType.CLOSE.value) {
            return MatchProcess.Closed
        }
        return process
    }

    /**
     * English gives BO plus fid; Chinese writes fid, a unit chosen by sport, then the wins needed
     * as (fid + 1) / 2 rounded, so fid 4 gives 2.5, rounded to 3, and fid 5 gives 3.
     */
    fun fidToKnockout(fid: Int, sportId: Int): Any {
        val fmt =
            if (ZZLanguageUtil.isChinese()) {
                CommonUtils.intToSmallChineseNumber(fid) + when (sportId) {
                    IMSportType.TENNIS.value -> {
                        "盘"
                    }
                    IMSportType.PINGPONG.value -> {
                        "局"
                    }
                    else -> "盘"
                } + CommonUtils.intToSmallChineseNumber(
                    ((fid + 1) / 2f).roundToInt()
                ) + "胜"
            } else {
                "BO$fid"
            }
        return fmt
    }

    //线路
    fun getMarket(market: Int): Int {
        // Maps between two code sets that getPt undoes for 1, 2 and 4: here 4 becomes 3 and
        // getPt(3) returns 4; unknown values fall to 1.
        return when (market) {
            1 -> 2
            2 -> 1
            4 -> 3
            else -> 1
        }
    }

    //日期格式
    fun getIMDateFormat(): SimpleDateFormat {
        if (imDateFormat == null) {
            imDateFormat =
                SimpleDateFormat(IM_DATE_PATTERN, Locale.getDefault()).apply {
                    // Formatting always renders in GMT-4, while parsing follows the offset written
                    // in the string.
                    timeZone = TimeZone.getTimeZone("GMT-4")
                }
        }
        return imDateFormat!!
    }

    fun getPt(market: Int): Int {
        // Unknown values fall to 2.
        return when (market) {
            1 -> 2
            2 -> 1
            3 -> 4
            else -> 2
        }
    }

    fun getOdds(marketLine: MarketLine, wage: WagerSelection): String {
        // Locked lines give -1 instead of the selection's odds.
        return if (marketLine.IsLocked) "-1" else wage.Odds.toString()
    }

    fun getOdds(marketLine: MarketLine, oddsValues: Map<String, String>): String {
        // Locked lines give 0; otherwise only the entry keyed by the member's spread group is
        // used, formatted to two decimals in US locale, e.g. 1.5 becomes 1.50, and no matching key
        // throws NoSuchElementException.
        return if (marketLine.IsLocked) "0" else {
            oddsValues.filter {
                it.key == getSpreadGroup()
            }.entries.firstOrNull()
                ?.let {
                    val numberFormat =
                        (NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat).apply {
                            applyPattern("0.00")
                        }
                    val personalLine =
                        BigDecimal(it.value)

                    return numberFormat.format(personalLine)
                }
                ?: throw NoSuchElementException("No element of the map was transformed to a non-null value.")
        }
    }

    fun dateIm2Locale(imDate: String, format: SimpleDateFormat? = null): String {
        // Drop the fractional seconds between the last '.' and the last '-'
        val indexOf = imDate.lastIndexOf(".")
        // For example, 10:00:00.123-0400 loses .123 so the pattern ending in Z can parse it;
        // replace removes every occurrence of that slice.
        val date = if (indexOf != -1)
            imDate.replace(imDate.substring(indexOf, imDate.lastIndexOf('-')), "")
        else
            imDate

        // Without a format, the one-argument TimeUtils.date2String overload decides the output
        // pattern.
        return if (format != null)
            TimeUtils.date2String(
                getIMDateFormat()
                    .parse(date), format
            )
        else
            TimeUtils.date2String(getIMDateFormat().parse(date))
    }

    fun dateLocale2Im(date: String): String {
        // Reverse direction: TimeUtils parses the local string and the result is written in the IM
        // pattern in GMT-4.
        return getIMDateFormat().format(TimeUtils.string2Date(date))
    }

    fun Event.isOverTime(): Boolean {
        // Only live events can be in overtime; soccer checks the raw RBTime prefix and basketball
        // the localized time text.
        if (!isGoingLive()) {
            return false
        }
        return when {
            SportId == IMSportType.SOCCER.value -> {
                RBTime?.startsWith("OT") ?: false
            }
            SportId == IMSportType.BASKETBALL.value -> {
                getRMTimeType().contains(ResourceUtils.getString(R.string.all_event_ot), true)
            }
            else -> false
        }
    }

    fun getLeagueLogo(leagueId: Int): String {
        // Icons sit in folders named by the last two digits of the id, e.g. league 1234 maps to
        // 34/1234.png.
        return "https://teamicon.example/competitionicon/${leagueId % 100}/${leagueId}.png"
    }

    fun getTeamLogo(teamId: Int): String {
        return "https://teamicon.example/teamicon/${teamId % 100}/${teamId}.png"
    }

    fun isCollegeBasketball(event: Event): Boolean {
        // Any basketball score with group type 22 marks the event.
        if (event.SportId == IMSportType.BASKETBALL.value) {
            event.RelatedScores?.firstOrNull {
                it.EventGroupTypeId == 22
            }?.apply {
                return true
            }
        }
        return false
    }

}
