/*
 * Builds one tab per market group id by passing the id and sportId to MarketGroupType.getTab and
 * using the returned key, string resource title and level, then sorts the tabs by ascending level.
 * YJDetailOddBuild uses the same mapping when it collects these ids.
 */
package com.galvivio.zzcommon.source.sport.detail.tab

import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab
import com.galvivio.zzcommon.source.yj.utils.MarketGroupType

class YjDetailOddTabBuild(private val allInMarketGroupIds: Set<String>,val sportId:Int) : AbsDetailOddTabBuild() {

    override fun buildDetailTab(): List<DetailOddTab> {
        val items = arrayListOf<DetailOddTab>()
        allInMarketGroupIds.forEach {
            val tab = MarketGroupType.getTab(it,sportId)
            items.add(
                DetailOddTab(
                    tab.key,
                    ResourceUtils.getString(tab.value),
                     tab.level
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
