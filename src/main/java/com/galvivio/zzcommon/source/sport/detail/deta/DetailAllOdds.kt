package com.galvivio.zzcommon.source.sport.detail.deta

/**
 * 玩法详情 数据
 * @param playIdSet 玩法id
 */
open class DetailAllOdds(
    var detailOddsList: MutableList<DetailOdds>?,
    var allInMarketGroupIds: Set<String>?,
    var playIdSet: HashSet<String> = hashSetOf()
) {
}
