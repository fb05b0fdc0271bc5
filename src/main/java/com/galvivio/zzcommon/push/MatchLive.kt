/*
 * Wraps a push channel id and its raw JSON payload: channels 446 and 447 decode data as
 * SubscribeLive, others as Match, and tag() builds a key from the decoded fields.
 */
package com.galvivio.zzcommon.push

import com.lp.st.base.utils.blankj.GsonUtils

data class MatchLive(
    var channelId: Int,
    var data: String
) {

    fun isLive() = channelId == 446 || channelId == 447

    fun isFunAnchor() = channelId == 447

    fun live(): SubscribeLive {
        return GsonUtils.fromJson(data, SubscribeLive::class.java)
    }

    fun match(): Match {
        return GsonUtils.fromJson(data, Match::class.java)
    }

    fun tag() = if (isLive()) live().hid + live().eid else match().matchId + match().goalTime
}
