package com.galvivio.zzcommon.source.yj.utils

/**
 * 滚球-临场
 */
enum class MatchType(val value: Int) {
    /**
     * Values start at 1, so no constant maps to 0.
     */
    Outright(1), // 滚球

    Match(2),  //单关,对应滚球, 过关 , 单关

    ESport(3);  //电子竞技,电子
}
