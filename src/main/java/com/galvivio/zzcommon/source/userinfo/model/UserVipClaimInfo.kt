/*
 * Holds one VIP award claim as an immutable value: award and address identifiers, the user's level
 * and status, and request and header details.
 */
package com.galvivio.zzcommon.source.userinfo.model

/**
 * Only betflowAmount and depositAmount accept null; every other field has no default and must be
 * passed.
 */
data class UserVipClaimInfo(
    val addressId: String,
    val awardId: String,
    val awardType: String,
    val bonusSubType: Int,
    val coinCode: String,
    val headerAppType: String,
    val headerCoinCode: String,
    val headerDeviceId: String,
    val headerHost: String,
    val headerLanguage: String,
    val headerOsType: Int,
    val headerToken: String,
    val headerUid: Int,
    val headerUserAgent: String,
    val headerVersion: String,
    val language: String,
    val level: Int,
    val requestIp: String,
    val requestUrl: String,
    val betflowAmount: Double?,
    val depositAmount: Double?,
    val status: Int,
)
