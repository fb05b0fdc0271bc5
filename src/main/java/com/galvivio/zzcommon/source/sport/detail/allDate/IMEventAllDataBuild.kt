/*
 * Converts an IM detail response into the shared holder. Only the first sport is used: its events
 * take its sport id, then the event bean, all odds and the tab list are built from it and stored.
 * If the response has no sports, nothing is written.
 */
package com.galvivio.zzcommon.source.sport.detail.allDate

import com.galvivio.zzcommon.source.imsport.response.DetailEventResponse
import com.galvivio.zzcommon.source.sport.detail.event.IMDetailEventBuild
import com.galvivio.zzcommon.source.sport.detail.odd.IMDetailOddBuild
import com.galvivio.zzcommon.source.sport.detail.tab.IMDetailOddTabBuild

/**
 * IM 数据转换
 */
class IMEventAllDataBuild(requestEventId: String) : AbsEventAllDate(requestEventId) {
    fun build(response: DetailEventResponse) = apply {
        response.Sports.getOrNull(0)?.run {
            // Sets the sport id on each event before the builders below read this sport.
            Events?.onEach { it.SportId = this.SportId }
            val detailEvent = IMDetailEventBuild(this).createBean()
            val detailAllOdds = IMDetailOddBuild(this).buildDetailAllOdds()
            // The tab list stays null when the odds carry no market group ids.
            val detailTabItem = detailAllOdds.allInMarketGroupIds?.let {
                IMDetailOddTabBuild(it).buildDetailTab()
            }
            getData().detailEvent = detailEvent
            getData().detailOddTabList = detailTabItem
            getData().detailAllOdds = detailAllOdds
        }
    }


}
