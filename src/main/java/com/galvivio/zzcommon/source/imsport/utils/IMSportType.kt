/*
 * Maps the numeric sport codes of the IM sport source to enum constants, each carrying a string
 * resource id for its display name. Callers turn a code from incoming data into a constant with
 * getSportType and then resolve desc through Android resources to show the name.
 */
package com.galvivio.zzcommon.source.imsport.utils

import com.galvivio.zzcommon.R

/**
 * value is the code matched on lookup and is unique across constants, so getSportType never has to
 * choose between two matches; desc is an R.string id, not text, and two constants may share the
 * same id.
 */
enum class IMSportType constructor(val value: Int, val desc: Int) {
    //足球
    SOCCER(1, R.string.all_football),
    //篮球
    BASKETBALL(2, R.string.all_basketball),
    //网球
    TENNIS(3, R.string.all_tennis),
    //羽毛球
    BADMINTON(7, R.string.all_badminton),
    //棒球
    BASEBALL(8, R.string.all_baseball),
    //美式足球
    AMERICAN_FOOTBALL(19, R.string.all_american_football),
    //乒乓球
    PINGPONG(36, R.string.all_table_tennis),
    //排球
    VOLLEYBALL(40, R.string.all_volleyball),
    //田径
    TRACK_AND_FIELD(6, R.string.all_track_and_field),
    //拳击
    BOXING(11, R.string.all_boxing),
    //飞标运动
    DARTS(15, R.string.all_darts),
    //草地曲棍球
    GRASSLAND_FIELD_HOCKEY(18, R.string.all_grassland_field_hockey),
    //高尔夫
    GOLF(21, R.string.all_golf),
    //手球
    HANDBALL(23, R.string.all_handball),
    //冰上曲棍球
    ICE_FIELD_HOCKEY(25, R.string.all_ice_field_hockey),
    //冰球
    ICE_HOCKEY(26, R.string.all_hockey),
    //赛车
    MOTOR_RACING(29, R.string.all_motor_racing),
    //橄榄球
    Rugby(31, R.string.all_rugby),
    //帆船
    SAILBOAT(32, R.string.all_sailboat),
    //斯诺克/台球
    SNOOKER(34, R.string.all_snooker),
    //虚拟足球
    VIRTUAL_FOOTBALL(39, R.string.all_virtual_football),
    //水球
    WATER_POLO(41, R.string.all_water_polo),
    //虚拟篮球
    VIRTUAL_BASKETBALL(43, R.string.all_virtual_basketball),
    //魔幻世界杯
    VIRTUAL_WORLD_CUP(44, R.string.all_virtual_world_cup),
    //板球
    CRICKET(13, R.string.all_cricket),
    //娱乐投注
    ENTERTAINMENT_BETTING(45, R.string.all_financial_bets),
    //魔幻国家杯
    VIRTUAL_NATIONS_CUP(46, R.string.all_virtual_nations_cup),
    //魔幻英冠
    VIRTUAL_FOOTBALL_UK_LEAGUE(47, R.string.all_virtual_football_english_league),
    //魔幻西甲
    VIRTUAL_FOOTBALL_ES_YY_LEAGUE(49, R.string.all_virtual_football_spain_league),
    //财经投注
    FINANCIAL_BETTING(51, R.string.all_financial_bets),
    //魔幻西乙
    VIRTUAL_FOOTBALL_ES_LEAGUE(52, R.string.all_virtual_football_spanish_league),
    //魔幻意甲
    VIRTUAL_FOOTBALL_IT_LEAGUE(53, R.string.all_virtual_football_italian_league),
    ;

    companion object {
        /**
         * Scans values() in order, which builds a fresh array on each call, and returns null for a
         * code with no constant: getSportType(4) gives null, while getSportType(6) gives
         * TRACK_AND_FIELD.
         */
        @JvmStatic
        fun getSportType(value: Int) = values().firstOrNull { it.value == value }
    }
}
