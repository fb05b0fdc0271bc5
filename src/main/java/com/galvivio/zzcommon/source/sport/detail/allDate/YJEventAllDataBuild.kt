/*
 * Converts one YJ record into the shared holder. The event bean is built first, and its sport id
 * and team names feed the odds builder. The odds' market group ids then feed the tab builder. A
 * null record stores null in all three fields.
 */
package com.galvivio.zzcommon.source.sport.detail.allDate

import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab
import com.galvivio.zzcommon.source.sport.detail.event.YJDetailEventBuild
import com.galvivio.zzcommon.source.sport.detail.odd.YJDetailOddBuild
import com.galvivio.zzcommon.source.sport.detail.tab.YjDetailOddTabBuild
import com.galvivio.zzcommon.source.yj.model.Record

/**
 * YJ 数据转换
 */
class YJEventAllDataBuild(requestEventId: String) : AbsEventAllDate(requestEventId) {
    fun build(record: Record?): YJEventAllDataBuild {
        LogHelper.d("THREAD ${Thread.currentThread().name}")
        var event: DetailEvent? = null
        var odds: DetailAllOdds? = null
        var detailTabList: List<DetailOddTab>? = null
        record?.run {
            event = YJDetailEventBuild(this).createBean()
            /**
             * A missing event sport id is passed as -1.
             */
            odds = YJDetailOddBuild(this, event?.sportId ?: -1, event?.homeName, event?.awayName)
                .buildDetailAllOdds()
            /**
             * Null unless the odds carry market group ids.
             */
            detailTabList = odds?.run {
                allInMarketGroupIds?.run {
                    YjDetailOddTabBuild(this, event?.sportId ?: -1).buildDetailTab()
                }
            }
        }
        getData().run {
            detailEvent = event
            detailOddTabList = detailTabList
            detailAllOdds = odds
        }
        return this
    }
}
