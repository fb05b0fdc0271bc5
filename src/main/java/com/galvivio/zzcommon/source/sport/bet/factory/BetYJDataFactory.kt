/*
 * Builds and refreshes bet-slip data for one betting source. Selections from match records,
 * detail-page odds and past order records become BetEventBean rows, each with an originBetInfo
 * BetInfoBean. getPlaceBetRequest turns the slip into a single-bet or multiple-bet request
 * depending on how many events it holds. After a pre-bet response arrives, updatePreBetData writes
 * fresh odds, market state, limits and combo options back into the same beans and returns them
 * paired with the BetInfoBean list that getPlaceBetRequest reads. Throughout, Pair.first is the
 * event list and Pair.second the bet-info list. Handicap and odds-accept settings come from
 * ConfigRepository with key 3, and the currency rate comes from balance channel 44.
 */
package com.galvivio.zzcommon.source.sport.bet.factory

import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.balance.getDefaultGameBalanceByChannel
import com.galvivio.zzcommon.source.sport.bet.BetStatisticsType
import com.galvivio.zzcommon.source.sport.bet.IBetParams
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem
import com.galvivio.zzcommon.source.sport.detail.deta.YJOriginalData
import com.galvivio.zzcommon.source.sport.detail.odd.OddHelper
import com.galvivio.zzcommon.source.yj.model.Mg
import com.galvivio.zzcommon.source.yj.model.Mk
import com.galvivio.zzcommon.source.yj.model.Op
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.model.betbean.BetMultipleData
import com.galvivio.zzcommon.source.yj.model.betbean.BetOptionList
import com.galvivio.zzcommon.source.yj.model.betbean.BetStatisticsInfo
import com.galvivio.zzcommon.source.yj.model.betbean.SingleBetInfo
import com.galvivio.zzcommon.source.yj.model.betbean.YJMultipleBetResponse
import com.galvivio.zzcommon.source.yj.model.betbean.YJRequestMultipleBet
import com.galvivio.zzcommon.source.yj.model.betbean.YJRequestSingleBet
import com.galvivio.zzcommon.source.yj.utils.MatchStatus
import com.galvivio.zzcommon.source.yj.utils.MatchType
import com.galvivio.zzcommon.source.yj.utils.YJMatchUtil

/**
 * @description：云竞投注数据工厂
 */

class BetYJDataFactory : IBetDataFactory() {

    /**
     * 创建投注接口所需参数
     */
    override fun getPlaceBetRequest(request: Pair<List<BetEventBean>, List<BetInfoBean>>): IBetParams {
        // Exactly one event makes a single bet from the first event and the first bet-info entry,
        // so request.second must then be non-empty or the indexing below throws. Any other count,
        // including zero, takes the multiple-bet branch.
        return if (request.first.size == 1) {
            val bean = request.first[0]
            val betInfoBean = request.second[0]
            // A betStatisticsType of 0 attaches no statistics info; param stays null and is passed
            // to GsonUtils.toJson as it is for thirdRemark.
            val param = if (bean.betStatisticsType == 0) {
                null
            } else {
                BetStatisticsInfo(
                    bean.betStatisticsType,
                    bean.chatRoomId,
                    bean.anchorId,
                    bean.professorId.toString(),
                    bean.sportsMessageId.toString(),
                    bean.orderId
                )
            }
            // One SingleBetInfo holding one BetOptionList is sent. Its odd goes through
            // OddHelper.getDisplayOdds with the configured handicap, and that handicap is sent
            // beside it, whereas the multiple branch sends raw odds with a fixed 1.
            YJRequestSingleBet(
                listOf(
                    SingleBetInfo(
                        betInfoBean.betAmount,
                        ConfigRepository.getInstance().getOddsAccept(3),
                        listOf(
                            BetOptionList(
                                betInfoBean.marketId.toInt(),
                                betInfoBean.selectionType,
                                OddHelper.getDisplayOdds(
                                    betInfoBean.odd,
                                    ConfigRepository.getInstance()
                                        .getHandicap(3),
                                    1
                                ),
                                ConfigRepository.getInstance().getHandicap(3)
                            )
                        ),
                        languageType = YJMatchUtil.languageType(),
                        thirdRemark = GsonUtils.toJson(param)
                    )
                ),
                languageType = YJMatchUtil.languageType()
            )
        } else {
            // For combos, the statistics info comes from the first event whose betStatisticsType
            // is non-zero, so one tagged event tags every combo entry; if none is tagged, param is
            // null.
            val param = request.first.firstOrNull() {
                it.betStatisticsType != 0
            }?.let {
                BetStatisticsInfo(
                    it.betStatisticsType,
                    it.chatRoomId,
                    it.anchorId,
                    it.professorId.toString(),
                    it.sportsMessageId.toString(),
                    it.orderId
                )
            }


            // One BetMultipleData is added per bet-info entry, that is per combo option produced
            // by updatePreBetData. Each carries its own stake, multipleCount and sn plus the
            // shared statistics JSON.
            val betList = mutableListOf<BetMultipleData>()

            request.second.forEach {
                betList.add(
                    BetMultipleData(
                        ConfigRepository.getInstance().getOddsAccept(3),
                        it.multipleCount,
                        it.sn,
                        it.betAmount,
                        GsonUtils.toJson(param)
                    )
                )
            }
            // One BetOptionList is added per event, in slip order, with the event's raw odd and a
            // fixed 1 where the single branch sends the handicap setting.
            val betOptionList = mutableListOf<BetOptionList>()
            request.first.forEach {
                betOptionList.add(
                    BetOptionList(
                        it.marketId.toInt(),
                        it.selectionType,
                        it.odd,
                        1
                    )
                )
            }

            // The combo list and the option list are sent side by side, each in its own input
            // order.
            YJRequestMultipleBet(
                betList,
                betOptionList,
                languageType = YJMatchUtil.languageType()
            )
        }

    }

    /**
     * 创建投注row数据
     */
    override fun buildSingeBetData(
        op: Op,
        record: Record,
        mk: Mk,
        mg: Mg
    ): BetEventBean {
        // Both beans come from the same Op, Record and Mk, so the row and its originBetInfo share
        // marketId, selectionType and odd.
        return buildEventBean(op, record, mk, mg).apply {
            originBetInfo = buildBetInfoBean(op, record, mk, mg)
        }
    }

    /**
     * Rebuilds a slip row from a past order so it can be bet again. It returns null when
     * originalData is not an OrderRecord, its ops are null or the first op is null. An empty ops
     * list or empty betInfoList throws instead, because both are indexed directly.
     */
    override fun buildSingeBetDataByOrderRecord(betOrderData: BetOrderData): BetEventBean? {
        val originalData = betOrderData.originalData as? OrderRecord ?: return null
        val operations = originalData.ops ?: return null
        val operation = operations[0] ?: return null
        val betInfo = betOrderData.betInfoList[0]

        // The id joins market id and selection type, so mrid 123 and ty 2 give "1232", the same
        // scheme the other builders use with mk.id. isFromBetRecord makes updatePreBetData format
        // the refreshed odd with this bean's own handicap.
        return BetEventBean(
            "${operation.mrid}${operation.ty}",
            StringUtils.getString(
                R.string.all_event_vs,
                betInfo.homeTeamName,
                betInfo.awayTeamName
            ),
            "",
            "",
            "",
            betInfo.oddType,
            betInfo.gameScore,
            betInfo.leagueName,
            point = betInfo.betHd.orEmpty(),
            matchId = operation.mid.toString(),
            sportId_ = operation.sid,
            isLiving = operation.ip,
            marketId = operation.mrid.toString(),
            isCanMultiple = true,
            isSingleBet = true,
            isChampion = operation.mtp == 1,
            selectionType = operation.ty,
            handicap = operation.of,
            orderId = betOrderData.orderId,
            isFromBetRecord = true,
        ).apply {
            // The odd is taken from reserveOdd, and the limits stay 0.0 until updatePreBetData
            // fills them; the currency rate falls back to 1.0 when channel 44 has no balance.
            originBetInfo = BetInfoBean(
                true,
                marketId = operation.mrid.toString(),
                odd = operation.reserveOdd,
                maxBetAmount = 0.0,
                minBetAmount = 0.0,
                seriesType = "",
                intervalSeconds_ = 0,
                selectionType = operation.ty,
                currencyRate = getDefaultGameBalanceByChannel(
                    44
                )?.thirdCurrencyRate ?: 1.0,
                orderId = betOrderData.orderId,
                matchId = operation.mid.toString(),
                sportId_ = operation.sid,
                isLiving = operation.ip,
            )
        }
    }

    /**
     * Builds a row from a detail-page odds item; without originalData it returns
     * getEmptySingleBean. originalData of any type other than YJOriginalData makes the cast below
     * throw.
     */
    override fun buildSingleBetDataByOther(
        detailEvent: DetailEvent,
        detailOddsItem: DetailOddsItem,
        playName: String
    ): BetEventBean {
        // 数据中添加投注所需原始信息
        if (detailOddsItem.originalData == null) return getEmptySingleBean()
        val yjOriginalData = detailOddsItem.originalData as YJOriginalData
        val mk = yjOriginalData.mk
        val op = yjOriginalData.op
        val mg = yjOriginalData.mg
        return BetEventBean(
            "${mk.id}${op.ty}",
            StringUtils.getString(
                R.string.all_event_vs,
                detailEvent.homeName,
                detailEvent.awayName
            ),
            "",
            "",
            op.nm ?: YJMatchUtil.geSelectionType(op.ty),
            mg.nm,
            "",
            detailEvent.leagueName,
            point = mk.li?.let {
                // When the market has a line, the point text is that line formatted by formatLine,
                // with a sign chosen by handicapSymbol from the selection type; with no line it is
                // an empty string.
                YJMatchUtil.handicapSymbol(
                    op.ty,
                    it.toDouble(),
                    YJMatchUtil.formatLine(it.toDouble())
                )
            } ?: "",
            odd = op.getConfigOdd(),
            dishIsClose = mk.ss != 1,
            matchId = detailEvent.eventId,
            sportId_ = detailEvent.sportIdOfOriginal,
            isLiving = detailEvent.isGoingLive,
            marketId = mk.id.toString(),
            isCanMultiple = mk.au == 1,
            isSingleBet = true,
            isChampion = detailEvent.isChampion,
            selectionType = op.ty,
            handicap = ConfigRepository.getInstance()
                .getHandicap(3),// 注单建盘格式配置

        ).apply {
            // Inside the in-page live view, the row is tagged as a live-stream bet with chat room
            // "st" plus eventId, so eventId 42 gives "st42". getPlaceBetRequest turns these fields
            // into BetStatisticsInfo.
            DetailDataRepository.getInstance().detailParam?.apply {
                if (isInSideDetailPage) {
                    betStatisticsType = BetStatisticsType.LIVE_STREAM_BET.type
                    chatRoomId = "st" + eventId
                }
            }


            originBetInfo = BetInfoBean(
                true,
                marketId = mk.id.toString(),
                odd = op.getConfigOdd(),
                maxBetAmount = 0.0,
                minBetAmount = 0.0,
                seriesType = "",
                intervalSeconds_ = 0,
                selectionType = op.ty,
                currencyRate = getDefaultGameBalanceByChannel(
                    44
                )?.thirdCurrencyRate ?: 1.0,
                matchId = detailEvent.eventId,
                sportId_ = detailEvent.sportIdOfOriginal,
                isLiving = detailEvent.isGoingLive,
            )
        }
    }

    /**
     * Merges a pre-bet response into the slip, treating zero or one event as a single bet. Any
     * exception in that branch, such as an empty list or a missing originBetInfo, is caught and
     * yields getEmptyPair.
     */
    override fun updatePreBetData(
        betEventList: List<BetEventBean>,
        data: YJMultipleBetResponse
    ): Pair<List<BetEventBean>, List<BetInfoBean>> {
        if (betEventList.size <= 1) {
            try {
                val bms = data.bms[0]
                val betEventBean = betEventList[0]
                val originBetInfo = betEventBean.originBetInfo
                // The market stays open only when ss is 1 and the option's od is not negative; a
                // missing op counts as -1.0 and closes it, because the elvis binds before the
                // comparison.
                betEventBean.dishIsClose =
                    if (bms.ss == 1) bms.op?.od ?: -1.0 < 0 else true
                // A non-null omid means the market was replaced, so the row takes the new mid and
                // its id is rebuilt from mid and selection type.
                betEventBean.isDishChange = bms.omid != null
                if (bms.omid != null) {
                    betEventBean.marketId = bms.mid.toString()
                    betEventBean.id = "${bms.mid}${bms.op?.ty}"
                }
                // Only open markets are refreshed, and op cannot be null here because a null op
                // closed the market above. Rows from bet records format the odd with their own
                // handicap; all others use the configured one.
                if (!betEventBean.dishIsClose) {
                    betEventBean.odd =
                        if (betEventBean.isFromBetRecord) bms.op!!.getConfigOdd(betEventBean.handicap) else bms.op!!.getConfigOdd()
                    betEventBean.isCanMultiple = bms.au == 1
                    betEventBean.score_ = bms.re.orEmpty()
                    bms.op!!.nm?.let { betEventBean.selectTeamName = it }
                    bms.op!!.li?.let { betEventBean.point = it }
                    originBetInfo?.apply {
                        odd = bms.op!!.getConfigOdd()
                        maxBetAmount = bms.smax
                        // The minimum stake goes through getMinBetAmount with channel 44 and smin,
                        // while the maximum is taken straight from smax.
                        minBetAmount = getMinBetAmount(44, bms.smin)
                        multipleCount = 1
                        isSingleBet = true
                        marketId = bms.mid.toString()
                        selectionType = (bms.op!!.ty)
                    }
                }
                // A row without originBetInfo makes the !! throw, which the catch below turns into
                // the empty pair.
                return Pair(betEventList, listOf(originBetInfo!!))
            } catch (e: Exception) {
                e.printStackTrace()
                return getEmptyPair(betEventList)
            }
        } else { // 多条注单
            // 计算除去单式投注的派彩、金额
            val newBetInfoList = mutableListOf<BetInfoBean>()
            // Several events: each entry in data.sos becomes a combo BetInfoBean labelled "count,
            // mix title, count" with the shared currency rate.
            val title = StringUtils.getString(R.string.all_bet_mix)
            val realMoneyThirdRate = getDefaultGameBalanceByChannel(
                44
            )?.thirdCurrencyRate ?: 1.0
            data.sos.forEach {
                // With exactly two entries, only those with sn > 0 are kept, labelled "2 <mix> 1".
                // Otherwise an sn of 0 is labelled with the market count and the entry's in value,
                // so 3 markets and in 4 give "3 <mix> 4". Any other sn is labelled by sn, so sn 3
                // gives "3 <mix> 1", and its sn is kept for the request.
                if (data.sos.size == 2) {
                    if (it.sn > 0) {
                        newBetInfoList.add(
                            BetInfoBean(
                                false,
                                maxBetAmount = it.mx,
                                minBetAmount = it.mi,
                                odd = it.sodd,
                                intervalSeconds_ = it.`in`,
                                seriesType = "2 " + title + " 1",
                                currencyRate = realMoneyThirdRate,
                                sn = it.sn,
                            )
                        )
                    }
                } else {
                    if (it.sn == 0) {
                        newBetInfoList.add(
                            BetInfoBean(
                                false,
                                maxBetAmount = it.mx,
                                minBetAmount = it.mi,
                                odd = it.sodd,
                                intervalSeconds_ = it.`in`,
                                seriesType = data.bms.size.toString() + " " + title + " " + it.`in`,
                                currencyRate = realMoneyThirdRate,
                            )
                        )
                    } else {
                        newBetInfoList.add(
                            BetInfoBean(
                                false,
                                maxBetAmount = it.mx,
                                minBetAmount = it.mi,
                                odd = it.sodd,
                                intervalSeconds_ = it.`in`,
                                seriesType = it.sn.toString() + " " + title + " 1",
                                currencyRate = realMoneyThirdRate,
                                sn = it.sn,
                            )
                        )
                    }
                }
            }

            // Each event is checked against every response market. Unchanged markets match on
            // marketId equal to mid. Odds here are op.od without getConfigOdd, and they are set
            // even when the market is closed.
            betEventList.forEach {
                val betEventBean = it
                data.bms.forEach {
                    if (it.omid == null) {
                        if (betEventBean.marketId == it.mid.toString()) {
                            betEventBean.isDishChange = false
                            betEventBean.dishIsClose = it.ss != 1
                            betEventBean.isCanMultiple = it.au == 1
                            if (it.op != null) betEventBean.odd = it.op.od
                            if (it.op != null && it.op.li != null) betEventBean.point =
                                it.op.li
                            if (it.op != null && it.op.nm != null) betEventBean.selectTeamName =
                                it.op.nm
                            betEventBean.score_ = it.getScore()
                        }
                    } else { // 换盘了
                        // A replaced market matches on the old id, then the row's marketId and id
                        // switch to the new mid so later refreshes match it by mid.
                        if (betEventBean.marketId == it.omid.toString()) {
                            betEventBean.isDishChange = true
                            betEventBean.dishIsClose = it.ss != 1
                            betEventBean.isCanMultiple = it.au == 1
                            if (it.op != null) betEventBean.odd = it.op.od
                            if (it.op != null && it.op.li != null) betEventBean.point =
                                it.op.li
                            if (it.op != null && it.op.nm != null) betEventBean.selectTeamName =
                                it.op.nm
                            betEventBean.score_ = it.getScore()

                            betEventBean.marketId = it.mid.toString()
                            betEventBean.id = "${it.mid}${it.op?.ty}"
                        }
                    }
                }
            }

            // The bet-info list is never returned empty: a BetInfoBean(false) fills in when no
            // combo entry qualified, so getPlaceBetRequest has at least one entry.
            if (newBetInfoList.isEmpty()) newBetInfoList.add(BetInfoBean(false))

            return Pair(betEventList, newBetInfoList)

        }
    }

    /**
     * The bet info for a record-based row has zero limits and no series label until a pre-bet
     * refresh. The match counts as live when the record's ms equals MatchStatus.Live.
     */
    private fun buildBetInfoBean(
        op: Op,
        record: Record,
        mk: Mk,
        mg: Mg
    ): BetInfoBean {
        return BetInfoBean(
            true,
            marketId = mk.id.toString(),
            odd = op.getConfigOdd(),
            maxBetAmount = 0.0,
            minBetAmount = 0.0,
            seriesType = "",
            intervalSeconds_ = 0,
            selectionType = op.ty,
            currencyRate = getDefaultGameBalanceByChannel(
                44
            )?.thirdCurrencyRate ?: 1.0,
            matchId = record.id.toString(),
            sportId_ = record.sid,
            isLiving = record.ms == MatchStatus.Live.value,
        )
    }

    /**
     * The first entry in record.ts names the home team, and every later entry overwrites the away
     * team, so the last one wins; a null ts leaves both blank.
     */
    private fun buildEventBean(
        op: Op,
        record: Record,
        mk: Mk,
        mg: Mg
    ): BetEventBean {
        var homeTeam = ""
        var awayTeam = ""
        record.ts?.forEachIndexed { index, trackEntry ->
            if (index == 0) homeTeam = trackEntry.na else awayTeam = trackEntry.na
        }
        // Without an option name, the selection text is derived from the selection type by
        // geSelectionType.
        val selectionName = op.nm ?: YJMatchUtil.geSelectionType(op.ty)

        // For outright records the league text is the record's own name. The market counts as
        // closed when ss is not 1 or the odd is negative, which is stricter than the detail-page
        // builder, which checks only ss.
        return BetEventBean(
            "${mk.id}${op.ty}",
            StringUtils.getString(R.string.all_event_vs, homeTeam, awayTeam),
            "",
            "",
            selectionName,
            mg.nm,
            "",
            if (record.ty == MatchType.Outright.value) record.nm else record.lg.na,
            point = mk.li?.let {
                YJMatchUtil.handicapSymbol(
                    op.ty,
                    it.toDouble(),
                    YJMatchUtil.formatLine(it.toDouble())
                )
            } ?: "",
            odd = op.getConfigOdd(),
            dishIsClose = mk.ss != 1 || op.od < 0,
            matchId = "${record.id}",
            sportId_ = record.sid,
            isLiving = record.ms == MatchStatus.Live.value,
            marketId = "${mk.id}",
            isCanMultiple = mk.au == 1,
            isSingleBet = true,
            isChampion = record.ty == MatchType.Outright.value,
            selectionType = op.ty,
            handicap = ConfigRepository.getInstance()
                .getHandicap(3)//注单建盘格式配置
        )

    }

}
