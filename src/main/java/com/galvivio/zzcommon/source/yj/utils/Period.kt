package com.galvivio.zzcommon.source.yj.utils

/**
 * 投注玩法内的时间段
 */
enum class Period(val value: Int) {
    /**
     * Full-time codes are sport id times 1000 plus 1: SOCCER 1001, BASKETBALL 3001, RUGBY 4001,
     * TENIS 5001.
     */
    FullTime(1001),  //全场

    FullTimeBASKETBALL(3001),  //篮球全场
    TennisFullTime(5001),  //网球 全场
    VOLLEYBALLFullTime(13001),  //排球 全场
    RugbyFullTime(4001),  //橄榄球 全场

    FirstHalf(1002),  //上半场

    EtFirstHalf(1004),  //加时上半

    SoccerPenaltyKick(1006),  //点球

    EtFullTime1013(1013),  //足球加时赛
    SoccerPenaltyKickFirst5Rounds(1015);  //点球大战前五轮
}
