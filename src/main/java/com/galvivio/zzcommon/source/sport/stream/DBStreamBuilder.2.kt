package com.galvivio.zzcommon.source.sport.stream

import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.ob.model.DBMatchesPagePB
import com.galvivio.zzcommon.source.ob.utils.DBMatchUtil
import com.galvivio.zzcommon.utils.DBSportVideoAnimationSingle

fun obStreamResponseBuilder(request: EventsStreamRequest, listData: DBMatchesPagePB): EventsStreamResponse {
    val response = EventsStreamResponse()
    val leagues = mutableListOf<EventsStreamLeagueData>()
    // Sort 2 orders matches by mgt read as a number. A missing or unparsable mgt counts as 0 and
    // sorts first.
    val sortedData = if (request.sort == 2) {
        listData.data.sortedBy {
            it.mgt.toLongOrNull() ?: 0L
        }
    } else {
        // Otherwise live matches come first, because false sorts before true. The sort is stable,
        // so feed order holds within each group.
        listData.data.sortedBy { !it.isGoingLive }
    }
    //按页面类型过滤滚球赛事
    sortedData.filter { item: DBMatchesPB ->
        when {
            // Page type 4 keeps only live matches. Type 1 drops them unless isContainRM is set.
            request.pt == 4 -> item.isGoingLive
            request.pt == 1 && !request.isContainRM -> !item.isGoingLive
            else -> true
        }
    }.forEach {
        val lastLeague = leagues.lastOrNull()
        val obAnimationBean = DBSportVideoAnimationSingle.orignalObAnimationMap[it.mid]
        val animationKey = obAnimationBean?.second ?: ""
        val eventsData = DBStreamBuilder(it, "", animationKey).createBean()
        //正滚球且没有视频动画,记录此赛事
        if (eventsData.isGoingLive) {
            // A live match with no animation entry is recorded so it can be tracked later.
            if (DBSportVideoAnimationSingle.orignalObAnimationMap[eventsData.eventId] == null) {
                DBSportVideoAnimationSingle.goingLiveEventIdSet.add(eventsData.eventId)
            }
        } else {
            //不是正滚球，从记录列表中移除
            if (DBSportVideoAnimationSingle.goingLiveEventIdSet.contains(eventsData.eventId)) {
                // Only ids recorded here also lose their animation entry once the match is no
                // longer live.
                DBSportVideoAnimationSingle.goingLiveEventIdSet.remove(eventsData.eventId)
                DBSportVideoAnimationSingle.orignalObAnimationMap.remove(eventsData.eventId)
            }
        }
        // Only the previous league is checked. A league split by others in sorted order becomes
        // several entries.
        if (lastLeague != null && lastLeague.leagueId.toString() == it.tid) {
            lastLeague.events?.add(eventsData)
        } else {
            val (leagueId, leagueName, leagueLogo) = DBMatchUtil.getLeagueData(it)
            leagues.add(
                EventsStreamLeagueData(
                    leagueId,
                    leagueName,
                    leagueLogo,
                    it.csid.toInt(),
                    mutableListOf(
                        eventsData
                    )
                )
            )
        }
    }
    response.pt = request.pt
    response.data.addAll(leagues)
    response.isMore = request.page < listData.pages
    return response
}
