/*
 * Sealed outcomes: no limit, a required VIP level, or a busy channel.
 */
package com.galvivio.zzcommon.source.userinfo.model

sealed class VipLimit {
    object None : VipLimit()

    data class VipRequired(val level: Int) : VipLimit()

    object ChannelBusy : VipLimit()
}
