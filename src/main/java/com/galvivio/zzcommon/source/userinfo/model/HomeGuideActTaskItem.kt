/*
 * One guide-activity task: its type, on flag, deposit activity id and participation conditions.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class HomeGuideActTaskItem(
    val taskType: Int = 0,
    val enabled: Boolean = false,//是否开启活动
    val firstDepositActId: Int = 0,//	活动id
    val participationConditions: List<Int>? = null
)
