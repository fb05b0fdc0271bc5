/*
 * Holds one shared DetailAllOdds that subclasses fill in buildBaseData. The default build fills
 * the base data, drops markets with no odds items, flags full-name display, and returns the same
 * source object on every call.
 */
package com.galvivio.zzcommon.source.sport.detail.odd

import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOdds

open class AbsDetailOddBuild {

    val source = DetailAllOdds(null, null)

    open fun buildBaseData() {}

    open fun buildDetailAllOdds(): DetailAllOdds {
        buildBaseData()
        buildNoEmptyOddTab()
        buildIsShowFullName()
        return source
    }

    open fun buildIsShowFullName() {
        source.detailOddsList?.forEach {
            // Every item of a market whose name contains this text is marked to show its full
            // name.
            if (it.maketName.contains("冠军")) {
                it.detailOddsList?.forEach { oddItem ->
                    oddItem?.isShowFullName = true
                }
            }
        }
    }

    fun buildNoEmptyOddTab() {
        // Removal goes through the iterator so entries can be dropped while the list is being
        // walked.
        source.detailOddsList?.iterator()?.apply {
            while (hasNext()) {
                next().also {
                    if (it.detailOddsList.isNullOrEmpty())
                        remove()
                }
            }
        }
    }

    /**
     * 构建 包含赔率的所有盘口id
     */
    fun buildPlayIdSet() {
        val set = source.playIdSet
        source.detailOddsList?.forEach {
            it.detailOddsList.forEach { item->
                item?.let { oddsItem->
                    set.add(oddsItem.id)
                }
            }
        }
    }
}
