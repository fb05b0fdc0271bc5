/*
 * Settled-list view model for one sport business id; it looks up YJDataManager by that id, returns
 * orders in the order received without sorting, and turns on load-more paging.
 */
package com.galvivio.zzorder.zyj.model

import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.model.BaseSettledListFragmentModel
import com.galvivio.zzorder.zyj.YJDataManager

class YJSettledListFragmentModel(private val sportBusinessId: Int) : BaseSettledListFragmentModel() {
    override val dataManager: DataManager get() = YJDataManager.get(sportBusinessId)

    override fun sortBetOrders(betOrders: List<BetOrderData>): List<BetOrderData> {
        return betOrders
    }

    override fun supportLoadMore(): Boolean = true
}
