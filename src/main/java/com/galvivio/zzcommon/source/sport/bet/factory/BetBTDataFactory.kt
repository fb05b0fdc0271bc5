package com.galvivio.zzcommon.source.sport.bet.factory

import com.galvivio.zzcommon.source.bti.model.BBet
import com.galvivio.zzcommon.source.bti.model.BEvent
import com.galvivio.zzcommon.source.bti.model.BSelection
import com.galvivio.zzcommon.source.sport.bet.IBetParams
import com.galvivio.zzcommon.source.sport.bet.response.BPreBetResponse
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem

class BetBTDataFactory : IBetDataFactory() {

    /**
     * Any exception while reading the event or selection, including a display odd that is not
     * numeric, returns the empty single bean instead of propagating.
     */
    override fun buildSingeBetData(bEvent: BEvent, bSelection: BSelection, betSlipLine: String): BetEventBean {
        return try {
            val marketId = bSelection.getId()
            val eventId = bEvent.getId()
            val odd = bSelection.getDisplayOdd().toDouble()
            val leagueName = bEvent.getLeagueName() ?: ""
            val participants = bEvent.getParticipants()
            // With exactly two participants the name is "A VS B". Otherwise the event's betslip
            // line is used with its separator rewritten to " VS ", or "" if that line is null.
            val matchName =
                if (participants == null || participants.isEmpty() || participants.size != 2) bEvent.getBetslipLine()
                    ?.replace(" 对 ", " VS ") ?: "" else (participants[0].getName() + " VS "
                    + participants[1].getName())
            val isGoingLive = bEvent.isGoingLive()
            val sportId = bEvent.getSportId()
            // The selection's betslip line takes priority over its name as the displayed play
            // name.
            val playName = (if (bSelection.getBetslipLine() != null) bSelection.getBetslipLine() else bSelection.getName()) ?: ""
            BetEventBean(
                marketId = marketId,
                matchName = matchName,
                playName = playName,
                playName_ = betSlipLine,
                leagueName = leagueName,
                odd = odd,
                eventId = eventId,
                sportId = sportId,
                isGoingLive = isGoingLive,
                selectionId = marketId,
                isOpen = true,
                isCanMultiple = true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getEmptySingleBean()
        }
    }

    override fun buildSingleBetDataByOther(detailEvent: DetailEvent, detailOddsItem: DetailOddsItem, playName: String): BetEventBean {
        // Both casts give null when the original data is not of these types, and every field then
        // falls back to "", 0 or 0.0.
        val selection: BSelection? = detailOddsItem.originalData as? BSelection
        val bEvent: BEvent? = detailEvent.originalDate as? BEvent
        val marketId = selection?.getId() ?: ""
        val eventId = bEvent?.getId() ?: ""
        val pAndO = detailEvent.parentId.toString()
        val sportId = bEvent?.getSportId() ?: 0
        val leagueName = bEvent?.getLeagueName() ?: ""
        val participants = bEvent?.getParticipants()
        val matchName =
            if (participants == null || participants.isEmpty() || participants.size != 2) bEvent?.getBetslipLine()?.replace(" 对 ", " VS ")
                ?: "" else (participants[0].getName() + " VS "
                    + participants[1].getName())
        val selectionName = selection?.getBetslipLine() ?: selection?.getName() ?: ""
        // A missing event counts as going live; only an explicit false gives false.
        val isGoingLive = bEvent?.isGoingLive() != false
        val realOdd = selection?.getDisplayOdd()?.toDouble() ?: 0.0
        return BetEventBean(
            marketId = marketId,
            matchName = matchName,
            playName = selectionName,
            playName_ = playName,
            leagueName = leagueName,
            odd = realOdd,
            eventId = eventId,
            sportId = sportId,
            isGoingLive = isGoingLive,
            selectionId = marketId,
            isOpen = true,
            isCanMultiple = true,
            parentId = pAndO
        )

    }

    override fun getPlaceBetRequest(request: Pair<List<BetEventBean>, List<BetInfoBean>>): IBetParams {
        TODO("Not yet implemented")
    }

    override fun updatePreBetData(bPreBetResponse: BPreBetResponse, originSingleBeanList: List<BetEventBean>): Pair<List<BetEventBean>, List<BetInfoBean>> {
        val isSingle = originSingleBeanList.size == 1
        // A lone bet is never flagged as non-combinable, whatever the response lists.
        val noMultipleIds = if (isSingle) emptyList() else bPreBetResponse.noMultipleIds
        val betInfoList = mutableListOf<BetInfoBean>()

        originSingleBeanList.forEach { bet ->
            var targetData: BBet? = null
            // If several entries share the market id, the last one wins.
            for (item in bPreBetResponse.singleListData) {
                if (bet.marketId == item.marketId) {
                    targetData = item
                }
            }
            bet.isSingleBet = isSingle
            // A bet with no matching entry in the response is marked closed and keeps its previous
            // odd and canMultiple.
            bet.dishIsClose = targetData == null
            targetData?.let {
                // A lone bet takes odd_, while bets in a multi-selection slip take trueOdd.
                bet.odd = if (isSingle) it.odd_ else it.trueOdd
                bet.isCanMultiple = !noMultipleIds.contains(it.marketId)
                // Single info rows are only produced for a lone bet. Multi-bet slips rely on the
                // combo rows below.
                if (isSingle) {
                    betInfoList.add(BetInfoBean(isSingleData = true, data = it, playName = bet.playName_,
                        listData = bPreBetResponse.selections, odds_ = it.odd_, maxBetAmount = it.maxAmount, minBetAmount = it.minAmount,
                        marketId = it.marketId, multiple = 1))
                }
            }
        }

        bPreBetResponse.comboListData.forEach { combo ->
            betInfoList.add(BetInfoBean(isSingleData = false, data = combo, odds_ = combo.trueOdd, marketId = combo.marketId,
                maxBetAmount = combo.maxAmount, minBetAmount = combo.minAmount, playName = combo.comboPlayName, listData = bPreBetResponse.selections,
                multiple = combo.betMultipleCount))
        }

        // Callers always get at least one info entry, here a placeholder carrying only the single
        // flag.
        if (betInfoList.isEmpty()) {
            betInfoList.add(BetInfoBean(isSingleData = isSingle))
        }

        return Pair(originSingleBeanList, betInfoList)
    }


}
