package com.galvivio.zzcommon.source.eventData.model.message

/**
 * 用户信息数据类
 */
data class UserInfo(
    val account: String? = null,
    val nick: String? = null,
    val uid: Int? = null,
    val enableVisitorMsg: Boolean? = null, // 游客是否可以发言
    val permissions: List<String>? = null // 权限列表
)
