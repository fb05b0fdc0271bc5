/*
 * Carries bet request data as an IBetParams value: member code, token, client and server IP,
 * timestamp, language, wager type and wager selections, with combo stakes defaulting to none and
 * any-odds combo acceptance defaulting to true.
 */
package com.galvivio.zzcommon.source.sport.bet.request

import com.galvivio.zzcommon.source.sport.bet.IBetParams

data class IMBetRequest(
    val ComboSelections : List<ComboSelection> = emptyList(),
    val CustomerIP : String,
    val IsComboAcceptAnyOdds : Boolean = true,
    val LanguageCode :  String,
    val MemberCode : String,
    val ServerIP : String,
    val TimeStamp : String,
    val Token :String,
    val WagerSelectionInfos : List<WagerSelectionInfo>,
    val WagerType : Int,
) : IBetParams{
    /**
     * Pairs a ComboSelection integer with its stake amount.
     */
    data class ComboSelection(
        val ComboSelection : Int,
        val StakeAmount : Double
    )

    /**
     * Both scores and Specifiers may be null; WagerSelectionId is a Long, unlike the Int ids.
     */
    data class WagerSelectionInfo(
        val AwayScore: Int?,
        val BetTypeId: Int,
        val BetTypeSelectionId: Int,
        val EventId: Int,
        val Handicap: Double,
        val HomeScore: Int?,
        val Market: Int,
        val MarketlineId: Int,
        val Odds: Double,
        val OddsType: Int,
        val OutrightTeamId: Int,
        val Specifiers:String? = null,
        val SportId: Int,
        val WagerSelectionId: Long
    )
}
