/*
 * Turns a page of Records into stream data by running each one through
 * `YJStreamBuilder.createBean`. The result is either a flat list or a list grouped under league
 * entries. Grouping only merges consecutive records that share a league id. The response builders
 * first order records live-first, then group them, then fill paging fields.
 */
@file:JvmName("YJStreamBuilderKt")

package com.galvivio.zzcommon.source.sport.stream

import com.galvivio.zzcommon.source.yj.model.GetListData
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.utils.MatchStatus

import kotlin.comparisons.compareValues

/**
 * 转换数据单 list->list
 */
fun yjStreamEventsStreamDataDataBuilder(
    listData: GetListData, sportBusinessId: Int
): List<EventsStreamData> {
    // Null records give an empty list. Otherwise input order is kept.
    var list = mutableListOf<EventsStreamData>()
    listData.records?.forEach {
        val yjStreamBuilder = YJStreamBuilder(it, sportBusinessId)
        val eventsStreamData = yjStreamBuilder.createBean()
        list.add(eventsStreamData)
    }
    return list
}

fun yjStreamEventsStreamLeagueDataBuilder(
    listData: GetListData, sportBusinessId: Int
): List<EventsStreamLeagueData> {
    var list = mutableListOf<EventsStreamLeagueData>()
    listData.records?.forEach {
        // Only the last group is compared, so leagues A, A, B, A produce three groups, with A
        // appearing twice.
        val league = list.lastOrNull()
        val events = YJStreamBuilder(it, sportBusinessId).createBean()
        if (league != null && league.leagueId == it.lg.id.toString()) {
            league.events?.add(events)
        } else {
            list.add(
                EventsStreamLeagueData(
                    leagueLogo = it.lg.lurl ?: "",
                    leagueId = it.lg.id.toString(),
                    leagueName = it.lg.na,
                    sportId = it.sid,
                    events = mutableListOf(events)
                )
            )
        }
    }
    return list
}

fun yjStreamResponseBuilder(request: EventsStreamRequest, listData: GetListData, sportBusinessId: Int): EventsStreamResponse {
    val result = EventsStreamResponse()
    var list = mutableListOf<EventsStreamLeagueData>()

    // 先对列表进行排序, 然后将按排序结果改变值
    val recordData = if (request.sort == 2) {
        listData.records
    } else {
        listData.records?.sortedWith { a, b -> compareValues(a.ms != MatchStatus.Live.value, b.ms != MatchStatus.Live.value) }
    }

    recordData?.forEach {
        val league = list.lastOrNull()
        val events = YJStreamBuilder(it, sportBusinessId).createBean()
        if (league != null && league.leagueId == it.lg.id.toString()) {
            league.events?.add(events)
        } else {
            list.add(
                EventsStreamLeagueData(
                    leagueLogo = it.lg.lurl ?: "",
                    leagueId = it.lg.id.toString(),
                    leagueName = it.lg.na,
                    sportId = it.sid,
                    events = mutableListOf(events)
                )
            )
        }
    }

    result.pt = request.pt
    result.data.addAll(list)
    // More pages exist while current is below the total. For example, page 2 of 3 gives true and
    // page 3 of 3 gives false.
    result.isMore = listData.current < listData.pageTotal

    return result
}

/**
 * 直接传赛事数据组装返回
 */
fun yjStreamResponseSimpleBuilder(records: List<Record>?, sportBusinessId: Int, pt: Int): EventsStreamResponse {
    val result = EventsStreamResponse()
    var list = mutableListOf<EventsStreamLeagueData>()

    // 先对列表进行排序, 然后将按排序结果改变值
    val recordData = records?.sortedWith { a, b -> compareValues(a.ms != MatchStatus.Live.value, b.ms != MatchStatus.Live.value) }

    recordData?.forEach {
        val league = list.lastOrNull()
        val events = YJStreamBuilder(it, sportBusinessId).createBean()
        if (league != null && league.leagueId == it.lg.id.toString()) {
            league.events?.add(events)
        } else {
            list.add(
                EventsStreamLeagueData(
                    leagueLogo = it.lg.lurl ?: "",
                    leagueId = it.lg.id.toString(),
                    leagueName = it.lg.na,
                    sportId = it.sid,
                    events = mutableListOf(events)
                )
            )
        }
    }

    result.pt = pt
    result.data.addAll(list)
    // The whole list is passed in at once, so no further page is ever reported.
    result.isMore = false

    return result
}
