/*
 * Carries a chat message with its sender fields and an untyped payload in ext.
 */
package com.galvivio.zzcommon.source.eventData.model.message

/**
 * Data-class equality and copy cover all eleven constructor properties, and ext is compared by its
 * own equals.
 */
data class SendMsgBean(
    var uid: Int = -1,
    var msg: String = "",
    var nick: String? = "",
    var chId: String = "",
    var role: Int = 0,
    var time: Long = 0L,
    var token: String = "",
    var account: String? = "",
    var vip: Int = 0,
    var msgType: Int = 1,
    var ext: Any? = null
)
