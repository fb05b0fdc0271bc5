/*
 * Builds the same MenuData as BTMenuBuilder, but selects the tab with literal pt codes rather than
 * named constants. The totals go into rm, tm and em over all sports. The sport list is then
 * rebuilt for the chosen code.
 */
package com.galvivio.zzcommon.source.sport.menu

import com.galvivio.zzcommon.source.bti.model.BSport
import com.galvivio.zzcommon.source.sport.assist.SportBean

/**
 * 获取Menu相关信息
 */
class BTMenuNodeBuilder(
    val pt: Int,
    val sports: List<BSport>
) : AbsMenuBuilder() {
    override fun buildBaseData() {
        var mlivecount = 0
        var mtodocount = 0
        var mquescount = 0
        sports.forEach { sport ->
            mlivecount += sport.liveFixturesTotalCount
            mtodocount += sport.todayCount
            mquescount += sport.fixturesCount
        }
        source.rm = mlivecount
        source.tm = mtodocount
        source.em = mquescount
    }

    override fun buildSportNum() {
        //清空运动列表标签
        source.sportBeans.clear()
        // A pt of 5 leaves the sport list empty, while the totals above are still filled.
        if (pt == 5) {
            return
        }
        sports.forEach {
            // Code 1 uses todayCount, 2 uses fixturesCount and 4 uses liveFixturesTotalCount. A
            // sport is added only when that count is above zero, and any other code adds nothing.
            when (pt) {
                1 -> if (it.todayCount > 0) {
                    source.sportBeans.add(SportBean(it.id.toInt(), it.name(), it.todayCount))
                }
                2 -> if (it.fixturesCount > 0) {
                    source.sportBeans.add(SportBean(it.id.toInt(), it.name(), it.fixturesCount))
                }
                4 -> if (it.liveFixturesTotalCount > 0) {
                    source.sportBeans.add(SportBean(it.id.toInt(), it.name(), it.liveFixturesTotalCount))
                }
            }
        }
    }
}
