/*
 * A base for bet-data factories, with default hooks for building a bet-slip entry from each
 * source's market models and for refreshing entries from each source's pre-bet response. A
 * subclass overrides only the overloads that take its own models. The build defaults return an
 * empty BetEventBean, and building from an order record defaults to null. The refresh defaults
 * return the given entries paired with an empty BetInfoBean list. Only getPlaceBetRequest and
 * buildSingleBetDataByOther are abstract, so every subclass must supply both. Overloads are chosen
 * by argument types alone.
 */
package com.galvivio.zzcommon.source.sport.bet.factory

import com.galvivio.zzcommon.source.balance.getDefaultGameBalanceByChannel
import com.galvivio.zzcommon.source.bti.model.BEvent
import com.galvivio.zzcommon.source.bti.model.BSelection
import com.galvivio.zzcommon.source.eventData.model.YLSelfBetBean
import com.galvivio.zzcommon.source.imsport.model.betbean.IMPreBetResponse
import com.galvivio.zzcommon.source.imsport.response.Event
import com.galvivio.zzcommon.source.imsport.response.MarketLine
import com.galvivio.zzcommon.source.imsport.response.WagerSelection
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.ob.model.OBMatchOddsInfoPB
import com.galvivio.zzcommon.source.sport.bet.IBetParams
import com.galvivio.zzcommon.source.sport.bet.response.BPreBetResponse
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.PMBetMoneyResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMPreBetResponse
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem
import com.galvivio.zzcommon.source.yj.model.Mg
import com.galvivio.zzcommon.source.yj.model.Mk
import com.galvivio.zzcommon.source.yj.model.Op
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.model.betbean.YJMultipleBetResponse

abstract class IBetDataFactory {

    /**
     * The refresh defaults pass their input in, so entries come back unchanged while the info list
     * stays empty. BetYLDataFactory's refresh, by contrast, always returns at least one info item.
     */
    fun getEmptyPair(event: List<BetEventBean> = emptyList()): Pair<List<BetEventBean>, List<BetInfoBean>> {
        return Pair(event, emptyList())
    }

    /**
     * A new instance is made on each call, so callers that change one entry do not affect another.
     */
    fun getEmptySingleBean(): BetEventBean {
        return BetEventBean()
    }

    // The channel's default balance is looked up, but the given amount is returned unchanged
    protected fun getMinBetAmount(
        channelID: Int,
        amount: Double,
    ): Double {
        getDefaultGameBalanceByChannel(channelID)
        return amount
    }

    /**
     * Takes the same entry-and-info pair shape that the updatePreBetData overloads return.
     */
    abstract fun getPlaceBetRequest(request: Pair<List<BetEventBean>, List<BetInfoBean>>): IBetParams

    /**
     * This overload takes WagerSelection, Event and MarketLine; its sibling overloads differ only
     * in parameter types.
     */
    open fun buildSingeBetData(op: WagerSelection, record: Event, mg: MarketLine): BetEventBean {
        return getEmptySingleBean()
    }

    open fun updatePreBetData(
        betEventList: List<BetEventBean>,
        model: IMPreBetResponse,
    ): Pair<List<BetEventBean>, List<BetInfoBean>> {
        return getEmptyPair(betEventList)
    }

    open fun buildSingeBetData(op: Op, record: Record, mk: Mk, mg: Mg): BetEventBean {
        return getEmptySingleBean()
    }

    open fun updatePreBetData(
        betEventList: List<BetEventBean>,
        model: YJMultipleBetResponse,
    ): Pair<List<BetEventBean>, List<BetInfoBean>> {
        return getEmptyPair(betEventList)
    }

    /**
     * Unlike the other refresh overloads, this one takes the response first and the entry list
     * second.
     */
    open fun updatePreBetData(
        bPreBetResponse: BPreBetResponse,
        originSingleBeanList: List<BetEventBean>,
    ): Pair<List<BetEventBean>, List<BetInfoBean>> {
        return getEmptyPair(originSingleBeanList)
    }

    /**
     * Takes a match, its odds info, and the nested PMHl and PMOl values from that odds info.
     */
    open fun buildSingeBetData(
        match: DBMatchesPB,
        oddsInfo: OBMatchOddsInfoPB,
        obhl: OBMatchOddsInfoPB.PMHl,
        obol: OBMatchOddsInfoPB.PMOl
    ): BetEventBean {
        return getEmptySingleBean()
    }

    open fun buildSingeBetData(
        bEvent: BEvent,
        bSelection: BSelection,
        betSlipLine: String
    ): BetEventBean {
        return getEmptySingleBean()
    }

    /**
     * This overload takes two response lists alongside the entries: pre-bet responses and
     * bet-money responses.
     */
    open fun updatePreBetData(
        betEventList: List<BetEventBean>,
        preBetResponse: List<PMPreBetResponse>,
        betMoneyResponse: List<PMBetMoneyResponse>
    ): Pair<List<BetEventBean>, List<BetInfoBean>> {
        return getEmptyPair(betEventList)
    }


    /**
     * Every subclass must implement this; BetYLDataFactory reads DetailOddsItem.originalData as a
     * PlayItem.
     */
    abstract fun buildSingleBetDataByOther(
        detailEvent: DetailEvent,
        detailOddsItem: DetailOddsItem,
        playName: String
    ): BetEventBean

    /**
     * Returns null unless overridden, so by default no entry can be rebuilt from an order record.
     */
    open fun buildSingeBetDataByOrderRecord(betOrderData: BetOrderData): BetEventBean? {
        return null
    }

    /**
     * BetYLDataFactory overrides this to match entries by the "eventId&optionId" id it builds.
     */
    open fun updatePreBetData(
        betEventList: List<BetEventBean>,
        response: List<YLSelfBetBean>,
    ): Pair<List<BetEventBean>, List<BetInfoBean>> {
        return getEmptyPair(betEventList)
    }
}
