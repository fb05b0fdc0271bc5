package com.galvivio.zzcommon.source.yj.utils

/**
 * 投注类型组合（用于盤口排序）
 */
enum class ResultTypeGroup(val value: Int) {
    Score(5),  //比分

    Corner(6),  //角球

    YellowCard(7),  //黄牌

    RedCard(8),  //红牌

    SetScore(5556), // 总盘数

    GameSetScore(5559), // 总盘数:网球

    /**
     * One value, 12, covers badminton and table tennis alike.
     */
    GameSetScore12(12);  //局分数:羽毛球，乒乓球,总局数

}
