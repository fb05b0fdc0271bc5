/*
 * A league's name together with the competitions it contains.
 */
package com.galvivio.zzcommon.source.champion.model

//联赛
interface ILeagueModel {
    val competitionName:String
    val competitionModelList:List<ICompetitionModel>
}
