/*
 * Converts OB match data, category odds lists, full odds and animation info into the shared
 * holder. The event bean is built first, because the odds builder needs its home and away names.
 * On the CN site the event's animation URL is then chosen. Odds are built next, and tabs are built
 * only from those odds. All three holder fields are then overwritten, and any part whose input was
 * missing is stored as null.
 */
package com.galvivio.zzcommon.source.sport.detail.allDate

import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.ob.model.OBCategoryList
import com.galvivio.zzcommon.source.ob.model.OBMatchOddsInfoPB
import com.galvivio.zzcommon.source.ob.model.OBVideoAnimationResp
import com.galvivio.zzcommon.source.sport.detail.event.PMDetailEventBuild
import com.galvivio.zzcommon.source.sport.detail.odd.OBDetailOddBuild
import com.galvivio.zzcommon.source.sport.detail.tab.PMDetailOddTabBuild
import com.galvivio.zzcommon.utils.isCNSite

/**
 * OB 数据转换
 */
class OBEventAllDataBuild(requestEventId: String) : AbsEventAllDate(requestEventId) {
    fun build(
        detailData: DBMatchesPB?,
        oddsList: List<OBCategoryList>?,
        allOddsList: List<OBMatchOddsInfoPB>?,
        animationResp: OBVideoAnimationResp?
    ): OBEventAllDataBuild {
        LogHelper.d("THREAD ${Thread.currentThread().name}")
        //数据转换
        val event = detailData?.run { PMDetailEventBuild(this).createBean() }
        if (isCNSite()) {
            // The first 3D animation path wins when it is non-empty. If that path is null or
            // empty, the URL is left as the event builder set it.
            animationResp?.animation3Url?.takeIf { it.isNotEmpty() }
                ?.run {
                    val realAnimationUrl = this[0].path
                    if (realAnimationUrl?.isEmpty() == false)
                        realAnimationUrl.run {
                            event?.animationUrl = this.toString()
                        }
                }
                ?: run {
                    // Reached only when the 3D list is null or empty. A null animationResp also
                    // clears the URL here.
                    event?.animationUrl = animationResp?.animationUrl
                }
        }

        // Null when allOddsList is null. The names passed on are null when detailData was null.
        val odds = allOddsList?.run {
            return@run OBDetailOddBuild(
                event?.homeName,
                event?.awayName,
                this,
                oddsList
            )
                .buildDetailAllOdds()
        }

        // Tabs need oddsList, the built odds and their market group ids all to be non-null;
        // otherwise the tab list is null.
        val detailTabList = oddsList?.run {
            return@run odds?.run {
                allInMarketGroupIds?.run {
                    PMDetailOddTabBuild(this, oddsList).buildDetailTab()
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
