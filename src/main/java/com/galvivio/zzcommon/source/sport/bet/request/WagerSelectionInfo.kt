package com.galvivio.zzcommon.source.sport.bet.request

/**
 * 选项信息
 */
data class WagerSelectionInfo(
    val BetTypeId: Int,
    val BetTypeSelectionId: Int,
    val EventId: Int,
    val Handicap: Double, //盘口
    val MarketlineId: Int,
    val Odds: Double, // 注单赔率
    val OddsType: Int,
    val OutrightTeamId: Int,
    val PeriodId: Int,
    val Specifiers: String? = null,
    val SportId: Int,
    val WagerSelectionId: Long,
    val RefId: Long,
    val ReturnNearestHandicap: Boolean = true // 服务端是否返回最接近的盘口(默认值:true)
)
