/*
 * Holds a match clock's stage code, running flag and minutes and seconds. isOverTime tests whether
 * the stage code is above 1005.
 */
package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

data class Mc(
    val pe: Int,//比赛阶段
    val r: Boolean,//是否进行中
    val s: Int,//秒
    val m: Int//分
): Serializable{
    /**
     * 阶段码是否超过1005
     */
    fun isOverTime():Boolean{
        return pe>1005
    }
}
