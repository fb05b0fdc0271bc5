/*
 * True when any host of any match is living; an empty list gives false.
 */
@file:JvmName("MatchLiveModelKt")

package com.galvivio.zzcommon.source.live.model

//是否有主播正在直播
fun List<MatchLiveModel>.hasAnyLiving() = any {
    it.hosts.any { host -> host.isLiving() }
}
