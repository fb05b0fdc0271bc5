/*
 * Holds one wager item from a sport-betting response as a read-only data class that Gson fills in.
 * Each property is tied to its JSON key through @SerializedName, so renaming a Kotlin property is
 * safe but changing an annotation string breaks the mapping. Nullable types mark the keys the code
 * expects may be null or missing. The class implements Serializable so an item can travel through
 * Java serialization.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds this class without calling its constructor, so a missing key leaves an Int at 0 and
 * a non-null String at null despite its declared type. Equality, hashCode and copy use every
 * property. Java serialization of an item with a non-null winningTeamList succeeds only if each
 * WinningTeam is itself serializable.
 */
data class WagerItem(
    @SerializedName("BetTypeId")
    val betTypeId: Int,

    @SerializedName("BetTypeName")
    val betTypeName: String,

    @SerializedName("WagerItemConfirmationStatus")
    val wagerItemConfirmationStatus: Int,

    @SerializedName("WagerItemConfirmationType")
    val wagerItemConfirmationType: Int,

    @SerializedName("WagerItemCancelType")
    val wagerItemCancelType: Int,

    @SerializedName("WagerItemCancelReason")
    val wagerItemCancelReason: Int,

    @SerializedName("Market")
    val market: Int,

    @SerializedName("EventId")
    val eventId: String,

    @SerializedName("EventTypeId")
    val eventTypeId: Int,

    @SerializedName("EventDateTime")
    val eventDateTime: String,

    @SerializedName("SportId")
    val sportId: Int,

    @SerializedName("CompetitionId")
    val competitionId: Int,

    @SerializedName("CompetitionName")
    val competitionName: String,

    @SerializedName("SourceId")
    val sourceId: String?,

    @SerializedName("Season")
    val season: String?,

    @SerializedName("MatchDay")
    val matchDay: String?,

    @SerializedName("EventGroupTypeId")
    val eventGroupTypeId: Int,

    @SerializedName("HomeTeamId")
    val homeTeamId: Int,

    @SerializedName("HomeTeamName")
    val homeTeamName: String?,

    @SerializedName("HomeTeamHTScore")
    val homeTeamHTScore: Int?,

    @SerializedName("HomeTeamFTScore")
    val homeTeamFTScore: Int?,

    @SerializedName("WagerHomeTeamScore")
    val wagerHomeTeamScore: Int?,

    @SerializedName("AwayTeamId")
    val awayTeamId: Int,

    @SerializedName("AwayTeamName")
    val awayTeamName: String?,

    @SerializedName("AwayTeamHTScore")
    val awayTeamHTScore: Int?,

    @SerializedName("AwayTeamFTScore")
    val awayTeamFTScore: Int?,

    @SerializedName("WagerAwayTeamScore")
    val wagerAwayTeamScore: Int?,

    @SerializedName("OverallScore")
    val overallScore: String?,

    @SerializedName("FavTeam")
    val favTeam: String?,

    @SerializedName("PeriodId")
    val periodId: Int,

    @SerializedName("BetTypeSelectionId")
    val betTypeSelectionId: Int?,

    @SerializedName("SelectionName")
    val selectionName: String?,

    @SerializedName("EventOutrightName")
    val eventOutrightName: String?,

    @SerializedName("OutrightTeamId")
    val outrightTeamId: Long,

    @SerializedName("OutrightTeamName")
    val outrightTeamName: String?,

    @SerializedName("Odds")
    val odds: Double,

    @SerializedName("Handicap")
    val handicap: Double?,

    @SerializedName("GroundTypeId")
    val groundTypeId: Int,

    @SerializedName("WinningTeamList")
    val winningTeamList: List<WinningTeam>?,

    @SerializedName("Specifiers")
    val specifiers: String?
) : Serializable
