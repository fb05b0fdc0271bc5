/*
 * Builds a detail odds snapshot from the list item cached in DetailDataRepository and writes it
 * back to the repository. apply() first requires the cached item, the detail request and the
 * loaded detail data to share one event id. toDetailAllOdds then turns each play's odds into rows
 * and groups every market under a single tab key.
 */
package com.galvivio.zzsport.detail

import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.model.Odd
import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzsport.detail.timer.data.DetailEventOddAllData
import com.galvivio.zzsport.stream.common.playListIM
import com.galvivio.zzsport.stream.common.playListOB
import com.galvivio.zzsport.stream.common.playListYJ

/**
 * 将当前列表缓存的玩法赔率转换为详情赔率快照，写入 [DetailDataRepository]。
 */
object EventDetailItemOddsSnapshot {
    /**
     * This one group id is set on every generated market and is the whole group set, so all
     * snapshot markets fall under one tab.
     */
    private const val SNAPSHOT_TAB_KEY = "item_snapshot"

    /**
     * 按体育业务类型选择玩法列表：5 为 IM，6 为 OB，其余为 YJ。
     */
    private fun playList(sportBusiness: Int, sportId: Int): List<Odd> = when (sportBusiness) {
        5 -> playListIM(sportId)
        6 -> playListOB(sportId)
        else -> playListYJ(sportId)
    }

    /**
     * Returns null when there is no market operator or no play yields odds, and in that case
     * apply() writes nothing.
     */
    private fun EventsStreamData.toDetailAllOdds(): DetailAllOdds? {
        val operator = marketOperator ?: return null
        val playIds = playList(sportBusiness, sportId)
        val details = playIds.mapNotNull { play ->
            val values = operator.getPlayAndOdds(play.key)
            if (values.isEmpty()) return@mapNotNull null
            // Rows follow ascending index order. The third element of each value is used as both
            // the decimal and the HK odd.
            val list = values.toSortedMap().map { (index, value) ->
                DetailOddsItem(
                    type = index,
                    id = value.first,
                    playNameFullLeftOf = value.second,
                    decimal = value.third,
                    hkOdd = value.third,
                    originalData = operator.getDetailOriginalData(play.key, index),
                )
            }.toMutableList<DetailOddsItem?>()
            DetailOdds(
                id = play.key,
                maketName = play.title,
                rowNumber = if (operator.isVisibleTreble(play.key, sportId) && list.size >= 3) 3 else 2,
                detailOddsList = list,
                inMarketGroupIds = mutableListOf(SNAPSHOT_TAB_KEY),
                topTitleName = null
            )
        }.toMutableList()
        if (details.isEmpty()) return null
        val tabSet = mutableSetOf(SNAPSHOT_TAB_KEY)
        return DetailAllOdds(
            detailOddsList = details,
            allInMarketGroupIds = tabSet,
            playIdSet = details.map { it.id }.toHashSet(),
        )
    }

    /**
     * 仅当缓存赛事与详情请求的赛事一致、且存在可用赔率时写入快照。
     */
    fun apply() {
        val repo = DetailDataRepository.getInstance()
        val item = repo.eventItemData ?: return
        val param = repo.detailParam ?: return
        val eventId = param.eventId ?: return
        if (item.eventId != eventId) return
        // The loaded detail data must also belong to the requested event, or its detailEvent would
        // not match the odds.
        if (repo.detailEventAllDate?.requestEventId != eventId) return
        val detailEvent = repo.detailEventAllDate?.detailEvent ?: return
        val detailAllOdds = item.toDetailAllOdds() ?: return
        repo.applyEventItemOddsSnapshot(
            ArrayList(),
            DetailEventOddAllData(
                detailAllOdds = detailAllOdds,
                detailEvent = detailEvent
            )
        )
    }
}
