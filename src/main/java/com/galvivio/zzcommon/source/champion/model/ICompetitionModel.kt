/*
 * Read-only view of one competition: its name, logo, date, sport and event ids, and champion item
 * count.
 */
package com.galvivio.zzcommon.source.champion.model

//赛事数据模型接口
interface ICompetitionModel {
    val competitionName:String
    val competitionLogoUrl:String
    val competitionDate:String
    val competitionSportId:Int
    val competitionEventId:String
    val championItemsCount:Int
}
