/*
 * Groups championship matches by tid into league models. The list is rebuilt on every read of
 * championEvents, so edits to a returned list are not kept, and groups follow the order in which
 * each tid first appears.
 */
package com.galvivio.zzcommon.source.ob.model

import com.galvivio.zzcommon.source.champion.model.AbsOutRightEvent
import com.galvivio.zzcommon.source.champion.model.CompetitionModel
import com.galvivio.zzcommon.source.champion.model.ILeagueModel
import com.galvivio.zzcommon.source.champion.model.LeagueModel
import com.galvivio.zzcommon.source.ob.utils.DBMatchUtil

class OBOutRightEventBuilder(private val data: List<DBChampionMatchesPB>) : AbsOutRightEvent() {
    override val championEvents: MutableList<ILeagueModel> get() {
        val map = data.groupBy { it.tid }
        return map.map {
            // Prefers the first non-empty onTn in the group, then the first non-empty tn, else an
            // empty string.
            val competitionName = it.value.firstOrNull { it.onTn.isNotEmpty() }?.onTn ?: it.value.firstOrNull { it.tn.isNotEmpty() }?.tn ?: ""
            LeagueModel(competitionName, it.key, it.value.map {
                // Counts ol entries across all hps, e.g. 3 and 2 give 5; a non-numeric csid
                // becomes 0.
                CompetitionModel(competitionName, DBMatchUtil.getLogo(it.lurl), it.hps.firstOrNull()?.hmed ?: "", it, it.csid.toIntOrNull() ?: 0, it.mid, it.hps.sumOf { it.ol.size })
            }.toMutableList())
        }.toMutableList()
    }
}
