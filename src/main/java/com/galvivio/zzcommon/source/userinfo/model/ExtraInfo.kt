/*
 * Holds one immutable record of extra details, with no behavior beyond what a Kotlin data class
 * generates.
 */
package com.galvivio.zzcommon.source.userinfo.model

/**
 * All forty properties are non-null vals with no defaults, so every value must be passed at
 * construction, and equals, hashCode, toString and copy cover them all. deliverTime is typed Any,
 * so it accepts any non-null value, and using it as a specific type needs a type check or cast.
 */
data class ExtraInfo(
    val address: String,
    val afterAmount: Double,
    val applyRemark: String,
    val beforeAmount: Double,
    val bettingAmount: Int,
    val cashAmount: Double,
    val cost: Double,
    val deliverTime: Any,
    val firstVerifyRemark: String,
    val goldCost: Double,
    val hostId: Int,
    val hostName: String,
    val individualLimit: Int,
    val individualLimitType: String,
    val itemName: String,
    val logisticsCode: String,
    val logisticsCompany: String,
    val lotteryId: Int,
    val matchId: String,
    val maxVipLimit: Int,
    val multi: Int,
    val needDelivery: Int,
    val orderId: String,
    val paymentId: Int,
    val paymentStr: String,
    val prizeLevel: Int,
    val rate: Int,
    val rebateId: Int,
    val receiver: String,
    val receiverPhone: String,
    val rechargeAmount: Int,
    val rechargeUserType: Int,
    val rechargeUserTypeStr: String,
    val redeemVipLvl: Int,
    val secondVerifyRemark: String,
    val sendRecordId: Int,
    val typeId: Int,
    val typeName: String,
    val verifyActName: String,
    val vipLimit: Int
)
