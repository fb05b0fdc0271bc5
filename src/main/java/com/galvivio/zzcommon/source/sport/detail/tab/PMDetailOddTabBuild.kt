/*
 * Builds tabs for every market group id except "0", taking each title and order number from the
 * first category in catList with the same id. Ids with no matching category get an empty title and
 * level 999, so the ascending sort puts them last.
 */
package com.galvivio.zzcommon.source.sport.detail.tab

import com.galvivio.zzcommon.source.ob.model.OBCategoryList
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab

class PMDetailOddTabBuild(
    private val allInMarketGroupIds: Set<String>,
    private val catList: List<OBCategoryList>
) : AbsDetailOddTabBuild() {
    override fun buildDetailTab(): List<DetailOddTab> {
        val items = arrayListOf<DetailOddTab>()
        allInMarketGroupIds.filter { it != "0" }.forEach {
            val orderNo = catList.filter { cat ->
                cat.id == it
            }.getOrNull(0)?.orderNo ?: 999
            items.add(
                DetailOddTab(
                    it,
                   catList.filter { cat ->
                       cat.id == it
                   }.getOrNull(0)?.marketName ?: "",
                    orderNo
                )
            )
        }

        if (items.size > 1) {
            items.sortBy {
                it.level
            }
        }
        return items
    }
}
