/*
 * Holds the target user's uid, account and nick, a ttl with its text form, cate, remark and
 * version; platform defaults to 2 when not passed.
 */
package com.galvivio.zzcommon.source.eventData.model.message.socketbean

data class B08SendBanUserBean (
    val targetUid: Int,
    val targetAccount: String,
    val targetNick: String,
    val ttl: Int,
    val ttlText: String,
    val cate: String,
    val remark: String,
    val platform: Int = 2,
    val version: String
)
