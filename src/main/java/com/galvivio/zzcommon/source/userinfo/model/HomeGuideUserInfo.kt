/*
 * Immutable data class holding activity amounts, dates, rules text and a list of
 * HomeGuideTaskStatus entries; every field is required and non-null.
 */
package com.galvivio.zzcommon.source.userinfo.model

/**
 * Fields typed Any accept any non-null value, so readers must check the runtime type before use.
 */
data class HomeGuideUserInfo(
    val amount: Int,
    val depositAmount: Int,
    val mustDepositDate: Any,
    val status: Int,
    val validBetAmount: Int,
    val actEndDate: Long,
    val actId: Int,
    val actName: String,
    val actStartDate: Long,
    val activityRules: String,
    val awardValidPeriod: Any,
    val coinCode: Any,
    val content: List<String>,
    val device: Any,
    val duration: Any,
    val fullPlatform: Any,
    val ip: Any,
    val registerDate: Long,
    val taskStatus: List<HomeGuideTaskStatus>,
)
