/*
 * Turns one page of IM events into a stream response grouped by league. Only events with
 * `EventGroupTypeId` 1 are kept. An event joins the last group only when its competition matches,
 * so a competition that comes back after another one starts a new group.
 */
package com.galvivio.zzcommon.source.sport.stream

import com.galvivio.zzcommon.source.imsport.response.EventInfoResp
import com.galvivio.zzcommon.source.imsport.utils.IMMatchUtil

fun imStreamResponseBuilder(
    request: EventsStreamRequest,
    listData: EventInfoResp?
): EventsStreamResponse {
    val response = EventsStreamResponse()
    val list = ArrayList<EventsStreamLeagueData>()
    listData?.list?.forEach {
        if (it.EventGroupTypeId == 1) {
            // A `SportId` of 0 is replaced by the request's sport before building, so the
            // builder's sport checks see a real id.
            it.SportId = if (it.SportId == 0) request.sportId else it.SportId
            val last = list.lastOrNull()
            val data = IMStreamBuilder(it).createBean()

            // Only the last group is compared. For example, competitions A, B, A yield three
            // groups.
            if (last != null && last.leagueId == it.Competition.CompetitionId.toString()) {
                last.events?.add(data)
            } else {
                list.add(
                    EventsStreamLeagueData(
                        leagueId = it.Competition.CompetitionId.toString(),
                        leagueName = it.Competition.CompetitionName,
                        sportId = request.sportId,
                        leagueLogo = IMMatchUtil.getLeagueLogo(it.Competition.CompetitionId),
                        events = arrayListOf(data)
                    )
                )
            }
        }
    }

    response.apply {
        this.pt = request.pt
        data.addAll(list)
        // For example, pages 3 and pageNum 1 give true. A null `listData` makes both sides null
        // and gives false.
        this.isMore = (listData?.pages != listData?.pageNum)
    }
    return response
}
