/*
 * Holds a member's code, company, currency and spread group, plus server time and status.
 */
package com.galvivio.zzcommon.source.imsport.response

data class GetMemberByTokenResp(
    val CompanyId: Int,
    val CurrencyCode: String,
    val MemberCode: String,
    val ServerTime: String,
    val SpreadGroup: String,
    val StatusCode: Int,
    val StatusDesc: String
)
