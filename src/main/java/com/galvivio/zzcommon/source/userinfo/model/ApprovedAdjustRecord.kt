/*
 * Holds one approved adjustment record: amounts, the applicant, two approval stages each with
 * approver, remark, status and time, plus user and parent details.
 */
package com.galvivio.zzcommon.source.userinfo.model

/**
 * Every field is non-null; times are Long and statuses Int, and as a data class two records are
 * equal only when all fields match.
 */
data class ApprovedAdjustRecord(
    val afterAmount: Double,
    val amount: Double,
    val applicant: String,
    val createTime: Long,
    val firstApprover: String,
    val firstRemark: String,
    val firstStatus: Int,
    val firstTime: Long,
    val id: Int,
    val parentId: Int,
    val parentName: String,
    val platformTypeName: String,
    val remark: String,
    val secondApprover: String,
    val secondRemark: String,
    val secondStatus: Int,
    val secondTime: Long,
    val userId: Int,
    val username: String,
    val vipLevel: Int
)
