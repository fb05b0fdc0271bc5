package com.galvivio.zzcommon.source.sport.detail.deta

/**
 * 详情页面 所有数据
 * @param requestEventId 请求的赛事id
 */
open class DetailEventAllDate(
    var detailEvent: DetailEvent?,
    var detailOddTabList: List<DetailOddTab>?,
    var detailAllOdds: DetailAllOdds?,
    var requestEventId: String = "-1"
) {


}
