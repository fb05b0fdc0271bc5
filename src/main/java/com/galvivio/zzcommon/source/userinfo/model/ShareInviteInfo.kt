/*
 * Serializable record of an invite code with its owner, country, status and timestamps.
 */
package com.galvivio.zzcommon.source.userinfo.model

import java.io.Serializable

data class ShareInviteInfo(
    var code: String = "",
    var countryId: String = "",
    var createTime: Long = 0L,
    var status: Int = 0,
    var updateTime: Long = 0L,
    var userId: Long = 0L,
    var username: String = ""
) : Serializable
