/*
 * Builds the IM sport bet-slip beans, the place-bet request, and the refreshed slip after a
 * pre-bet check. buildSingeBetData and buildSingleBetDataByOther each produce a BetEventBean
 * carrying a BetInfoBean in originBetInfo. The first builds from a WagerSelection, Event and
 * MarketLine; the second builds from detail-page data whose originalData and originalDate it
 * casts. getPlaceBetRequest turns the list of event beans and bet info beans into an IMBetRequest.
 * updatePreBetData matches the pre-bet response to those same event beans by event id, changes
 * them in place, and rebuilds the BetInfoBean list from BetSetting. Odds-type choice and the
 * currency rate are read from ConfigRepository and the channel 31 balance on every call.
 */
package com.galvivio.zzcommon.source.sport.bet.factory

import com.lp.st.base.utils.add
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.balance.getDefaultGameBalanceByChannel
import com.galvivio.zzcommon.source.imsport.model.betbean.IMPreBetResponse
import com.galvivio.zzcommon.source.imsport.response.Event
import com.galvivio.zzcommon.source.imsport.response.MarketLine
import com.galvivio.zzcommon.source.imsport.response.WagerSelection
import com.galvivio.zzcommon.source.imsport.utils.IMSportType
import com.galvivio.zzcommon.source.imsport.utils.LanguageType
import com.galvivio.zzcommon.source.sport.bet.IBetParams
import com.galvivio.zzcommon.source.sport.bet.request.IMBetRequest
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem
import com.galvivio.zzcommon.source.sport.detail.deta.IMOhterField
import com.galvivio.zzcommon.source.sport.detail.odd.IMOddHelp
import com.galvivio.zzcommon.utils.AesEncryption

/**
 * 创建在下注中IM体育的对应Bean对象
 */
class BetIMDataFactory : IBetDataFactory() {

    /**
     * Builds the wallet-side bet info for one selection: the odd is the second half of
     * getIMOddsConfig, and currencyRate falls back to 1.0 when no balance is found for channel 31.
     */
    private fun buildBetInfoBean(ws: WagerSelection, event: Event, marketLine: MarketLine)
    : BetInfoBean{
        // Computed again in buildEventBean. Both calls read the same config, so the odds agree
        // unless the handicap setting changes between the two calls.
        val oddType = getIMOddsConfig(ws)
        return BetInfoBean(
            true,
            marketId = marketLine.MarketlineId.toString(),                  // 盘口ID
            odd = oddType.second,                                               // 盘口赔率
            betCoinType = 1,                                                    // 投注币种（0 CNY，1 USDT，3 GC）
            currencyRate = getDefaultGameBalanceByChannel(31)?.thirdCurrencyRate
                ?: 1.0,                                                         // 法币兑换usdt汇率(下注时从钱包中获取的)
            matchId = event.EventId.toString(),
            sportId_ = event.SportId,
        )
    }

    /**
     * Fills the display and request fields of a bet-slip entry. The odds type and odd come from
     * getIMOddsConfig, and isCanMultiple comes from getIsCombo on the event's OpenParlay flag, bet
     * type and sport.
     */
    private fun buildEventBean(
        ws: WagerSelection,
        event: Event,
        marketLine: MarketLine
    ) : BetEventBean{
        val oddsType = getIMOddsConfig(ws)
        return BetEventBean(

            id = ws.WagerSelectionId,                                    // 投注id
            matchTitle = event.HomeTeam + " VS " + event.AwayTeam,        // 比赛名字
            homeTeam = event.HomeTeam,                                   // 主队名字
            awayTeam = event.AwayTeam,                                   // 客队名字
            selectTeamName = IMOddHelp.getPlayFullName(
                ws.Specifiers,
                ws.SelectionName,
                marketLine.BetTypeId,
                ws.Handicap,
                ws.SelectionId,
                event.HomeTeam,
                event.AwayTeam
            ),                                   // 玩法面
            playName_ = IMOddHelp.getMarketName(marketLine.BetTypeName),          // 平台名字
            leagueName_ = event.Competition.CompetitionName,              // 联赛名字
            point = ws.Handicap.toString(),                             // 水位盘口
            odd = oddsType.second,                                      // 赔率
            matchId = marketLine.EventId.toString(),                                     // 赛事ID
            sportId_ = event.SportId,                                   // 玩法类型
            isLiving = event.IsLive,                                      // 玩法盘口
            isCanMultiple = getIsCombo(event.OpenParlay, marketLine.BetTypeId, event.SportId),     // 是否可组合过关
            pid = event.EventId.toString(),                               // 赛事id类型
            periodId = marketLine.PeriodId,
            oddsType = oddsType.first,
            marketId = marketLine.MarketlineId.toString(),
            betTypeSelectionId = ws.SelectionId,
            market = event.Market,
            Specifiers = ws.Specifiers,
            betTypeId = marketLine.BetTypeId,
            wagerSelectionId = ws.WagerSelectionId.toLong(),
            selectionName = ws.SelectionName,
        )
    }

    /**
     * 根据comboSelection拼接comboSelection值
     * @param comboSelection 后台给出的comboSelection字段，意义是几串几
     * @return comboSelection字段映射拼接后的结果
     */
    private fun convertComboPlayName(comboSelection: Int): String {
        // m is the localized mix word inserted between the two counts, so comboSelection 3 gives
        // "5 m 26" and 9 gives "2 m 1". Any value outside 1 to 17, such as 0 or 18, gives an empty
        // play name.
        val m = StringUtils.getString(R.string.all_bet_mix)
        return when (comboSelection) {
            1 -> "3 $m 4"
            2 -> "4 $m 11"
            3 -> "5 $m 26"
            4 -> "6 $m 57"
            5 -> "7 $m 120"
            6 -> "8 $m 247"
            7 -> "9 $m 502"
            8 -> "10 $m 1013"
            9 -> "2 $m 1"
            10 -> "3 $m 1"
            11 -> "4 $m 1"
            12 -> "5 $m 1"
            13 -> "6 $m 1"
            14 -> "7 $m 1"
            15 -> "8 $m 1"
            16 -> "9 $m 1"
            17 -> "10 $m 1"
            else -> ""
        }
    }

    /**
     * 根据玩法类型配置决定单式投注时的赔率字段
     * @param ws WagerSelection
     * @return OddType -> Pair(oddType, odd) odd类型和赔率
     */
    private fun getIMOddsConfig(ws: WagerSelection): Pair<Int, Double> {
        // Handicap setting 1 selects odds type 3 and 2 selects odds type 2. Any other value,
        // including a missing one, keeps odds type 1.
        val oddToUse = ConfigRepository.getInstance().getHandicap(5)
        // 盘口配置映射为赔率类型: 1 -> 3, 2 -> 2, 其他 -> 1
        var oddT = 1
        when (oddToUse) {
            1 -> oddT = 3
            2 -> oddT = 2
        }
        var oddsType = ws.OddsType
        var odd = ws.Odds
        // A selection already in odds type 3 is returned as is, without looking at OddsList.
        if (oddsType == 3) {
            return Pair(oddsType, odd.toDouble())
        }
        // Scans every OddsList entry; each entry whose OddsType equals the configured type and has
        // an "A" value replaces the pair, so the last such entry wins. Example: setting 2 with an
        // entry of type 2 whose A is 0.95 gives (2, 0.95). With no match, the selection's own
        // OddsType and Odds are kept.
        ws.OddsList?.forEach {
            // The let only names oddT as type inside the loop; it adds no null handling.
            oddT.let { type ->
                    //根据玩法类型配置决定使用什么赔率类型
                    if (it.OddsType == type && it.OddsValues["A"] != null) {
                        it.OddsValues["A"]?.let { oddA ->
                            oddsType = it.OddsType
                            odd = oddA
                        }
                    }
            }
        }
        return Pair(oddsType, odd.toDouble())
    }

    /**
     * Returns false whenever parlay is closed for the event. Otherwise bet types 1, 2, 3, 5, 6, 7,
     * 9 and 11 can be combined, and type 4 only for basketball. For example, betTypeId 4 gives
     * false for football and true for basketball.
     */
    private fun getIsCombo(openParlay: Boolean, betTypeId: Int, sportId: Int): Boolean {
        if (!openParlay) return false
        val list = mutableListOf(1, 2, 3, 5, 6, 7, 9, 11)
        if (sportId == IMSportType.BASKETBALL.value) {
            list.add(4)
        }
        return list.contains(betTypeId)
    }

    /** 构造单独一个投注的BetEventBean数据 **/
    override fun buildSingeBetData(
        ws: WagerSelection,
        event: Event,
        marketLine: MarketLine
    ): BetEventBean {
        // The event bean and its originBetInfo are built from the same three inputs, so the market
        // id, match id and odd agree between them.
        return buildEventBean(ws, event, marketLine).apply {
            originBetInfo = buildBetInfoBean(ws, event, marketLine)
        }
    }

    /** 炫赔这边要使用详情(detail)的内容 **/
    override fun buildSingleBetDataByOther(
        detailEvent: DetailEvent,
        detailOddsItem: DetailOddsItem,
        playName: String
    ): BetEventBean {
        //赔率信息
        //这个是我们接口
        val wsi = (detailOddsItem.originalData as IMOhterField)
        //这个是其他第三方炫赔的接口
        val evt = (detailEvent.originalDate as Event)

        // Stays an empty WagerSelection when no entry matches the item id, so the selection name,
        // specifiers and selection id then come from a default object.
        var wagerSelectionInfo = WagerSelection()
        //循环获取选中的赔率
        wsi.WagerSelectionInfos.forEach {
            // Matches on WagerSelectionId against the detail item id; if several entries match,
            // the last one wins.
            if (it.WagerSelectionId == detailOddsItem.id) {
                wagerSelectionInfo = it
            }
        }
        //比赛信息
        val betInfoBean = BetInfoBean(
            true,
            marketId = wsi.MarketlineId.toString(),                                              // 盘口ID
            odd = wsi.Odds.toDouble(),                                               // 盘口赔率
            betCoinType = 1,                                                             // 投注币种（0 CNY，1 USDT，3 GC）
            currencyRate = getDefaultGameBalanceByChannel(31)?.thirdCurrencyRate
                ?: 1.0,                                                         // 法币兑换usdt汇率(下注时从钱包中获取的)
            matchId = evt.EventId.toString(),
            sportId_ = detailEvent.sportId,
        )
        // 优先使用赔率自带的队伍及联赛名称
        val homeName = wsi.oddTeamName?.homeName ?: detailEvent.homeName
        // Team and league names come from the odd's own oddTeamName when present and fall back to
        // the detail event field by field, so a missing away name alone still uses
        // detailEvent.awayName.
        val awayName = wsi.oddTeamName?.awayName ?: detailEvent.awayName
        val leagueName = wsi.oddTeamName?.leagueName ?: detailEvent.leagueName

        // Point, odd, odds type and Specifiers come from the market-level IMOhterField; the
        // selection name and selection id come from the matched wager selection. The odds type is
        // used as given, without getIMOddsConfig.
        return BetEventBean(

            id = detailOddsItem.id,                                                      // 投注id
            matchTitle = homeName + " VS " + awayName,        // 比赛名字
            homeTeam = homeName,                                             // 主队名字
            awayTeam = awayName,                                             // 客队名字
            selectTeamName = IMOddHelp.getPlayFullName(
                wagerSelectionInfo.Specifiers, wagerSelectionInfo.SelectionName, wsi.BetTypeId, wagerSelectionInfo.Handicap,
                wagerSelectionInfo.SelectionId, homeName, awayName),        // 玩法面
            playName_ = IMOddHelp.getMarketName(playName),                                // 平台名字
            leagueName_ = leagueName,                                          // 联赛名字
            point = wsi.Handicap.toString(),                                                    // 水位盘口
            odd = wsi.Odds.toDouble(),                                               // 赔率
            matchId = wsi.EventId.toString(),                                            // 赛事ID
            sportId_ = detailEvent.sportIdOfOriginal,                                    // 玩法类型
            isLiving = evt.Market == 3,                                                    // 玩法盘口
            isCanMultiple = getIsCombo(evt.OpenParlay, wsi.BetTypeId, detailEvent.sportIdOfOriginal),  // 是否可组合过关
            pid = detailEvent.eventId,                                               // 赛事id类型
            periodId = wsi.PeriodId,
            isFromOtherChannelBuild = true,//标识是否是通过其他三方，构建投注数据
            oddsType = wsi.OddsType,
            marketId = wsi.MarketlineId.toString(),
            betTypeSelectionId = wagerSelectionInfo.SelectionId,
            market = evt.Market,
            Specifiers = wsi.Specifiers,
            betTypeId = wsi.BetTypeId,
            wagerSelectionId = detailOddsItem.id.toLong(),

            selectionName = wagerSelectionInfo.SelectionName,
            originBetInfo = betInfoBean,
        )


    }

    /**
     * Turns the slip into an IMBetRequest: one WagerSelectionInfo per event bean and one
     * ComboSelection per bet info bean, in list order.
     */
    override fun getPlaceBetRequest(request: Pair<List<BetEventBean>, List<BetInfoBean>>): IBetParams {
        // Exactly one event counts as a single bet here, while updatePreBetData also treats an
        // empty list as single.
        val isSingleBet = request.first.size == 1
        val wagerSelectionInfo = arrayListOf<IMBetRequest.WagerSelectionInfo>()
        val betType = if (isSingleBet) 1 else 2
        // Acceptance of changed odds is on only when setting 5 of getOddsAccept equals 1.
        val isAutoChangeOdds = ConfigRepository.getInstance().getOddsAccept(5) == 1
        val comboSelection = arrayListOf<IMBetRequest.ComboSelection>()
        // A score is parsed only for market 3. There, a score_ of "2:1" gives HomeScore 2 and
        // AwayScore 1, and "2:x" gives AwayScore null. For other markets, or a score_ that is
        // missing or does not split into two parts, both scores are null.
        request.first.forEachIndexed { _, eventInfo ->
            val homeP: Int?
            val awayP: Int?
            val scoreList = if (eventInfo.market == 3) eventInfo.score_
                ?.split(":") ?: listOf() else listOf()
            // Both parts must exist; a score like "2" or "1:2:3" leaves both sides null.
            if (scoreList.size == 2) {
                homeP = scoreList[0].toIntOrNull()
                awayP = scoreList[1].toIntOrNull()
            } else {
                homeP = null
                awayP = null
            }
            val wsi = IMBetRequest.WagerSelectionInfo(
                AwayScore = awayP,                      // 客队实时比分
                BetTypeId = eventInfo.betTypeId,               // 投注类型（参考玩法大厅投注项详解）
                BetTypeSelectionId = eventInfo.betTypeSelectionId,    // 投注类型选项（参考玩法大厅投注项详解）
                EventId = eventInfo.matchId.toInt(),                  // 赛事id
                Handicap = eventInfo.point.toDouble(),             // 盘口(让球大小的盘口)
                HomeScore = homeP,                      // 主队实时比分
                Market = eventInfo.market,                       // 0-早盘,1-开赛封盘,2-滚球,3-赛果结算,4-冠军
                MarketlineId = eventInfo.marketId.toInt(),            // 盘口id
                Odds = eventInfo.odd,                          // 赔率
                OddsType = if (isSingleBet) eventInfo.oddsType else 3,               // 赔率类别（香港，欧盘...）参考玩法大厅赔率详解
                OutrightTeamId = eventInfo.OutrightTeamId,           // 冠军投注欧洲杯英格兰队伍id
                Specifiers = eventInfo.Specifiers,               // 盘口替代字符串
                SportId = eventInfo.sportId_,                     // 体育类型 1-足球
                WagerSelectionId = eventInfo.wagerSelectionId,         // 投注id

    )
            wagerSelectionInfo.add(wsi)
        }
        // Each ComboSelection pairs the bet info's combo code with the stake entered for it.
        request.second.forEachIndexed { _, betInfo ->
            val csValue = IMBetRequest.ComboSelection(betInfo.ComboSelection, betInfo.betAmount)
            comboSelection.add(csValue)
        }
        // Arguments are positional, so their order must match the IMBetRequest constructor.
        return IMBetRequest(
            comboSelection, //串法投注订单数值（由多到少排序）
            CommonRepository.getInstance().userData.loginIp,//用户登陆ip
            isAutoChangeOdds, //是否自动接受更好的的赔率
            LanguageType.languageType(), //参数输入的内容使用的语言 (cn简体中文 ，en英文 ，vi越南文。详细可以看文档内容)
            IMHttpProvider.getMemberCode(), //第三方体育的用户id
            IMHttpProvider.getServerIP(),//服務器IP
            AesEncryption.getTimeStamp(), //时间戳 格林尼治时间
            IMHttpProvider.getToken(),//第三方体育的token
            wagerSelectionInfo,//赔率详情
            betType, //投注注类型（1.单式投注，2 串法投注）
        )
    }

    /** 到达第三驱动层后,更新对应的BetEvent以及BetInfo的数据 **/
    override fun updatePreBetData(
        betEventList: List<BetEventBean>,
        data: IMPreBetResponse
    ): Pair<List<BetEventBean>, List<BetInfoBean>> {
        // An empty event list also counts as single, which lets the placeholder below be added.
        val isSingleBet = betEventList.size <= 1
        val list = arrayListOf<BetInfoBean>()
        //1.根据下注的场次投注项的id，更新BetViewBean中的数据 -- 第三方拿到的数据
        betEventList.forEachIndexed { _, betevnt ->
            data.WagerSelectionInfos.forEachIndexed { _, wagerSelectionInfo ->
                if (wagerSelectionInfo.EventId.toString() == betevnt.matchId) {
                    //If the status in this group of odds is greater than 0, it means that the odds are normal.
                    // If it is less than 0, the odds is closed and the data in this group of odds is invalid.
                    //如果此组赔率中的状态大于0，则表示赔率正常，如果小于0，则本组盘口赔率关闭，此组盘口数据无效。
                    //小于0时,即使你匹配了某些数据要更新赔率,但是后台不能用
                    if (wagerSelectionInfo.MarketlineId > 0) {
                        // Market status 2 leaves the bean untouched. Any other status refreshes
                        // it, and dishIsClose becomes false because this branch already requires
                        // MarketlineId above 0.
                        if (wagerSelectionInfo.MarketlineStatusId == 2) {
                            // 盘口状态为2时不更新
                        } else {
                            //赔率关闭 (你选的那个赔率,后台状态是关闭的)
                            betevnt.dishIsClose =
                                wagerSelectionInfo.MarketlineId <= 0

                            betevnt.Specifiers = wagerSelectionInfo.Specifiers //盘口替代字符串
                            betevnt.OutrightTeamId = wagerSelectionInfo.OutrightTeamId //冠军投注欧洲杯英格兰队伍id
                            betevnt.market =
                                wagerSelectionInfo.Market //0-早盘,1-开赛封盘,2-滚球,3-赛果结算
                            // Score, odd, market and live flag are all overwritten from the
                            // response; isLiving here means Market equals 2.
                            betevnt.score_ = wagerSelectionInfo.getScore() //比分
                            betevnt.odd = wagerSelectionInfo.Odds //最新赔率
                            betevnt.isLiving = (wagerSelectionInfo.Market == 2)//是否是滚盘
                            betevnt.isDishChange = false //初始化盘口改变的值
                            // Only for statuses 380 and 381 are the wager selection id, market id,
                            // bean id and bet type selection id replaced with the response's
                            // values.
                            if (wagerSelectionInfo.Status == 381 || wagerSelectionInfo.Status == 380) {
                                //381代表该盘口关闭，380代表盘口不可用 , >0 买球但是对应接口中的属性值对应投注项的信息
                                betevnt.wagerSelectionId = wagerSelectionInfo.WagerSelectionId
                                betevnt.marketId = wagerSelectionInfo.MarketlineId.toString()
                                betevnt.id = wagerSelectionInfo.WagerSelectionId.toString()
                                betevnt.betTypeSelectionId =
                                    wagerSelectionInfo.BetTypeSelectionId
                            }
                            // Compares string forms, so the bean's point must be written the way
                            // Double.toString writes the handicap to count as unchanged. For
                            // example, "0.5" matches 0.5.
                            betevnt.isDishChange =
                                (betevnt.point != wagerSelectionInfo.Handicap.toString())
                            // Must follow the comparison above; updating point first would always
                            // make isDishChange false.
                            betevnt.point =
                                wagerSelectionInfo.Handicap.toString() //设置最新盘口
                            // Returns only from the inner loop's lambda, so a champion bet skips
                            // the name rebuild for this selection and moves on to the next
                            // response entry.
                            if(betevnt.isChampion){
                                return@forEachIndexed
                            }
                            // If point does not parse or the name builder throws, the error is
                            // printed and the previous selectTeamName stays.
                            try {
                                betevnt.selectTeamName = IMOddHelp.getPlayFullName(
                                    betevnt.Specifiers,            // 盘口分类
                                    betevnt.selectionName,         // 投注项分类名称
                                    betevnt.betTypeId,             // 玩法分类 ID
                                    betevnt.point.toDouble(),      // 盘口
                                    betevnt.betTypeSelectionId,//总进球球队在betTypeId(投注类型)中的选项
                                    betevnt.homeTeam,              // 主队名称
                                    betevnt.awayTeam,              // 客队名称
                                )
                            }catch (e:Exception){
                                // Failure here leaves all other fields already updated above.
                                e.printStackTrace()
                            }

                        }
                    } else {
                        // Reached only when MarketlineId is 0 or less, so dishIsClose is always
                        // true here.
                        betevnt.dishIsClose =
                            wagerSelectionInfo.MarketlineId <= 0
                    }
                }
            }
        }
        //2.根据返回的数据，选项对应的getWagerInfos ---- 》返回的数据
        data.BetSetting.forEachIndexed { _, betSetting ->
            val info = BetInfoBean()
            // Each BetSetting becomes one bet info whose play name comes from convertComboPlayName
            // on its combo code.
            info.playName = convertComboPlayName(betSetting.ComboSelection)
            // A single uses EstimatedPayoutAmount directly as the odd; a combo passes it through
            // add(1.0).
            info.odd = if (isSingleBet) betSetting.EstimatedPayoutAmount
                else betSetting.EstimatedPayoutAmount.add(1.0) // 赔率
            info.maxBetAmount = betSetting.MaxStakeAmount // 最高投注
            // The minimum stake goes through getMinBetAmount with channel 31 and the response
            // minimum.
            info.minBetAmount = getMinBetAmount(31, betSetting.MinStakeAmount) // 最低投注
            info.ComboSelection = betSetting.ComboSelection
            // Singles always report one combination; combos use NoOfCombination from the response.
            info.multipleCount = if (isSingleBet) 1 else betSetting.NoOfCombination  // 几串几
            info.isSingleBet = isSingleBet // 是否单式投注不为串式（true表示单式投注）
            info.currencyRate =
                getDefaultGameBalanceByChannel(31)?.thirdCurrencyRate ?: 1.0
            list.add(info) //数据塞入
        }
        // 将单关(multipleCount为1)的选项移至数组的第一位
        if (betEventList.size >= 3) {
            // With three or more events, the first option with one combination is moved to the
            // front; other such options keep their place.
            val item = list.find {
                it.multipleCount == 1
            }
            item?.let {
                list.remove(it)
                list.add(0, it)
            }

        }
        // A single bet with no BetSetting still gets one default BetInfoBean, so the returned list
        // is never empty for a single.
        if (list.isEmpty() && isSingleBet) {
            //当为单注的时候
            list.add(
                BetInfoBean()
            )
        }
        // Returns the same event list that was passed in, now changed in place, with the newly
        // built info list.
        return Pair(betEventList, list)
    }

}
