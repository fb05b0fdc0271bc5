package com.galvivio.zzcommon.massage

/**
 * One row of the match message list: when it was sent, its heading and its HTML body.
 */
data class MessageModel(
    var time: String? = "",
    var title: String? = "",
    var content: String? = ""
)
