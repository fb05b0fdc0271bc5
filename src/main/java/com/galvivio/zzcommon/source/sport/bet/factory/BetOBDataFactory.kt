/*
 * Converts OB match and odds data into bet slip entries, merges pre-bet and stake-limit responses
 * back into them, and builds the place-bet request from the result. Entries are created either
 * from list data (buildSingeBetData) or from detail-page data (buildSingleBetDataByOther), and
 * both give them an id of the form "hid_oid". updatePreBetData matches responses on the first half
 * of that id, refreshes point, odds and closed state, and builds one BetInfoBean per stake-limit
 * response. getPlaceBetRequest then splits the id back into market and option ids, so the "_" join
 * is a contract shared by all three paths. The handicap setting read from ConfigRepository decides
 * both the displayed odds and the odds style that is sent.
 */
package com.galvivio.zzcommon.source.sport.bet.factory

import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.balance.getDefaultGameBalanceByChannel
import com.galvivio.zzcommon.source.ob.DBRepository
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.ob.model.OBMatchOddsInfoPB
import com.galvivio.zzcommon.source.ob.utils.DBMatchUtil
import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.source.ob.utils.PMMatchType
import com.galvivio.zzcommon.source.sport.bet.IBetParams
import com.galvivio.zzcommon.source.sport.bet.request.PMBetRequest
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.PMBetMoneyResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMPreBetResponse
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem
import com.galvivio.zzcommon.source.sport.detail.deta.OBOriginalData
import com.galvivio.zzcommon.source.sport.detail.odd.OBHandicap
import com.galvivio.zzcommon.source.sport.detail.odd.OBOddHelper
import java.util.Locale
import kotlin.math.roundToLong

class BetOBDataFactory : IBetDataFactory() {
    override fun buildSingeBetData(
        match: DBMatchesPB,
        oddsInfo: OBMatchOddsInfoPB,
        obhl: OBMatchOddsInfoPB.PMHl,
        obol: OBMatchOddsInfoPB.PMOl
    ): BetEventBean {
        // Displayed odds come from the configured handicap applied to the raw value ov with the
        // hsw flag, and the same handicap is stored on the entry.
        val displayOdds = OBOddHelper.getDisplayOdds(
            ConfigRepository.getInstance().getHandicap(6),
            obol.ov,
            oddsInfo.hsw
        )
        // dishIsClose is true unless the option is open (os == 1) and both the market status hs
        // and the match status mhs are 0; the score is set only when getScorer returns a pair, and
        // its first two elements are used as home and away.
        return BetEventBean(
            id = "${obhl.hid}_${obol.oid}",
            matchTitle = "${match.mhn} VS ${match.man}",
            homeTeam = match.mhn,
            awayTeam = match.man,
            selectTeamName = getSelectTeamName(
                match.mhn,
                match.man,
                oddsInfo.hpid,
                obol
            ),
            playName_ = oddsInfo.hpnb ?: oddsInfo.hpn,
            score_ = DBMatchUtil.getScorer(match)?.let { getScore(obol, it[0], it[1]) } ?: "",
            leagueName_ = match.tn,
            point = getPoint(oddsInfo.hpid, obol),
            odd = displayOdds,
            dishIsClose = obol.os != 1 || obhl.hs != 0 || match.mhs != 0,
            matchId = match.mid,
            sportId_ = match.csid.toInt(),
            isLiving = match.isGoingLive,
            marketId = oddsInfo.hpid,
            pid = oddsInfo.hpid,
            isAdded = true,
            lid = match.tid,
            handicap = ConfigRepository.getInstance().getHandicap(6),
            hn = obhl.hn,
            ot = obol.ot,
            matchType = PMMatchType.getMatchType(match.mcg,match.csid.toInt()).value,
            obOdds = obol.ov,
            mhid = match.mhid,
            maid = match.maid,
            openVirtual = oddsInfo.hids == 1,
            hsw = oddsInfo.hsw,
            hasReserveModel = oddsInfo.hids == 1
        )
    }

    override fun buildSingleBetDataByOther(
        detailEvent: DetailEvent,
        detailOddsItem: DetailOddsItem,
        playName: String
    ): BetEventBean {
        // Both casts throw ClassCastException unless the detail event and odds item carry OB data.
        val match = detailEvent.originalDate as DBMatchesPB
        val original = (detailOddsItem.originalData as OBOriginalData)
        val oddsInfo = original.obMatchOdds
        val obhl = original.obHl
        val obol = original.obOl
        val displayOdds = OBOddHelper.getDisplayOdds(
            ConfigRepository.getInstance().getHandicap(6),
            obol.ov,
            oddsInfo.hsw
        )
        // The match type comes from the event's pt mapped through PTConstants.obMarket, not from
        // the match's mcg as in buildSingeBetData.
        val mc = PMMatchType.getMatchType(PTConstants.obMarket(detailEvent.pt), detailEvent.sportIdOfOriginal).value
        // This differs from buildSingeBetData in four ways: team names come from the detail event,
        // the play name is always hpn, the selection name takes the non-websocket path, and the
        // match status does not close the entry.
        return BetEventBean(
            id = "${obhl.hid}_${obol.oid}",
            matchTitle = "${detailEvent.homeName} VS ${detailEvent.awayName}",
            homeTeam = detailEvent.homeName,
            awayTeam = detailEvent.awayName,
            selectTeamName = getSelectTeamName(
                match.mhn,
                match.man,
                oddsInfo.hpid,
                obol,
                false
            ),
            playName_ = oddsInfo.hpn,
            score_ = getScore(obol, detailEvent.homeScore, detailEvent.awayScore),
            leagueName_ = detailEvent.leagueName,
            point = getPoint(oddsInfo.hpid, obol),
            odd = displayOdds,
            dishIsClose = obol.os != 1 || obhl.hs != 0,
            matchId = detailEvent.eventId,
            sportId_ = detailEvent.sportIdOfOriginal,
            isLiving = detailEvent.isGoingLive,
            marketId = oddsInfo.hpid,
            pid = oddsInfo.hpid,
            isAdded = true,
            lid = detailEvent.leagueId,
            handicap = ConfigRepository.getInstance().getHandicap(6),
            hn = obhl.hn,
            ot = obol.ot,
            matchType = mc,
            obOdds = obol.ov,
            mhid = match.mhid,
            maid = match.maid,
            openVirtual = oddsInfo.hids == 1,
            hsw = oddsInfo.hsw,
            hasReserveModel = oddsInfo.hids == 1
        )
    }

    override fun getPlaceBetRequest(request: Pair<List<BetEventBean>, List<BetInfoBean>>): IBetParams {
        val seriesOrderList: MutableList<PMBetRequest.SeriesOrder> = ArrayList()
        val ds: MutableList<PMBetRequest.SeriesOrder.OrderDetail> = ArrayList()
        // The preBet flag is read from the first info entry, so an empty info list throws here.
        val isPreLiveOrder: Boolean = request.second.get(0).preBet == "1"
        val isSingleBet = request.first.size == 1
        request.first
            .forEach {
                val ids = it.id.split("_")
                // Odds are formatted to two decimals in US locale so the decimal point is always a
                // dot, e.g. 2.5 becomes "2.50".
                val odds = String.format(Locale.US, "%.2f", it.odd)
                ds.add(
                    PMBetRequest.SeriesOrder.OrderDetail(
                        playId = it.marketId.toLong(),
                        oddFinally = odds,
                        betAmount = 0.0,
                        odds =
                            if (isPreLiveOrder) {
                                // Reserve orders send the odds scaled to a long, e.g. "2.50"
                                // becomes 250000; other orders send the raw obOdds.
                                formatReserveOdd(odds)
                            } else {
                                it.obOdds
                            },
                        marketValue = it.ot,
                        playOptionsId = ids[1],
                        playName = it.playName_,
                        matchId = it.matchId.toLong(),
                        marketTypeFinally = if(isSingleBet && OBHandicap.isSupported(ConfigRepository.getInstance().getHandicap(6),it.hsw)){
                            // The user's odds style is sent only for a single bet whose handicap
                            // is supported with this hsw; every other case sends "EU".
                            DBRepository.getInstance().getOddsStyle()
                        } else{
                            "EU"
                        },
                        placeNum = it.hn,
                        marketId = ids[0].toLong(),
                        matchType = it.matchType,
                        sportId = it.sportId_,
                        scoreBenchmark = it.score_,
                        playOptionName = it.selectTeamName,
                        playOptions = it.point,
                        sportName = StringUtils.getString(OBSportType.getSportType(it.sportId_)?.desc ?: 0),
                        matchName = it.leagueName_,
                        tournamentId = it.lid.toLong()
                    )
                )
            }

        // Each info entry becomes one series order, and every series gets its own copies of the
        // details so that setting betAmount on one series leaves the others unchanged.
        request.second.forEach {
            val copyDs = ds.map { it.copy() }
            copyDs.forEach { o ->
                o.betAmount = it.betAmount
            }
            // A single bet always sends a count of 1, whatever multipleCount holds.
            seriesOrderList.add(
                PMBetRequest.SeriesOrder(
                    it.seriesType.toInt(),
                    if (isSingleBet) 1 else it.multipleCount,
                    0,
                    copyDs.toList()
                )
            )
        }
        // If no balance is found for the channel, the currency code is sent as an empty string.
        val m = getDefaultGameBalanceByChannel(50)
        return PMBetRequest(
            currencyCode = m?.coinCode ?: "",
            acceptOdds = ConfigRepository.getInstance().getOddsAccept(6),
            deviceImei = "",
            seriesOrders = seriesOrderList,
            preBet = request.second.get(0).preBet
        )
    }

    /**
     * 计算成员个数为1组合有多少种 A(m, n)/n! （A为排列，n组合数）
     */
    private fun calculateC(m: Int, n: Int): Int {
        // For example, with m = 4 and n = 2, P is 24 / 2 = 12 and C is 12 / 2! = 6.
        return calculateP(m, n) / factorial(n)
    }

    /**
     * 计算从m个成员中，取n个的排列数 A(m, n) = m!/(m-n)!
     */
    private fun calculateP(m: Int, n: Int): Int {
        // This divides factorials directly, so the result stays exact only while m! fits in an
        // Int, that is m <= 12.
        return factorial(m) / factorial(m - n)
    }

    /**
     * 阶乘：n! = 1*2*3*...*n
     */
    private fun factorial(num: Int): Int {
        // For zero or a negative input the loop body never runs, so the result is 1.
        var sum = 1
        for (i in 1 until num + 1) {
            sum *= i
        }
        return sum
    }

    private fun formatReserveOdd(odd: String): Long {
        // The value is rounded to the nearest long after scaling, so float noise such as 1.9499999
        // still maps to 195000.
        return (odd.toDouble() * 100000).roundToLong()
    }

    private fun setComboInfo(betInfoBeanList: List<BetInfoBean>) {
        val combiName: String =StringUtils.getString(R.string.all_bet_mix) //组合
            // A single entry is labelled as the two-leg combination with multipleCount 1 and
            // seriesType "2001".
            if (betInfoBeanList.size == 1) {
            val bet: BetInfoBean = betInfoBeanList[0]
            bet.multipleCount = 1
            bet.seriesType = 2001.toString()
            bet.playName = "2 $combiName 1"
        } else {
            // 累计之前各项的注数，作为最后一项（复式）的注数
            var orderSumMax = 0
            var i: Int = -1
            // For a list of three entries, this trace gives: entry 0 gets count 1 and type "3001";
            // entry 1 gets C(3,2) = 3 and type "2001"; the last entry gets the running sum 4 and
            // type "3004", after which the method returns.
            for (item in betInfoBeanList) {
                i++
                val orderNo = i + 1
                if (i == 0) {
                    item.multipleCount = 1
                    item.seriesType = "${betInfoBeanList.size}001"
                    item.playName = "${betInfoBeanList.size} $combiName 1"
                }
                else if (i < betInfoBeanList.size - 1) {
                    item.multipleCount = calculateC(betInfoBeanList.size, orderNo)
                    item.seriesType = orderNo.toString() + "001"
                    item.playName = orderNo.toString() + " " + combiName + " 1"
                } else {
                    item.multipleCount = orderSumMax
                    item.seriesType = "${betInfoBeanList.size}00${orderSumMax}"
                    item.playName = "${betInfoBeanList.size} $combiName ${orderSumMax}"
                    return
                }
                orderSumMax += item.multipleCount
            }
        }
    }

    override fun updatePreBetData(
        betEventList: List<BetEventBean>,
        preBetResponse: List<PMPreBetResponse>,
        betMoneyResponse: List<PMBetMoneyResponse>
    ): Pair<List<BetEventBean>, List<BetInfoBean>> {
        // One blank info entry is created for each stake-limit response, and later steps fill
        // these entries in.
        val infoList = mutableListOf<BetInfoBean>().also { it.addAll(betMoneyResponse.map { BetInfoBean() }) }
        val isSingleBet = betEventList.size == 1
        // The handicap is read once so that every entry in this pass uses the same setting.
        val originalHandicap = ConfigRepository.getInstance().getHandicap(6)
        betEventList.forEach { event ->
            val response =
                try {
                    // first throws NoSuchElementException when no response id equals the market
                    // part of the entry id, and the catch block below handles that case.
                    preBetResponse.first {
                        event.id.split("_")[0] == it.id
                    }
                }catch (e:NoSuchElementException){
                    // The fallback matches on match id and rewrites the entry id to the response
                    // id joined with its first odds id; if no response matches, the entry is
                    // marked closed and the loop moves on to the next event.
                    val matchInfoId = event.matchId
                    preBetResponse.firstOrNull {
                       it.matchInfoId==matchInfoId
                    }?.apply {
                        event.id=this.id+"_"+this.marketOddsList.get(0).id
                    }?: kotlin.run {
                        event.dishIsClose=true
                        return@forEach
                    }
                }

            // first() throws if the response carries no odds entries.
            val oddInfo = response.marketOddsList.first()
            // The new point is the first odds entry's playOptions if that is non-empty; otherwise
            // it is oddsType when marketValue is empty, and marketValue in every other case. A
            // null result falls back to marketValue.
            var p=response.marketOddsList.firstOrNull()?.playOptions?.takeIf { it.isNotEmpty() }
                ?:if (response.marketValue.isEmpty()) {
                    response.marketOddsList.firstOrNull()?.oddsType
                } else response.marketValue
            if(p == null){
                p=response.marketValue
            }
            // A change is flagged only when an earlier point existed and differs from the new one,
            // and a placeNum of 0 always clears the flag.
            event.isDishChange = event.point != p
                            && event.point.isNullOrEmpty()?.not()==true
            if (response.placeNum == 0) {
                event.isDishChange = false
            }
            if(event.isDishChange){
                // On a change, oddsType "1" or "2" renames the selection to the home or away team
                // plus playOptions. Without playOptions the old name is cut at the old point, e.g.
                // "Over 2.5" with marketValue "3" becomes "Over 3".
                event.selectTeamName = if (oddInfo.playOptions.isNotEmpty()) {
                    when (oddInfo.oddsType) {
                        "1" -> {
                            response.home+" "+oddInfo.playOptions
                        }
                        "2" -> {
                            response.away+" "+oddInfo.playOptions
                        }
                        else -> {
                            event.selectTeamName
                        }
                    }
                } else {
                    event.selectTeamName.split(event.point)[0] +response.marketValue
                }
            }
            event.point = p
            // Combination slips pass a fixed 1 instead of the configured handicap when computing
            // the displayed odds.
            event.odd = OBOddHelper.getDisplayOdds(if(isSingleBet) originalHandicap else 1, oddInfo.oddsValue, event.hsw)
            event.obOdds = oddInfo.oddsValue
            // The entry is open only when the odds status is 1 and both the response status and
            // the handicap status are 0.
            event.dishIsClose = oddInfo.oddsStatus != 1
                    || response.status != 0
                    || response.matchHandicapStatus != 0
            event.score_ = response.score
            // This is true only when pendingOrderStatus equals 1, and a null status gives false.
            event.hasReserveModel=response.pendingOrderStatus?.equals(1)?:false
        }
        // Series numbering is assigned only for combinations, before the responses below are
        // matched to entries by seriesType.
        if (isSingleBet.not()) {
            setComboInfo(infoList)
        }
        betMoneyResponse.forEach { bet ->
            val seriesType = if (bet.type.isEmpty()) "1" else bet.type
            val betInfo = infoList.find { it.seriesType == seriesType }
            // A single bet uses the entry's displayed odds, while a combination uses the series
            // odds from the response.
            val odd = if(isSingleBet) betEventList[0].odd else bet.seriesOdds.toDouble()
            betInfo?.let {
                it.isSingleBet=isSingleBet
                it.odd = odd
                it.minBetAmount = getMinBetAmount(50, bet.minBet.toDouble())
                it.maxBetAmount =
                     bet.orderMaxPay.toDouble()
            }
        }
        if(infoList.isEmpty()) {
            // This guarantees at least one info entry, even when no stake-limit response arrived.
            infoList.add(BetInfoBean(isSingleBet))
        }
        return Pair(betEventList, infoList)
    }

    private fun getPoint(hpid: String, obol: OBMatchOddsInfoPB.PMOl): String {
        var p = obol.on.trim()
        if (OBOddHelper.isOverUnderPlay(hpid)) {
            // For over/under plays the point is the trailing number or number pair, e.g. "Over
            // 2.5/3" gives "2.5/3". If nothing matches, the trimmed name is kept.
            val regex = Regex("[-+]?\\d+(?:\\.\\d+)?(?:/[-+]?\\d+(?:\\.\\d+)?)?$")
            p = regex.find(p)?.value ?: p
        }
        return p
    }

    private fun getScore(obol: OBMatchOddsInfoPB.PMOl, home: String,away:String): String {
        // Only otd values 3 and 4 carry a score, formatted as "home-away", e.g. "1-0".
        return if (obol.otd == 3 || obol.otd == 4) "$home-$away" else ""
    }

    private fun getSelectTeamName(
        home: String,
        away: String,
        hpid: String,
        obol: OBMatchOddsInfoPB.PMOl,
        isFromWebSocket:Boolean=true
    ): String {
        // ots "T1" and "T2" select the home or away name; any other value leaves no team.
        val selectTeamName = when (obol.ots) {
            "T1" -> home
            "T2" -> away
            else -> null
        }
       // On the websocket path, a winner play uses the team name alone, and other non-over/under
       // plays prefix it, e.g. "Home -0.5". Without a team, or for over/under, the raw name on is
       // kept.
       return  if(isFromWebSocket){
            var result  =  obol.on
            if (OBOddHelper.isOverUnderPlay(hpid).not() && selectTeamName != null) {
                if(OBOddHelper.isWinnerPlay(hpid)){
                    result=selectTeamName
                }else{
                    result=selectTeamName+" "+result
                }
            }
           result
        }else{
            // 组合玩法：拆分 ot，前半段的 1/2/X 换成主队、客队、和局名称
            if(hpid=="360"){
                // For example, an ot of "1AndOver" splits into "1" and "Over", giving "<home name>
                // & Over".
                var type=  obol.ot
                var nameArr = type.replace("And"," ").split(" ")
                var opt1 = nameArr[0].replace("1",home).replace("2",away).replace("X", StringUtils.getString(R.string.all_event_draw))
                "$opt1 & ${type.replace("And"," ").split(" ")[1]}"
            } else{
                // Plays other than 360 use otv, or an empty string when otv is null.
                obol.otv?:""
            }

        }
    }
}
