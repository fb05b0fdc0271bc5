/*
 * Turns a detail-page odds item into a bet-slip entry and refreshes existing entries against a
 * list of YLSelfBetBean responses. buildSingleBetDataByOther stores the event id and option id
 * together in the entry's id, joined by "&". updatePreBetData later splits that id to find the
 * matching response event and option. It updates each matched entry in place and collects one
 * BetInfoBean for it. Entries that cannot be matched are marked closed instead.
 */
package com.galvivio.zzcommon.source.sport.bet.factory

import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.eventData.model.PlayItem
import com.galvivio.zzcommon.source.eventData.model.YLSelfBetBean
import com.galvivio.zzcommon.source.sport.bet.IBetParams
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem

class BetYLDataFactory : IBetDataFactory() {

    override fun buildSingleBetDataByOther(
        detailEvent: DetailEvent,
        detailOddsItem: DetailOddsItem,
        playName: String
    ): BetEventBean {
        // The cast throws ClassCastException when originalData holds anything other than a
        // PlayItem.
        val item = detailOddsItem.originalData as PlayItem
        return BetEventBean(
            id = detailEvent.eventId + "&" + item.optionId,
            leagueName_ = detailEvent.leagueName,
            playName_ = item.playName,
            selectTeamName = item.optionName,
            odd = item.odds,
            dishIsClose = (item.status != 1 || item.isClose == 1),
            lid = detailEvent.leagueId,
            marketId = item.optionId,
            matchId = detailEvent.chId,
            matchTitle = detailEvent.eventId + StringUtils.getString(R.string.all_yl_bet_id),
            originBetInfo = buildBetInfoBean(item),
            isCanMultiple = false,
            isYL = true
        )
    }

    override fun updatePreBetData(
        betEventList: List<BetEventBean>,
        response: List<YLSelfBetBean>
    ): Pair<List<BetEventBean>, List<BetInfoBean>> {
        val betInfoList = arrayListOf<BetInfoBean>()
        // True only for a one-entry slip; this value becomes isSingleBet on every BetInfoBean
        // built below.
        val minAndMaxLiveBet = betEventList.size == 1
        betEventList.forEach {
            // the id has the form "eventId&optionId"
            val ids = it.id.split("&")
            // If either id itself contains "&", the split yields more than two parts and the entry
            // is closed.
            if (ids.size != 2) {
                it.dishIsClose = true
            } else {
                val matchID = ids[0]
                val betID = ids[1]
                // The lambda's it shadows the outer entry; find returns the first event with that
                // id, so duplicate events after it are ignored.
                val eventBean = response.find { it.id == matchID }
                if (eventBean == null) {
                    it.dishIsClose = true
                } else {
                    val oddOption = eventBean.optionList.find { it.optionId == betID }
                    if (oddOption == null) {
                        it.dishIsClose = true
                    } else {
                        // Once the option is found, the closed state comes from the event's status
                        // and isClose, not from the option.
                        it.dishIsClose = (eventBean.status != 1 || eventBean.isClose == 1)
                        it.selectTeamName = oddOption.optionName
                        it.playName_ = eventBean.name
                        it.odd = oddOption.odds
                        // Info is added only for matched entries, so betInfoList can be shorter
                        // than betEventList and the two lists' indexes need not line up.
                        BetInfoBean().apply {
                            this.isSingleBet = minAndMaxLiveBet
                            this.odd = oddOption.odds
                            this.minBetAmount = oddOption.minAmount
                            this.maxBetAmount = oddOption.maxAmount
                            betInfoList.add(this)
                        }
                    }
                }
            }
        }
        // When no entry matched, one default BetInfoBean keeps the returned info list non-empty.
        if (betInfoList.isEmpty()) betInfoList.add(BetInfoBean(minAndMaxLiveBet))
        return Pair(betEventList, betInfoList)
    }

    private fun buildBetInfoBean(
        op: PlayItem
    ): BetInfoBean {
        // Gives a freshly built entry the item's odds and stake limits before any refresh runs.
        return BetInfoBean(true).apply {
            odd = op.odds
            maxBetAmount = op.maxAmount
            minBetAmount = op.minAmount
        }
    }

    override fun getPlaceBetRequest(request: Pair<List<BetEventBean>, List<BetInfoBean>>): IBetParams {
        TODO("Not yet implemented")
    }
}
