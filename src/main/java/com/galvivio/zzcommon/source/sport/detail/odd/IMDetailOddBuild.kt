/*
 * Turns one IM sport response into the shared detail odds model. buildDetailAllOdds flattens every
 * event's market lines and tags each with its event group and event id, plus team and league names
 * outside group 1. It sorts the lines by market line id and has buildBaseData group them into
 * markets by display name. handleOdd then sets each market's row count and item order, and
 * OddHelper adds headers and filler items between its initData and clear calls. Finally the
 * markets are sorted by priority and the item ids are collected.
 */
package com.galvivio.zzcommon.source.sport.detail.odd

import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.imsport.response.IMEventName
import com.galvivio.zzcommon.source.imsport.response.MarketLine
import com.galvivio.zzcommon.source.imsport.response.Sport
import com.galvivio.zzcommon.source.imsport.utils.IMMatchUtil
import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem

class IMDetailOddBuild(private var sport: Sport) : AbsDetailOddBuild() {

    /**
     * Filled with group-1 bet type names before buildBaseData, and passed to getMarketNameFull
     * when each market is named.
     */
    private val marketNameSet = mutableSetOf<String>()
    /**
     * Scratch set for handleRowNumber; it is cleared at the start of each market so counts never
     * carry over.
     */
    private val playTypeSet = mutableSetOf<Int>()
    private fun getString(stringId: Int) = ResourceUtils.getString(stringId)
    /**
     * Must be assigned before buildBaseData runs; buildDetailAllOdds assigns it, and calls
     * buildBaseData, only when at least one market line exists.
     */
    lateinit var marketLines: List<MarketLine>

    override fun buildBaseData() {
        val list = mutableListOf<DetailOdds>()
        marketLines.forEach { marketLine ->
            val imEventName = if (marketLine.EventGroupTypeId != 1) marketLine.imEventName else null
            val oddTeamName = imEventName?.let {
                DetailOdds.OddTeamName(it.homeTeam, it.awayTeam, it.leagueName)
            }
            val oddsItems = handlOddsItemList(marketLine, oddTeamName)
            val marketName: String = IMOddHelp.getMarketNameFull(
                marketLine.EventGroupTypeId,
                marketLine.BetTypeName,
                marketLine.imEventName,
                marketNameSet
            )//市场名称
            val marketPeriod: Int = OddHelper.getMarketPeriod(marketLine)
            // For this combined market the bet type id is replaced by -1 below, as the inline note
            // says its id cannot be used.
            val isCombination = marketName == "获胜球队&大/小" //获胜球队&大/小 的id不能使用
            var detailOddsTmp: DetailOdds? = null
            // Lines that share a display name merge into the first DetailOdds created with that
            // name, so its ids, tab names and header flag come from the earliest line.
            for (odds in list) {
                if (odds.maketName == marketName) {
                    detailOddsTmp = odds
                    break
                }
            }
            // A line that yields no items never creates a market entry.
            if (oddsItems.size > 0) {
                detailOddsTmp?.also {
                    it.detailOddsList.addAll(oddsItems)
                } ?: run {
                    val marketId = marketLine.MarketlineId
                    val id = if (isCombination) -1 else marketLine.BetTypeId//非组合玩法时
                    val isShowHeader = IMOddHelp.isShowHead(marketLine.BetTypeId)
                    val tabName = IMOddHelp.getTabName(sport.SportId, marketLine)
                    list.add(
                        //新建对象
                        DetailOdds(
                            marketId,
                            marketName,
                            id,
                            marketPeriod,
                            1,
                            oddsItems.toMutableList<DetailOddsItem?>(),
                            tabName.toMutableList(),
                            isShowHeader,
                            null
                        )
                    )
                }
            }
        }
        //构建当前赛事所有的市场id
        val mSet = mutableSetOf<String>()
        list.forEach {
            mSet.addAll(it.inMarketGroupIds)
        }
        source.detailOddsList = list
        source.allInMarketGroupIds = mSet
    }

    private fun handlOddsItemList(
        marketLine: MarketLine,
        oddTeamName: DetailOdds.OddTeamName?
    ): List<DetailOddsItem> {
        // For bet types 66 to 77 the selections are first sorted in place by SelectionId, so the
        // odd/even pairing read by handle1x2Play follows selection order.
        val oddsItems = mutableListOf<DetailOddsItem>()
        //特殊盘口处理：获胜球队&大/小 按 selectionId 排序
        if (marketLine.BetTypeId in 66..77) {
            (marketLine.WagerSelections as MutableList).sortBy { it.SelectionId }
        }

        // Carries the prefix set by a "yes" selection into the next "no" selection, and it
        // persists across the selections of this line.
        var preItemName = ""
        marketLine.WagerSelections.forEach { selection ->
// 获取玩法前缀
            var itemName = IMOddHelp.getPlayName(
                selection.Specifiers,
                selection.SelectionName,
                marketLine.BetTypeId,
                selection.Handicap,
                selection.SelectionId
            )
            // Each OddsList entry yields its own item; a non-null list, even an empty one, skips
            // the fallback below.
            selection.OddsList?.forEach { od ->
                val itemOdds = IMMatchUtil.getOdds(marketLine, od.OddsValues)
                val detailOddsItem = DetailOddsItem(
                    type = IMOddHelp.getType(selection.SelectionId, marketLine.BetTypeId),
                    isShowFullName = false,
                    id = selection.WagerSelectionId,
                    playNameSimpleLeft = itemName,
                    decimal = itemOdds,
                    hkOdd = itemOdds,
                    playNameFullLeftOf = itemName,
                    originalData = IMOddHelp.getIMOhterField(marketLine, selection, oddTeamName)
                )
                oddsItems.add(detailOddsItem)
            }
            if (selection.OddsList == null) {
                // Example for bet type 72: selection 6 returns 1, so name N becomes N-是 and N- is
                // kept, then selection 7 returns 0 and becomes N-N.
                val p = handle1x2Play(marketLine.BetTypeId, selection.SelectionId)
                when (p) {
                    0 -> {
                        //否
                        itemName = "${preItemName}${itemName}"
                    }

                    1 -> {
                        //是
                        preItemName = "${itemName}-"
                        itemName = "${itemName}-是"
                    }

                    2 -> {
                        // Returns from this selection's lambda only, so no item is added and the
                        // loop moves on.
                        return@forEach
                    }
                }
                val itemOdds = IMMatchUtil.getOdds(marketLine, selection)
                val detailOddsItem = DetailOddsItem(
                    type = IMOddHelp.getType(selection.SelectionId, marketLine.BetTypeId),
                    isShowFullName = false,
                    id = selection.WagerSelectionId,
                    playNameSimpleLeft = itemName,
                    decimal = itemOdds,
                    hkOdd = itemOdds,
                    playNameFullLeftOf = itemName,
                    originalData = IMOddHelp.getIMOhterField(marketLine, selection, oddTeamName)
                )
                oddsItems.add(detailOddsItem)
            }
        }
        return oddsItems
    }

    /**
     * [66..72)          获胜球队：主队 是主队 否主队
     * [72..78)          获胜球队：客队 是客队 否客队
     * @return -1 正常处理 0 特殊处理否 1 特殊处理是 2 跳过
     */
    private fun handle1x2Play(betTypeId: Int, selectionId: Int): Int {
        // Only the parity of selectionId matters: for 66..71 odd ids are skipped, and for 72..77
        // odd ids are "no" and even ids are "yes". Everything else gets -1, which adds the item
        // unchanged.
        return when (betTypeId) {
            in 66..71 -> {
                if (selectionId % 2 == 1) 2 else -1
            }

            in 72..77 -> {
                if (selectionId % 2 == 1) 0 else 1
            }

            else -> -1
        }
    }


    private fun isSingleCow(detailOdds: DetailOdds): Boolean {
        // Markets of type 8 or 9 always get a single row in handleRowNumber.
        return detailOdds.type == 8 || detailOdds.type == 9
    }

    private fun handleRowNumber(detailOdds: DetailOdds) {
        if (detailOdds.type == 6) return
        playTypeSet.clear()//列表号
        var maxRow = false
        detailOdds.detailOddsList.forEach {
            if ((it?.type ?: -1) > 0) {
                playTypeSet.add(it?.type ?: -1)
            }
            if ((it?.type ?: -2) == -1) {
                maxRow = true
            }
        }
        //返回放置列表数目
        val number = playTypeSet.size
        // The row count is the number of distinct positive item types. It falls back to 1 when
        // there are none, when there are more than three, when any item has type -1, or for a type
        // 8/9 market; e.g. {1,2,1,3} gives 3.
        detailOdds.rowNumber =
            if (number != 0 && number <= 3 && !maxRow && !isSingleCow(detailOdds)) {
                number
            } else 1
    }

    /**
     * 单行时按 playNameFullLeftOf 排序
     */
    private fun handlSingleOrder(detailOdds: DetailOdds) {

        if (detailOdds.rowNumber <= 1) {
            detailOdds.detailOddsList.sortBy {
                it?.playNameFullLeftOf
            }
        }
    }

    /**
     * 多行时按 type 与所在行写入排序字段并排序
     * 正确比分(sortIndex == -2)不处理
     */

    private fun handleColum2(detailOdds: DetailOdds) {
        if (detailOdds.rowNumber > 1) {
            // A first item with sortIndex -2 marks a correct-score market already ordered by
            // handCorrectScore.
            if (detailOdds.detailOddsList?.first()?.sortIndex == -2) return
            detailOdds.detailOddsList.forEachIndexed { index, item ->
                item?.let {
                    // An item type outside 1..7 returns from the whole method, so earlier
                    // sortIndex writes stay and the list is not sorted.
                    if (it.type in 1..7) {
                        // Example: with rowNumber 3, an item at index 4 of type 2 gets 2 + (4 / 3)
                        // * 10 = 12, so items sort by block of rowNumber items, then by type.
                        it.sortIndex = it.type + (index / detailOdds.rowNumber) * 10
                    } else {
                        //异常
                        return
                    }
                }
            }
            // 需要按照规则规定的排序
            detailOdds.detailOddsList.sortBy {
                it?.sortIndex ?: 10000
            }
        }
    }

    /**
     * Order matters: handCorrectScore overwrites the rowNumber set by handleRowNumber, and
     * handleColum2 reads both the final rowNumber and the -2 sortIndex marker.
     */
    private fun handleOdd() {
        source.detailOddsList?.forEach {
            //盘口多行
            handleRowNumber(it)
            //正确比分在盘口 排序
            handCorrectScore(it)
            hand1X2(it)
            handleColum2(it)
        }
    }

    private fun hand1X2(detailOdds: DetailOdds) {
        //独赢 按 type 排序
        if (detailOdds.type == 3) {
            val tmp = detailOdds.detailOddsList
            if (tmp.size > 1) {
                tmp.sortBy { it?.type }
            }
        }
    }

    /**
     * 正确比分数据排序
     */
    private fun handCorrectScore(detailOdds: DetailOdds) {
        //不包含正确比分时不处理
        if (!detailOdds.maketName.contains(getString(R.string.all_event_cs))) {
            return
        }
        //多个盘口
        if (detailOdds.maketName.contains(getString(R.string.all_event_playname_multi))) {

            // Multi-market correct-score lists are only sorted by name and keep their rowNumber
            // and item types.
            if (detailOdds.detailOddsList.size > 1) {
                detailOdds.detailOddsList.sortBy { it?.playNameFullLeftOf }
            }

            return
        }
        //记录出现的正确比分大小关系种类
        var maxPlayNameNumber = 0; // 行
        var midNumer = 0
        var minPlayNameNumber = 0; // 行
        //去除空格并且按照-分割  0-1
        detailOdds.detailOddsList.forEach { oddsItem ->
            oddsItem?.also { odds ->
                odds.sortIndex = -2
                //按照-空格分割
                val nameList = odds.playNameFullLeftOf.replace(" ", "").split("-")
                // Example: "1 - 2" becomes "1-2", giving p1 1 and p2 2 and hence type 3; a missing
                // or non-numeric part counts as -1.
                val p1 = nameList.getOrNull(0)?.toIntOrNull() ?: -1
                val p2 = nameList.getOrNull(1)?.toIntOrNull() ?: -1
                //type 1 前大于后 2 相等 3 前小于后
                odds.type = if (p1 > p2) {
                    maxPlayNameNumber = 1
                    1
                } else if (p1 == p2) {
                    midNumer = 1
                    2
                } else {
                    minPlayNameNumber = 1
                    3
                }
            }
        }
        // rowNumber is how many of the three relations occur, from 1 to 3, or 0 for an empty list.
        detailOdds.rowNumber = maxPlayNameNumber + midNumer + minPlayNameNumber
        OddHelper.sortCommontResult(detailOdds)
    }

    override fun buildDetailAllOdds(): DetailAllOdds {
        // initData here and clear below bracket all OddHelper calls made during this build.
        OddHelper.initData()
        val lineList = mutableListOf<MarketLine>()
        sport.Events?.forEach { event ->
            event.MarketLines.forEach { marketLine ->
                marketLine.EventGroupTypeId = event.EventGroupTypeId
                // Group 1 names feed marketNameSet before any market is named, while other groups
                // get team and league names for their items.
                if (marketLine.EventGroupTypeId == 1) {
                    marketNameSet.add(marketLine.BetTypeName)
                } else {
                    marketLine.imEventName = IMEventName(
                        event.HomeTeam,
                        event.AwayTeam,
                        event.Competition.CompetitionName
                    )
                }
                marketLine.EventId = event.EventId
                lineList.add(marketLine)
            }
        }
        if (lineList.isNotEmpty()) {
            //按 marketlineId 排序
            lineList.sortBy {
                it.MarketlineId
            }
            marketLines = lineList
            buildBaseData()
            handleOdd()
            //构建列表头
            OddHelper.buildHeadName(source)
            source.detailOddsList?.apply {
                OddHelper.handleFillItem(this)//填充空项
            }
        }
        OddHelper.clear()
        if ((source.detailOddsList?.size ?: 0) > 1) {
            source.detailOddsList?.sortBy {
                it.priority
            }
        }
        buildPlayIdSet()
        return source
    }
}
