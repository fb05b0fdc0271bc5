/*
 * Serializable data model of a betting market holding its identifiers, type, live and suspended
 * flags and selections, plus mutable display fields assigned after construction. A private helper
 * derives and caches a prefix from the first selection's market id, and the level getter falls
 * back to 200.
 */
package com.galvivio.zzcommon.source.bti.model

import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import java.io.Serializable

data class BMarket(
    val betslipLine: String,
    val castMarkets: Any?,
    val entityType: Int,
    val eventId: String?,
    val groups: List<String>?,
    val id: String?,
    val inMarketGroups: List<InMarketGroup>?,
    val isLive: Boolean,
    val isSuspended: Boolean,
    val leagueId: String?,
    val liveData: Any?,
    val marketType: MarketType,
    val metadata: Metadata?,
    val name: String,
    val participantMapping: Any?,
    val selections: List<BSelection>?,
    val sportId: String,
    val startDate: String?,
    val tags: List<String>?,
    val title: Any?
) : Serializable {
    var name1: String? = null
    var name2: String? = null
    var name3: String? = null
    var showSelections: List<BSelection>? = null
    private var preText: String = ""

    // Caches the first selection's market id prefix up to and including the first "_".
    private fun getPreText(): String {
        // Empty doubles as the not-yet-computed marker, so an id without a "_" after index 0 is
        // scanned again on every call.
        if (preText.isEmpty()) {
            WithData(selections?.get(0)?.marketId?.let {
                val index = it.indexOf("_")
                // For example "12_ABC" gives index 2 and prefix "12_"; an id starting with "_"
                // gives index 0 and an empty prefix.
                if (index > 0) {
                    preText = it.substring(0, index + 1)
                } else {
                    preText = ""
                }
            })
        } else {
            Otherwise
        }
        return preText
    }

    var columns: Int = 1
    var level: Int = 200
        get() {
            // A zero or negative stored level is overwritten with 200 when read, so 0 and -5 both
            // read back as 200.
            if (field<=0){
                field = 200
            }
            return field
        }
    data class InMarketGroup(
        val id: String?,
        val sortingKey: Int
    )

    data class MarketType(
        val id: String,
        val isCastMarket: Boolean?,
        val name: String?
    )

    class Metadata
}
