/*
 * Rebate settings for one game type, with a rebate cap and per-level details.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class VipRebateConfig(
    val gameType: String, // 游戏类型
    val gameTypeId: Int, // 游戏类型ID
    val rebateLimit: Long, // 返水上限
    val vipRebateDetails: List<VipRebateDetail> // VIP返水详情列表
)
