package com.galvivio.zzcommon.source.yj.model.betbean

/**
 * 下注数据对象。
 */
data class BetOptionList(
    val marketId: Int,  //盘口id
    val optionType: Int,
    var odds: Double, //赔率
    val oddsFormat: Int //赔率格式
 )
