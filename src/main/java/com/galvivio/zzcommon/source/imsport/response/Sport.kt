package com.galvivio.zzcommon.source.imsport.response

/**
 * ## 赛事列表
 */
data class Sport(
        val Events: List<Event>?,
        val OrderNumber: Int,
        val SportId: Int,
        val SportName: String
)
