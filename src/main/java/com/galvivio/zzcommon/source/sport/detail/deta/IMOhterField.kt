/*
 * Holds one IM wager selection's identifiers, odds and handicap, together with a list of
 * WagerSelection entries.
 */
package com.galvivio.zzcommon.source.sport.detail.deta

import com.galvivio.zzcommon.source.imsport.response.WagerSelection

/**
 * Most fields are var and can be reassigned after construction; Specifiers and oddTeamName may be
 * null.
 */
data class IMOhterField(
    var WagerSelectionInfos:List<WagerSelection>,
    var BetTypeId:Int,
    var EventId:Int,
    var OddsType:Int,
    var WagerSelectionId:Int,
    var Odds:String,
    var MarketlineId:Long,
    val PeriodId: Int,                  // 赛制子盘Id
    val Handicap: Double,               // 让球数
    val Specifiers: String?,
    val oddTeamName: DetailOdds.OddTeamName?,
)
