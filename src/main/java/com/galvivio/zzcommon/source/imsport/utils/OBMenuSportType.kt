/*
 * Maps sport codes of the OB menu source to constants with display string ids, in the same shape
 * as IMSportType but with different numbers, so a code from one source cannot be looked up in the
 * other: soccer is 5 here but 1 there.
 */
package com.galvivio.zzcommon.source.imsport.utils

import com.galvivio.zzcommon.R

enum class OBMenuSportType constructor(val value: Int, val desc: Int) {
    //足球
    SOCCER(5, R.string.all_football),
    //篮球
    BASKETBALL(7, R.string.all_basketball),
    //网球
    TENNIS(13, R.string.all_tennis),
    //羽毛球
    BADMINTON(15, R.string.all_badminton),
    //棒球
    BASEBALL(19, R.string.all_baseball),
    //美式足球
    AMERICAN_FOOTBALL(20, R.string.all_american_football),
    //乒乓球
    PINGPONG(16, R.string.all_table_tennis),
    //排球
    VOLLEYBALL(17, R.string.all_volleyball),
    //田径
    TRACK_AND_FIELD(25, R.string.all_track_and_field),
    //拳击
    BOXING(44, R.string.all_boxing),
    //飞镖
    DARTS(20038, R.string.all_darts),
    //高尔夫
    GOLF(52, R.string.all_golf),
    //手球
    HANDBALL(43, R.string.all_handball),
    //冰球
    ICE_HOCKEY(18, R.string.all_hockey),
    //赛车
    MOTOR_RACING(20033, R.string.all_motor_racing),
    //橄榄球
    Rugby(22, R.string.all_rugby),
    //帆船
    SAILBOAT(20031, R.string.all_sailboat),
    //斯诺克/台球
    SNOOKER(14, R.string.all_snooker),
    //虚拟足球
    VIRTUAL_FOOTBALL(1001, R.string.all_virtual_football),
    //水球
    WATER_POLO(24, R.string.all_water_polo),
    ;

    companion object {
        /**
         * Returns null for an unknown code; every code is unique, so declaration order does not
         * change the result.
         */
        @JvmStatic
        fun getSportType(value: Int) = values().firstOrNull { it.value == value }
    }
}
