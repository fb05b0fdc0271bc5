/*
 * Turns a live room's list of bet markets into the shared holder. Each market with status 1
 * becomes a DetailOdds, and each of its options becomes a DetailOddsItem with formatted odds. The
 * option's own PlayItem is stamped with market data and kept as originalData. The event carries
 * only the room id as chId, and the tab list is always empty.
 */
package com.galvivio.zzcommon.source.sport.detail.allDate

import com.galvivio.zzcommon.source.eventData.model.PlayItem
import com.galvivio.zzcommon.source.eventData.model.YLSelfBetBean
import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem

class YLBetEventAllDataBuild(requestEventId: String) : AbsEventAllDate(requestEventId) {
    /**
     * Mutates the given PlayItem in place and returns that same object, so each option carries its
     * market's status, close flag, id and name.
     */
    private fun buildOriginalData(
        playItem: PlayItem,
        status: Int,
        isClose: Int,
        oddId: String,
        playName: String
    ) =
        playItem.apply {
            this.status = status
            this.playName = playName
            this.oddId = oddId
            this.isClose = isClose
        }

    private fun buildPlayItemList(
        optionList: List<PlayItem>,
        status: Int,
        isClose: Int,
        oddId: String,
        playName: String
    ) = ArrayList<DetailOddsItem?>().apply {
        // map is used only for its side effect of adding one item per option, in the options'
        // order.
        optionList.map {
            // Every option of a closed market (isClose 1) shows odds "-1.0", whatever its real
            // value.
            val odd = if (isClose == 1) {
                "-1.0"
            } else {
                // Whole-number odds drop the decimals, so 2.0 shows as "2", while 1.85 stays
                // "1.85".
                if (it.odds % 1 == 0.0) {
                    String.format("%.0f", it.odds)
                } else {
                    it.odds.toString()
                }
            }
            add(
                DetailOddsItem(
                    id = it.optionId,
                    playNameFullLeftOf = it.optionName,
                    decimal = odd,
                    hkOdd = odd,
                    originalData = buildOriginalData(
                        it,
                        status = status,
                        isClose = isClose,
                        oddId = oddId,
                        playName = playName
                    )
                )
            )
        }
    }

    fun build(data: List<YLSelfBetBean>?, liveRoomId: Int): YLBetEventAllDataBuild {
        var event: DetailEvent? = null
        var odds: DetailAllOdds? = null
        // Starts empty rather than null and is never filled, so callers get an empty tab list even
        // when data is null.
        var detailTabList: MutableList<DetailOddTab>? = ArrayList()
        data?.run {
            // With null data, the event and odds stay null.
            event = DetailEvent(chId = liveRoomId.toString())
            odds = DetailAllOdds(detailOddsList = ArrayList<DetailOdds>().apply {
                this@run.map {
                    // Markets with any status other than 1 are skipped, so buildPlayItemList only
                    // ever receives status 1.
                    if (it.status == 1) {
                        add(
                            DetailOdds(
                                id = it.id.toString(),
                                maketName = it.name + "-" + it.id + "期",
                                rowNumber = if (it.columnShow > 3) 1
                                else it.columnShow,
                                detailOddsList = buildPlayItemList(
                                    it.optionList,
                                    status = it.status,
                                    isClose = it.isClose,
                                    oddId = it.id,
                                    playName = it.name
                                ),
                                inMarketGroupIds = ArrayList(),
                                topTitleName = null
                            )
                        )
                    }
                }
            }, allInMarketGroupIds = mutableSetOf())
        }

        getData().run {
            detailEvent = event
            detailOddTabList = detailTabList
            detailAllOdds = odds
        }
        return this
    }
}
