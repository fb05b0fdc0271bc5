/*
 * Carries a bet placement result: the accepted selections, the available balance afterwards, and
 * the status of each wager, with two nested value types for the list entries.
 */
package com.galvivio.zzcommon.source.imsport.model.betbean

import com.galvivio.zzcommon.source.imsport.response.IMBaseResponse
import com.galvivio.zzcommon.source.sport.bet.response.IPlaceResponse

/**
 * Fits both the shared base response and the placement response type, so bet placement code can
 * take it as either.
 */
data class IMBetResponse(val AcceptedWagerSelectionList: List<AcceptedWagerSelection>,
                         val AvailableBalance: Double,
                         val WagerSelectionInfos: List<WagerSelectionInfo>) : IMBaseResponse(), IPlaceResponse {

    /**
     * Status, message, combo selection id, wager id and estimated full payout for one wager.
     */
    data class WagerSelectionInfo(val BetConfirmationStatus: Int,
                                  val BetStatusMessage: String,
                                  val ComboSelectionId: Int,
                                  val WagerId: String,
                                  val EstimatedPayoutFullAmount: Double)

    /**
     * One accepted selection with the odds it was staked at.
     */
    data class AcceptedWagerSelection(val BetTypeSelectionId: Int,
                                      val EventId: Int,
                                      val StakeOdds: Double,
                                      val OutrightTeamId: Long)
}
