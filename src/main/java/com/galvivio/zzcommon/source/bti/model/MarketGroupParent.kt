/*
 * Market group that also carries a tab name, looked up on demand from the group name.
 */
package com.galvivio.zzcommon.source.bti.model

import java.io.IOException

import kotlin.jvm.Transient

class MarketGroupParent(
    override var id: String = "",
    override var name: String?,
    override var order: Int
) : BEvent.MarketGroup(id, name, order) {
    @Transient
    private var tabName: String? = ""

    // Resolves the localized tab name lazily from the group name
    @Throws(IOException::class)
    fun getTabName(): String? {
        // A blank stored or looked-up value triggers another lookup on the next call; a null name
        // leaves it unchanged.
        if (tabName.isNullOrBlank()) {
            name?.let { nameTemp ->
                tabName = BMarketConstance.instance
                    .getOddTileZh(nameTemp)
            }
        }
        return tabName
    }

    fun setTabName(tabName: String?) {
        this.tabName = tabName
    }
}
