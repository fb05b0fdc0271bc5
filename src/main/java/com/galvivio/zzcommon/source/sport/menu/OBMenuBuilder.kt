/*
 * Builds sport menu data for one pt value from a server menu tree of DBMenuItem entries.
 * buildBaseData copies each top-level market's count into the inherited source totals.
 * buildSportNum turns the market matching pt, or OBCollection for pt 5, into SportBeans ordered by
 * a fixed sport list. buildMenuId maps each market's sub-menus to menu ids per sport. Sub-menu
 * items are tied to sports by comparing their field1 string with the sport id, and the outright
 * list replaces the local one when pt is 10.
 */
package com.galvivio.zzcommon.source.sport.menu

import androidx.core.content.ContextCompat
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.collect.OBCollection
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.source.ob.model.DBMenuItem
import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.source.sport.assist.SportBean

class OBMenuBuilder(
    val pt: Int,
    val sports: List<DBMenuItem>
) : AbsMenuBuilder() {
    /**
     * Read while the two sport lists below are built during construction, so it must be declared
     * before them.
     */
    private val context by lazy { AppManager.currentActivity() }

    /**
     * Gives the display order and allowed sports for every pt except 10. The beans are mutable:
     * buildSportNum writes counts into them and hands these same instances to source.
     */
    private val localSportList = listOf(
            OBSportType.SOCCER,
            OBSportType.BASKETBALL,
            OBSportType.TENNIS,
            OBSportType.BOXING,
            OBSportType.SNOOKER,
            OBSportType.BASEBALL,
            OBSportType.VOLLEYBALL,
            OBSportType.BADMINTON,
            OBSportType.AMERICAN_FOOTBALL,
            OBSportType.PINGPONG,
            OBSportType.ICE_HOCKEY,
            OBSportType.BEACH_VOLLEYBALL,
            OBSportType.HANDBALL,
            OBSportType.CRICKET,
            OBSportType.VR_SOCCER,
            OBSportType.VR_BASKETBALL,
            OBSportType.VR_HORSE_RACING,
            OBSportType.VR_GREYHOUNDS,
            OBSportType.VR_MOTORBIKE,
            OBSportType.VR_SPEEDWAY
        ).map { SportBean(it.value, ContextCompat.getString(context, it.desc), 0) }

    /**
     * Used instead of localSportList when pt is 10; it lacks the VR sports and adds ENTERTAINMENT.
     */
    private val outrightSportList = listOf(
            OBSportType.SOCCER,
            OBSportType.BASKETBALL,
            OBSportType.TENNIS,
            OBSportType.BOXING,
            OBSportType.SNOOKER,
            OBSportType.BASEBALL,
            OBSportType.VOLLEYBALL,
            OBSportType.BADMINTON,
            OBSportType.AMERICAN_FOOTBALL,
            OBSportType.PINGPONG,
            OBSportType.ICE_HOCKEY,
            OBSportType.BEACH_VOLLEYBALL,
            OBSportType.HANDBALL,
            OBSportType.CRICKET,
            OBSportType.ENTERTAINMENT
        ).map { SportBean(it.value, ContextCompat.getString(context, it.desc), 0) }

    /**
     * Maps sport id to menuId for each sub-menu item whose field1 equals a listed sport id as
     * text. Unmatched items are dropped, a null list gives an empty map, and a repeated sport
     * keeps the last menuId. Insertion follows the sub-menu order. The list choice uses this
     * builder's pt, not the market being built.
     */
    private fun buildSubMenuId(subMenu: List<DBMenuItem>?): Map<Int, String> {
        return LinkedHashMap<Int, String>().apply {
            subMenu?.forEach {
                (if (pt == 10) outrightSportList else localSportList).find { bean->
                    bean.sportId.toString() == it.field1
                }?.also { dbSport ->
                    put(dbSport.sportId, it.menuId)
                }
            }
        }
    }


    // Keys the sub menu ids of each market menu type by the matching pt value
    fun buildMenuId(): Map<Int, Map<Int, String>> {
        // Market types are renamed to pt keys: 1 to 4, 3 to 1, 4 to 2, 11 to 3 and 100 to 10,
        // while 19203 keeps its own number. Other types are ignored, and a repeated type
        // overwrites the earlier map.
        return LinkedHashMap<Int, Map<Int, String>>().apply {
            sports.forEach {
                when(it.menuType){
                    1 -> {
                        put(4, buildSubMenuId(it.subList))
                    }
                    3 -> {
                        put(1, buildSubMenuId(it.subList))
                    }
                    4 -> {
                        put(2, buildSubMenuId(it.subList))
                    }
                    11 -> {
                        put(3, buildSubMenuId(it.subList))
                    }
                    19203 -> {
                        put(19203, buildSubMenuId(it.subList))
                    }
                    100 -> {
                        put(10, buildSubMenuId(it.subList))
                    }
                }
            }
        }
    }

    override fun buildSportNum() {
        // Cleared first, so repeated calls rebuild the list rather than append to it.
        source.sportBeans.clear()
        if (pt == 5 && OBCollection.datas.isNotEmpty()) {
            // Only the first non-empty collection group per sport counts, and the name comes from
            // the local list. For example, a soccer group with 3 items yields a soccer bean with
            // count 3.
            localSportList.forEach { sportBean ->
                OBCollection.datas.find { data  ->
                    data.list.isNotEmpty() && sportBean.sportId == data.k
                }?.also {
                    source.sportBeans.add(SportBean(it.k, sportBean.sportName, it.list.size))
                }
            }
        }else{
            sports.find { it.menuType == PTConstants.obMarket(pt) }?.also {
                // Items of type 19203 are kept even with a zero count; all others need a positive
                // count. A pt whose market is missing, or a market with a null sub list, leaves
                // sportBeans empty.
                it.subList?.filter {  it.menuType == 19203 || it.getCount() > 0}?.also { view ->
                    (if (pt == 10) outrightSportList else localSportList).forEach { bean->
                        view.find { bean.sportId.toString() == it.field1 }?.also {
                            // Writes into the shared list bean, so the shown count is the latest
                            // one set. Only the first sub item matching each sport is used.
                            bean.count = it.getCount()
                            source.sportBeans.add(bean)
                        }
                    }
                }
            }
        }
    }

    override fun buildBaseData() {
        // Each total is assigned rather than summed, so a repeated menu type keeps its last count.
        // Type 100 feeds no total.
        sports.forEach {
            when(it.menuType){
                1 -> {
                    source.rm = it.getCount()
                }
                3 -> {
                    source.tm = it.getCount()
                }
                4 -> {
                    source.em = it.getCount()
                }
                11 -> {
                    source.pm = it.getCount()
                }
                19203 -> {
                    source.vr = it.getCount()
                }
            }
        }
        source.cm = OBCollection.collectionCount
    }
}
