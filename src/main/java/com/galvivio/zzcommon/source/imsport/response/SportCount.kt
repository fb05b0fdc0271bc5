package com.galvivio.zzcommon.source.imsport.response

/**
 * 赛事类型数量
 * @param SportId 运动id
 * @param SportName 运动名
 * @param sort 顺序
 */
data class SportCount(
        val CompetitionList: Any,
        val Count: Int,
        val EarlyFECount: Int,
        val OPCount: Int,
        val IsCombo: Boolean,
        val IsHasLive: Boolean,
        val ORCount: Int,
        val ProgrammeList: Any,
        val RBFECount: Int,
        val SportId: Int,
        val SportName: String,
        val TodayFECount: Int,
        val sort: Int
)
