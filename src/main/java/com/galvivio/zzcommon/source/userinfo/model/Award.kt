/*
 * An immutable data class holding one award record: identifiers, costs, per-user and total limits,
 * status and timestamps.
 */
package com.galvivio.zzcommon.source.userinfo.model

/**
 * Equality, hashCode and copy use all twenty-two constructor properties, so two records that
 * differ only in lastUpdate are not equal.
 */
data class Award(
    val attachments: String,
    val awardId: Int,
    val awardName: String,
    val awardType: Int,
    val cashAmount: Double,
    val cost: Double,
    val createTime: Long,
    val goldCost: Double,
    val id: Int,
    val image: String,
    val individualFinish: Boolean,
    val individualLimit: Int,
    val individualLimitType: String,
    val lastUpdate: Long,
    val maxVipLimit: Int,
    val redeemTotal: Int,
    val sort: Int,
    val status: Int,
    val totalLimit: Int,
    val typeId: Int,
    val typeName: String,
    val vipLimit: Int
)
