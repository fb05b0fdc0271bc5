/*
 * Converts an EventsStreamRequest into query parameters for the BT source or a YJ GetListRequest,
 * and turns a BEventData reply into an EventsStreamResponse. Replies pass through pairEventMarket,
 * then BTStreamBuilder, then grouping by date or league. Day boundaries come from a day offset
 * (timeType) in the device's default time zone, via getBeginTime and getEndTime. A request's sort
 * value of 2 picks time ordering in every builder; any other value picks league ordering.
 */
package com.galvivio.zzcommon.source.sport.stream

import android.annotation.SuppressLint
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.source.bti.model.BEvent
import com.galvivio.zzcommon.source.bti.model.BEventData
import com.galvivio.zzcommon.source.bti.model.BMarket
import com.galvivio.zzcommon.source.bti.utils.before8HourToday
import com.galvivio.zzcommon.source.bti.utils.before8HourWhichDay
import com.galvivio.zzcommon.source.yj.model.GetListRequest
import com.galvivio.zzcommon.source.yj.utils.GetMatchListOrderByEnum
import com.galvivio.zzcommon.source.yj.utils.YJMatchUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun BEventData.bTStreamResponseBuilder(request: EventsStreamRequest): EventsStreamResponse {
    val response = EventsStreamResponse()
    val btStreamList = mutableListOf<EventsStreamData>()
    pairEventMarket().forEach {
        btStreamList.add(BTStreamBuilder(it).createBean())
    }
    response.pt = request.pt
    // Sort 2 groups the built beans by date; any other value groups them by league.
    response.data.addAll(
        if (request.sort == 2) {
            buildLeagueDataByDate(btStreamList)
        } else {
            buildLeagueDataByLeague(btStreamList)
        }
    )
    // isMore is true only when the reply holds exactly 50 events; a null events list counts as 0.
    response.isMore = (this.events?.size ?: 0) == 50
    return response
}

fun EventsStreamRequest.buildBTRequest(): Map<String, String> {

    val result= mutableMapOf<String, String>()
    val sort = if (this.sort == 2) {
        "startEventDate asc "
    } else {
        "leagueOrder asc "
    }

    val query = StringBuilder()
    // With no league ids the filter is by sport; otherwise it is an in-list, e.g. ids [3, 7] give
    // "leagueId in ('3','7')".
    if (this.filterLeagueIds.isNullOrEmpty()) {
        query.append("\$filter=sportId eq '${this.sportId}'")
    } else {
        query.append("\$filter=leagueId in (")
            this.filterLeagueIds?.forEachIndexed{ index, leagueId ->
                query.append("'$leagueId'")
                if (index == this.filterLeagueIds!!.size - 1) {
                    query.append(")")
                } else {
                    query.append(",")
                }
            }
    }

    query.append(" ")

    // pt 4 asks for live events only; every other pt asks for non-live fixtures.
    query.append(if (pt == 4) " and isLive eq true " else " and isLive eq false and type eq 'Fixture' ")

    // Computed for every pt, but used only when pt is not 4.
    val time = eventsStreamTimeByPt(pt, timeType)

    // page is zero-based: page 2 with pageCount 20 skips 40 and takes 20.
    query.append("&\$skip=${this.page * this.pageCount}&\$top=${this.pageCount}&\$orderby=${sort}")

    result["query"] = query.toString()

    // Live requests (pt 4) send no from or timeRange.
    if (this.pt != 4) {
        result["from"] = time.first
        result["timeRange"] = time.second
    }
    return result
}

fun EventsStreamRequest.buildBTRequestByFavourite(
    ids: List<Int>,
    requestAllSportId: Boolean = false
): Map<String, String> {
    val result = mutableMapOf<String, String>()
    val sort = if (this.sort == 2) {
        "startEventDate asc "
    } else {
        "leagueOrder asc "
    }

    val query = StringBuilder()
    // With an empty id list the loop below appends nothing, so the id eq '-1' clause keeps the
    // filter complete with no open in-list.
    if(ids.size == 0) {
        query.append("\$filter=sportId eq '${this.sportId}' and id eq '-1' ")
    } else if (requestAllSportId) {
        query.append("\$filter=id in(")
    } else {
        query.append("\$filter=sportId eq '${this.sportId}' and id in (")
    }

    // ids [5, 9] append "'5','9')", closing the in-list opened above.
    ids.indices.forEach { index ->
        query.append("'${ids[index]}'")
        if (index == ids.size - 1) {
            query.append(")")
        } else {
            query.append(",")
        }
    }

    // No skip or top is added, so all given ids are asked for in one request.
    query.append("&\$orderby=${sort}")
    result["query"] = query.toString()
    return result
}

fun EventsStreamRequest.buildYJRequest(matchIds: List<String>? = null): GetListRequest {
    val getMatchListOrderByEnum = if (sort == 2) {
        GetMatchListOrderByEnum.TIME
    } else {
        GetMatchListOrderByEnum.League
    }

    var beginTime: Long? = null
    var endTime: Long? = null
    // A negative timeType leaves both bounds null, so the YJ request carries no date window.
    if (timeType >= 0) {
        beginTime = getBeginTime(timeType)
        endTime = getEndTime(timeType)
    }

    // matchIds are sent only when no single filterLeagueId is set.
    val request = GetListRequest(
        this.sportId,
        this.filterLeagueIds ?: emptyList(),
        this.filterLeagueId,
        PTConstants.ptToYjpt(pt, isContainRM),
        beginTime,
        endTime,
        if (this.filterLeagueId != null) null else matchIds,
        this.page + 1, //底層api 1起始
        getMatchListOrderByEnum.value,
        YJMatchUtil.languageType()
    )
    return request
}


fun eventsStreamTimeByPt(
    pt: Int,
    timeType: Int = -1,
    elseAction: (() -> Unit)? = null
):Pair<String, String> {
    // Returns the from-date and range label. For pt 2, timeType 1 to 7 picks one day at that
    // offset; 0 or any other value gives a seven-day range.
    when (pt) {
        1 -> return Pair(before8HourToday(), "OneDay")
        2 -> {
            when (timeType) {
                0 -> return Pair(before8HourWhichDay(), "SevenDays")
                1 -> return Pair(before8HourWhichDay(1), "OneDay")
                2 -> return Pair(before8HourWhichDay(2), "OneDay")
                3 -> return Pair(before8HourWhichDay(3), "OneDay")
                4 -> return Pair(before8HourWhichDay(4), "OneDay")
                5 -> return Pair(before8HourWhichDay(5), "OneDay")
                6 -> return Pair(before8HourWhichDay(6), "OneDay")
                7 -> return Pair(before8HourWhichDay(7), "OneDay")
                else -> return Pair(before8HourWhichDay(), "SevenDays")
            }
        }
        else -> {
            // For any pt other than 1 or 2, elseAction runs before falling back to today's one-day
            // range.
            elseAction?.invoke()
            return Pair(before8HourToday(), "OneDay")
        }
    }
}

fun getOBMD(pt: Int, timeType: Int): String? {
    // Only pt 2 and 3 yield a value; timeType -1 gives "-" plus getOBBeginTime(7) for pt 3 or
    // getOBBeginTime(8) for pt 2.
    if (pt != 2 && pt != 3) {
        return null
    }
    return when (timeType) {
        -1 -> "-${getOBBeginTime(if(pt == 3) 7 else 8)}"
        -2 -> ""
        -3 -> ""
        0 -> "0"
        else -> {//如果是指定哪一天 使用指定日的開始時間戳
            getOBBeginTime(timeType).toString()
        }
    }
}

/**
 * 取得某天的開始時間戳,單位：毫秒
 * 注意：此方法返回的是以日期為單位（即天）,值爲當天0:0:0的時間戳（取系統預設時區）
 *
 * @param timeType 預計取指定天數時使用
 *
 * @return 返回時間戳
 */
fun getBeginTime(timeType: Int): Long {
    val cal = Calendar.getInstance()
    // Calendar.set(year, month, day, hour, minute, second) with a lenient calendar rolls an
    // overflowing day into the next month, e.g. offset 1 on January 31 gives February 1 at
    // 00:00:00.
    cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH] + timeType, 0, 0] =
        0
    // Milliseconds are not reset by set, so dividing and multiplying by 1000 drops them.
    return (cal.time.time / 1000L) * 1000L
}

/**
 * 取得某天的結束時間戳,單位：毫秒
 * 注意：此方法返回的是以日期為單位（即天）,值爲當天23:59:59的時間戳（取系統預設時區）
 *
 * @param timeType 預計取指定天數時使用
 *
 * @return 返回時間戳
 */
fun getEndTime(timeType: Int): Long {
    val calendar = Calendar.getInstance()
    // Sets midnight of the day after the target, so subtracting 1 ms gives 23:59:59.999 of the
    // target day.
    calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH] + timeType + 1, 0, 0] =
        0
    return (calendar.time.time / 1000L) * 1000L - 1
}

@SuppressLint("SimpleDateFormat")
fun getStringBeginTime(timeType: Int): String? {
    // A negative timeType gives null instead of a date.
    return if (timeType >= 0) {
        getStringTime(timeType)
    } else null
}

@SuppressLint("SimpleDateFormat")
fun getStringEndTime(timeType: Int): String? {
    val sdf = SimpleDateFormat("yyyy/MM/dd")
    return if (timeType >= 0) {
        val endTime = getEndTime(timeType)
        // endTime + 1 is the next midnight, so timeType 0 formats tomorrow's date.
        sdf.format(Date(endTime + 1))
    } else null
}

@SuppressLint("SimpleDateFormat")
fun getStringTime(timeType: Int): String {
    val sdf = SimpleDateFormat("yyyy/MM/dd")
    return sdf.format(Date(getBeginTime(timeType)))
}

/**
 * 將每個賽事與其 eventId 相符的盤口配對
 */
fun BEventData.pairEventMarket(): List<Pair<BEvent, List<BMarket>>> {
    val list = mutableListOf<Pair<BEvent, List<BMarket>>>()
    // Each event gets its own list even when no market matches. Markets whose eventId matches no
    // event are dropped, and event order is kept.
    this.events?.forEach { event ->
        val pair = Pair(event, mutableListOf<BMarket>())
        list.add(pair)
        this.markets?.forEach { market ->
            if (event.id == market.eventId) {
                pair.second.add(market)
            }
        }
    }
    return list
}
