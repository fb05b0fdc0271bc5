/*
 * Holds one immutable snapshot of a user's guide task: its award, its conditions, betting and VIP
 * progress, binding flags and status fields.
 */
package com.galvivio.zzcommon.source.userinfo.model

/**
 * Equality, hashing, toString and copy all use the 21 constructor properties, and none is
 * nullable, so every value must be supplied.
 */
data class HomeGuideTaskStatus(
    val awardName: String,
    val awardType: Int,
    val condList: List<Cond>,
    val effectiveBettingAmount: Int,
    val effectiveBettingCompleted: Boolean,
    val firstDepositActId: Int,
    val firstDepositActName: String,
    val firstWithdrawalCompleted: Boolean,
    val isBankCardBound: Boolean,
    val isPhoneBound: Boolean,
    val isWithinValidPeriod: Boolean,
    val registerDate: Long,
    val remainingDays: Int,
    val statusCode: Int,
    val statusDesc: String,
    val targetVipLevel: Int,
    val taskName: String,
    val taskStatusEnum: Int,
    val taskType: Int,
    val userBettingAmount: Int,
    val userVipLevel: Int
)
