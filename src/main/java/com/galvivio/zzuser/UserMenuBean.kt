/*
 * Holds one user menu entry: its id, title, icon resource and message fields.
 */
package com.galvivio.zzuser

data class UserMenuBean(
    var id: Int,
    var title: String,
    var iconRes: Int,
    var messageCount: Int, //消息数量
    var messageType: Int
)
