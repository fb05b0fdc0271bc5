/*
 * Builds one tab per market group id, titled from the string resource that IMMarketGroupType gives
 * for the numeric id and ordered by that number. Each id must be an integer string, since toInt
 * throws otherwise.
 */
package com.galvivio.zzcommon.source.sport.detail.tab

import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.source.imsport.utils.IMMarketGroupType
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab

class IMDetailOddTabBuild(val allInMarketGroupIds: Set<String>) : AbsDetailOddTabBuild() {

    override fun buildDetailTab(): List<DetailOddTab> {
        val items = arrayListOf<DetailOddTab>()
        allInMarketGroupIds.forEach {
            items.add(
                DetailOddTab(
                    it,
                    ResourceUtils.getString(IMMarketGroupType.getValue(it.toInt())),
                    it.toInt()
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
