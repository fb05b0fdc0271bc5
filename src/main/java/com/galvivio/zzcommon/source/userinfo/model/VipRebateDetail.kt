/*
 * One rebate percentage entry keyed by VIP level and platform id.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class VipRebateDetail(
    val level: Int, // VIP等级
    val percentage: Double, // 返水百分比
    val platformId: Int, // 平台ID
)
