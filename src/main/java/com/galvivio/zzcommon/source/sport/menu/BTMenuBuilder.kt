/*
 * Fills the shared MenuData from a list of BSport. It puts summed live, today and fixture counts
 * into rm, tm and em. It then rebuilds the sport list for the tab selected by pt, using
 * PTConstants values.
 */
package com.galvivio.zzcommon.source.sport.menu

import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.source.bti.model.BSport
import com.galvivio.zzcommon.source.sport.assist.SportBean

/**
 * 获取Menu相关信息
 */
class BTMenuBuilder(
    val pt: Int,
    val sports: List<BSport>
) : AbsMenuBuilder() {
    override fun buildBaseData() {
        var milivecount = 0
        var mtodocount = 0
        var mquescount = 0
        sports.forEach { sport ->
            milivecount += sport.liveFixturesTotalCount
            mtodocount += sport.todayCount
            mquescount += sport.fixturesCount
        }
        source.rm = milivecount
        source.tm = mtodocount
        source.em = mquescount
    }

    override fun buildSportNum() {
        //清空运动列表标签
        source.sportBeans.clear()
        // The collect tab returns with an empty sport list.
        if (pt == PTConstants.PT_COLLECT) {
            return
        }
        // A sport is listed only when its count for the selected tab is positive. A pt that
        // matches no branch leaves the list empty.
        sports.forEach {
            when (pt) {
                PTConstants.PT_TODAY -> if (it.todayCount > 0) {
                    source.sportBeans.add(SportBean(it.id.toInt(), it.name(), it.todayCount))
                }
                PTConstants.PT_EARLY -> if (it.fixturesCount > 0) {
                    source.sportBeans.add(SportBean(it.id.toInt(), it.name(), it.fixturesCount))
                }
                PTConstants.PT_LIVE -> if (it.liveFixturesTotalCount > 0) {
                    source.sportBeans.add(SportBean(it.id.toInt(), it.name(), it.liveFixturesTotalCount))
                }
            }
        }
    }
}
