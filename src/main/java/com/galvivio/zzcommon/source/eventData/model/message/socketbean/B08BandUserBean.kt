/*
 * Value holder where delUid and msgType may be null, while the other fields are required.
 */
package com.galvivio.zzcommon.source.eventData.model.message.socketbean

data class B08BandUserBean (
    val account: String,
    val delUid: Int?,
    val msg: String,
    val uid: Int,
    val msgType: Int?
)
