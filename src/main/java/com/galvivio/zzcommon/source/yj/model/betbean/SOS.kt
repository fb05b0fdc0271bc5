package com.galvivio.zzcommon.source.yj.model.betbean

/**
 * 赛事设置里的赔率范围
 * */
data class SOS(
        val sn:Int,
        val `in`:Int,
        val sodd:Double,
        val mi:Double,
        val mx:Double
)
