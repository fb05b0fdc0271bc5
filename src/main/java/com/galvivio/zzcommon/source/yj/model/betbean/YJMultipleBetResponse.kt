package com.galvivio.zzcommon.source.yj.model.betbean

import com.galvivio.zzcommon.source.sport.bet.IBetEvent

/**
 * @param bms variation 投注mapping下注数据
 * @param sos subId-odds sub盘口集合
 */
data class YJMultipleBetResponse(
        val bms:List<BMS> = emptyList(),//投注列表数据源
        val sos:List<SOS> = emptyList() //meId-(mktId-(subId-odds)) 赔率范围
){
    val eventList: List<IBetEvent>
        get() {
            return bms
        }

}
