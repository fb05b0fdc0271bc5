/*
 * Turns the records of a GetListData response into a list of LeagueModel entries, each holding
 * CompetitionModel items. Records are merged into one entry only when they come right after a
 * record of the same league id. So input sorted by league gives one entry per league.
 * championEvents rebuilds the list from the current data on every access.
 */
package com.galvivio.zzcommon.source.yj.model

import com.galvivio.zzcommon.source.champion.model.AbsOutRightEvent
import com.galvivio.zzcommon.source.champion.model.CompetitionModel
import com.galvivio.zzcommon.source.champion.model.ILeagueModel
import com.galvivio.zzcommon.source.champion.model.LeagueModel

class YJOutRightEventBuilder(var data: GetListData) : AbsOutRightEvent() {


    /**
     * Counts every option across all groups and markets; a null list at any level adds zero.
     */
    private fun getBetsCount(record: Record): Int {
        var count = 0
        record.mg?.forEach { group ->
            group.mks?.forEach { market ->
                market.op?.forEach { option ->
                    count++
                }
            }
        }
        return count
    }

    override val championEvents: MutableList<ILeagueModel> get() {
        val list = mutableListOf<ILeagueModel>()
        data.records?.forEach {
            val lastOrNull = list.lastOrNull() as LeagueModel?
            val leagueId = it.id.toString()
            val competitionModel = CompetitionModel(it.nm,it.lg.lurl ?: "",it.bt.toString(),it,it.sid,leagueId, getBetsCount(it))
            // Only the last entry is checked: league ids 5, 5, 7, 5 give three entries, holding
            // two, one and one records.
            if (lastOrNull != null && lastOrNull.leagueId == it.lg.id.toString()) {
                lastOrNull.competitionModels.add(competitionModel)
            } else {
                list.add(LeagueModel(it.nm,it.lg.id.toString(), mutableListOf(competitionModel)))
            }
        }
        return list
    }
}
