/*
 * Maps list-ordering modes and break or halftime periods to integer codes.
 */
package com.galvivio.zzcommon.source.yj.utils

enum class MatchPeriod(val value: Int) {
    TIME(0),
    League(1),
    Break1(3006),  //休息1
    HalFTime(3008),  //半场
    Break3(3010);
}
