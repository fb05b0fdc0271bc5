/*
 * Prepares event data in place and returns the same object: it stamps it with the requested event
 * id and wraps its odds for later use.
 */
package com.galvivio.zzsport.entertain

import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzsport.detail.timer.data.DetailEventOddAllData

/**
 * YL-bet 赛事数据组装器
 */
internal class YlBetDataMapper(
    private val detailParam: DetailParam,
) : (DetailEventAllDate) -> DetailEventAllDate {
    override fun invoke(eventDate: DetailEventAllDate): DetailEventAllDate {
        eventDate.requestEventId = detailParam.eventId
        // Null odds become an empty list and two empty sets, and a null event becomes a default
        // DetailEvent, so the wrapper never receives null.
        eventDate.detailAllOdds = DetailEventOddAllData(
            eventDate.detailAllOdds ?: DetailAllOdds(ArrayList(), HashSet(), HashSet()),
            eventDate.detailEvent ?: DetailEvent()
        )
        return eventDate
    }
}
