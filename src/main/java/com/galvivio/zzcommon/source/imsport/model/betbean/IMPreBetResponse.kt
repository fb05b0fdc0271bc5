/*
 * Carries the pre-bet reply: per-bet settings with stake limits and estimated payout, plus the
 * chosen wager selections, each of which extends IBetEvent so shared bet code can read its line
 * id, odds and score.
 */
package com.galvivio.zzcommon.source.imsport.model.betbean

import com.galvivio.zzcommon.source.imsport.response.IMBaseResponse
import com.galvivio.zzcommon.source.sport.bet.IBetEvent
import java.io.Serializable

/**
 * Both lists default to empty rather than null.
 */
data class IMPreBetResponse(
    val BetSetting: List<BetSettingData> = listOf(),
    val WagerSelectionInfos: List<WagerSelectionInfo> = listOf()
) : IMBaseResponse(), Serializable {

    data class WagerSelectionInfo(
        val AwayScore: Int?,
        val BetTypeSelectionId: Int,
        val EventId: Int,
        val Handicap: Double,
        val HomeScore: Int?,
        val Market: Int,
        val MarketlineId: Int,
        val MarketlineStatusId: Int,
        val Odds: Double,
        val OddsType: Int,
        val OutrightTeamId: Int,
        val Specifiers: String?,
        val Status: Int,
        val WagerSelectionId: Long
    ) : IBetEvent() {
        /**
         * The dish id is the market line id rendered as text.
         */
        override fun getDishId(): String
            = MarketlineId.toString()

        override fun getEuropeOdd(): Double
            = Odds

        /**
         * Both odds getters return the same Odds value; OddsType is not consulted.
         */
        override fun getOdd_(): Double
            = Odds

        // Only market 3 carries a score; both sides must be known
        override fun getScore(): String
            {
                // With Market 3, HomeScore 2 and AwayScore 1 this yields "2:1"; if either side is
                // null, the elvis return leaves the method with "" instead.
                return if (Market != 3) ""
                else "${HomeScore ?: return ""}:${AwayScore ?: return ""}"
            }

    }

    data class BetSettingData(
        val ComboSelection: Int,
        val EstimatedPayoutAmount: Double,
        val MaxStakeAmount: Double,
        val MinStakeAmount: Double,
        val NoOfCombination: Int,
        val RefId: Long,
        val ReturnNearestHandicap: Boolean
    )

}
