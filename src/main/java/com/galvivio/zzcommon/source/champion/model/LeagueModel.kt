/*
 * Adapts a league name and mutable CompetitionModel list to ILeagueModel; competitionModelList
 * returns that same list, so later additions show through.
 */
package com.galvivio.zzcommon.source.champion.model

import java.io.Serializable

//联赛实体
class LeagueModel(
        var leagueName: String,
        var leagueId: String,
        var competitionModels: MutableList<CompetitionModel>
) : Serializable, ILeagueModel {
    override val competitionName: String
        get() = leagueName
    override val competitionModelList: List<ICompetitionModel>
        get() = competitionModels
}
