/*
 * Adapts one betting selection to IBetEvent: odds and name come from the nullable Op, defaulting
 * to 0.0 and an empty string when it is absent.
 */
package com.galvivio.zzcommon.source.yj.model.betbean

import com.galvivio.zzcommon.source.sport.bet.IBetEvent
import com.galvivio.zzcommon.source.yj.model.Op

/**
 * 赛事投注选择
 */
data class BMS constructor(
    val mid: Int,  //盘口ID
    val op: Op?,
    val smin: Double, //赔率范围最小下注值
    val smax: Double,    //赔率范围最大下注值
    val odds: Double,   //赔率
    val ss: Int, //运动种类id
    val au: Int, //自动接单
    val re: String? = null, //额外描述(半场b/全场f)
    var omid: Int? = null,
    val mon: Int = 0,
    val msl: Int = 0
) :IBetEvent(){

    override fun getConfigOdd(): Double
        = op?.getConfigOdd() ?: 0.0

    override fun getSelectName(): String
        = op?.nm.orEmpty()

    override fun getDishId(): String
        = mid.toString()

    /**
     * String plus appends op?.ty as text, so a null op gives, for example, mid 12 -> "12null".
     */
    val uniqueId: String
        get() = mid.toString() + op?.ty

    override fun getScore(): String
        = re ?:""
}
