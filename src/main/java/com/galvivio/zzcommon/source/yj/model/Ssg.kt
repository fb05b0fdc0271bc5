/*
 * Holds two integers, pe and tyg, plus an integer list sc that may be null.
 */
package com.galvivio.zzcommon.source.yj.model

data class Ssg(
    val pe: Int,
    val sc: List<Int>?,
    val tyg: Int
)
