/*
 * Base for building detail-page tabs: buildDetailTab yields none unless a subclass overrides it,
 * and buildNoNullTab removes in place every tab whose key is not among the given market group ids,
 * doing nothing if either argument is null.
 */
package com.galvivio.zzcommon.source.sport.detail.tab

import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab

open class AbsDetailOddTabBuild {
    open fun buildDetailTab(): List<DetailOddTab> {


        return arrayListOf()
    }

    fun buildNoNullTab(
        detailOddTabList: MutableList<DetailOddTab>?,
        allInMarketGroupIds: Set<String>?
    ) {
        allInMarketGroupIds ?: return
        detailOddTabList ?: return
        val iterator = detailOddTabList.iterator()

        while (iterator.hasNext()) {
            val tab = iterator.next()
            val key = tab.key
            if (allInMarketGroupIds.firstOrNull { it == key }.isNullOrEmpty()) {
                iterator.remove()
            }
        }

    }
}
