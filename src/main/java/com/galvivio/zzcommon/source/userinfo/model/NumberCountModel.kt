package com.galvivio.zzcommon.source.userinfo.model

import java.io.Serializable

/**
 * 未读消息数 (/user/message/group/count)
 */
data class NumberCountModel(
    var allCount: Int = 0
) : Serializable
