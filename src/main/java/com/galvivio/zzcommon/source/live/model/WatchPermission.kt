/*
 * Watch permission result with a numeric code, a type string and a list of tips.
 */
package com.galvivio.zzcommon.source.live.model

data class WatchPermission(
    val code: Int,
    val tips: List<WatchPermissionTip>,
    val type: String
)
