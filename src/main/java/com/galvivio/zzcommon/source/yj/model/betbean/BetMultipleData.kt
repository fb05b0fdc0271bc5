package com.galvivio.zzcommon.source.yj.model.betbean

/**
 *  为了传参点击时的数据
 * */
data class BetMultipleData(
    val oddsChange:Int,
    val itemCount:Int,
    val seriesValue:Int,
    val unitStake:Double, //单项投注值
    val thirdRemark:String
)
