/*
 * Wraps an odds payload with its event by copying the odds list, market group ids and play id set
 * from the given DetailAllOdds. It then builds one UI play item per odds entry and appends a
 * bottom group item as each item's child node.
 */
package com.galvivio.zzsport.detail.timer.data

import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOdds
import com.galvivio.zzsport.detail.fragment.odds.UIOddGroupBottomItem
import com.galvivio.zzsport.detail.fragment.odds.UIOddPlayItem

class DetailEventOddAllData(
    detailAllOdds: DetailAllOdds,
    detailEvent: DetailEvent
) : DetailAllOdds(null, null) {

    var uiOddPlayList: List<UIOddPlayItem>? = null

    init {
        detailOddsList = detailAllOdds.detailOddsList
        allInMarketGroupIds = detailAllOdds.allInMarketGroupIds
        playIdSet = detailAllOdds.playIdSet
        // When the copied list is null or empty, uiOddPlayList stays null rather than becoming an
        // empty list.
        if (!detailOddsList.isNullOrEmpty()){
            uiOddPlayList = ArrayList<UIOddPlayItem>().apply {
                detailAllOdds.detailOddsList?.forEachIndexed { index, detailOdds: DetailOdds ->
                    add(UIOddPlayItem(detailOdds, detailEvent, index).apply {
                        this.childNode.add(UIOddGroupBottomItem(null))
                    })
                }
            }
        }
    }

}
