/*
 * Holds a user's VIP level, betting progress, upgrade and downgrade times and claim records.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class VipExpBean(
    val currentBetting: Double,
    val lastUpgradeTime: Long,
    val maintainReqBetting: String,
    val nextDownGradeDate: Long,
    val promoBettingReq: Double,
    val userVipClaimInfo: List<UserVipClaimInfo>,
    val vipLevel: Int
)
