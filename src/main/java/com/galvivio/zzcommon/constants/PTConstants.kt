package com.galvivio.zzcommon.constants

/**
 * 赛事页面类型 (pt) 与各家场馆盘口类型的对应关系
 *
 * pt: 1 今日, 2 早盘, 3 串关, 4 滚球, 5 收藏, 10 冠军, 19203 虚拟体育
 */
object PTConstants {
    const val PT_TODAY = 1                      // 今日
    const val PT_EARLY = 2                      // 早盘
    const val PT_PARLAY = 3                     // 串关
    const val PT_LIVE = 4                       // 滚球
    const val PT_COLLECT = 5                    // 收藏
    const val PT_CHAMPION = 10                  // 冠军
    const val PT_VIRTUAL = 19203                // 虚拟体育

    // IM 盘口: 1 早盘, 2 今日, 3 滚球
    private const val IM_EARLY = 1
    private const val IM_TODAY = 2
    private const val IM_LIVE = 3

    /**
     * OB 菜单类型 (menuType): 1 滚球, 3 今日, 4 早盘, 11 串关, 100 冠军; 虚拟体育沿用 19203。
     * Same table as OBMenuBuilder.buildMenuId, read the other way round.
     */
    @JvmStatic
    fun obMarket(pt: Int): Int {
        return when (pt) {
            PT_LIVE -> 1
            PT_TODAY -> 3
            PT_EARLY -> 4
            PT_PARLAY -> 11
            PT_CHAMPION -> 100
            PT_VIRTUAL -> 19203
            // 收藏等其余页面按今日查询
            else -> 3
        }
    }

    /**
     * IM 单个盘口类型
     */
    @JvmStatic
    fun imMarket(pt: Int): Int {
        return when (pt) {
            PT_LIVE -> IM_LIVE
            PT_EARLY -> IM_EARLY
            else -> IM_TODAY
        }
    }

    /**
     * IM 盘口类型列表; 今日页面带 isContainRM 时把滚球也带上, 串关/收藏/冠军查全部盘口
     */
    @JvmStatic
    @JvmOverloads
    fun imMarketList(pt: Int, isContainRM: Boolean = false): List<Int> {
        return when (pt) {
            PT_TODAY -> if (isContainRM) mutableListOf(IM_TODAY, IM_LIVE) else mutableListOf(IM_TODAY)
            PT_EARLY -> mutableListOf(IM_EARLY)
            PT_LIVE -> mutableListOf(IM_LIVE)
            else -> mutableListOf(IM_EARLY, IM_TODAY, IM_LIVE)
        }
    }

    /**
     * YJ 赛事类型 (ty): 1 滚球, 2 串关, 3 今日, 4 早盘, 7 冠军 (see YJMenuBuilder.getPtSl).
     * 今日类型本身已含正在进行的赛事, isContainRM 只决定列表层是否保留它们; 无对应类型的页面返回 null。
     */
    @JvmStatic
    @JvmOverloads
    fun ptToYjpt(pt: Int, isContainRM: Boolean = false): Int? {
        return when (pt) {
            PT_TODAY -> 3
            PT_EARLY -> 4
            PT_PARLAY -> 2
            PT_LIVE -> 1
            PT_CHAMPION -> 7
            else -> null
        }
    }
}
