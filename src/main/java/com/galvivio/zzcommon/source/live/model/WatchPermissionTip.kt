/*
 * One permission tip: whether it is obtained, plus optional tip and cycle text.
 */
package com.galvivio.zzcommon.source.live.model

data class WatchPermissionTip(
    val isObtain: Boolean,
    val tip: String?,
    val cycle: String?
)
