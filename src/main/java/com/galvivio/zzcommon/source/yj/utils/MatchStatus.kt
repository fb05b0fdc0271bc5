package com.galvivio.zzcommon.source.yj.utils

/**
 * 比赛状态
 */
enum class MatchStatus(val value: Int) {
    /**
     * Values run from 0 to 5 in declaration order, not in match lifecycle order.
     */
    Ended(0),  //已经结束

    Postpone(1),  //延赛

    Interrupted(2),  //腰斩

    Cancelled(3),  //取消

    Upcoming(4),  //即将开赛

    Live(5);
}
