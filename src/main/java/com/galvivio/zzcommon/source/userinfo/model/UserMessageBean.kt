/*
 * Holds one user message record as a flat set of values with no behaviour of its own.
 */
package com.galvivio.zzcommon.source.userinfo.model

/**
 * Every property has a default, so the JVM class also gets a no-argument constructor.
 */
data class UserMessageBean(
    val summary: String ="",
    val creator: String ="",
    val showClient: String  ="",
    val lastOperator: String  ="",
    val endDate: Long=0L,
    val language: String  ="",
    val type: Int=0,
    val content: String ="",
    val agents: String  ="",
    val vipLevel: String  ="",
    val createTime: Long=0L,
    val iconType: Int=0,
    val name: String  ="",
    val id: Int=0,
    val userType: Int=0,
    val effectiveDate: Long=0L,
    val status: Int=0,
)
