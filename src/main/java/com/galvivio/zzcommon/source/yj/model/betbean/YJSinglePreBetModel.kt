package com.galvivio.zzcommon.source.yj.model.betbean

import com.galvivio.zzcommon.source.sport.bet.IBetEvent

data class YJSinglePreBetModel(
    val mid: Int, //赛事id
    val op: YJPreOption,
    val smin: Double,//单注最低金额
    val smax:  Double,//单注最高金额
    val odds: Double,//赔率
    val au: Int,//是否支持k币
    val bmon: Int,//最大可用k币
    val bms: Int,//单注抵扣上限
    val ss: Int,//下注状态 1 正常 5 未开盘 其他 不明确
    val re: String,//玩法名字
) : IBetEvent() {

    /**
     * The configured odd comes from op, not from the odds field.
     */
    override fun getConfigOdd(): Double = op.oddByConfig

    // 欧赔赔率
    override fun getEuropeOdd(): Double = op.od
    /**
     * The match id is used as the dish id in decimal form, so mid 123 gives "123".
     */
    override fun getDishId(): String {
        return mid.toString()
    }
}
