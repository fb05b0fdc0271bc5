/*
 * Immutable message record; only id defaults, and isTop must be passed, possibly as null.
 */
package com.galvivio.zzcommon.source.eventData.model

data class ChatLiveMessageEntity(
    val id:Int = 0,
    val message: String,
    val sendTime: String,
    val createTime:String,
    val nickname: String,
    val isTop: Boolean?
)
