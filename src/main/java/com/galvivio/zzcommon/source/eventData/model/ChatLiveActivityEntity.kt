/*
 * Immutable activity record where only id and sportUrl have defaults; other fields are required.
 */
package com.galvivio.zzcommon.source.eventData.model

data class ChatLiveActivityEntity(
    val id:Int  = 0,
    val sportUrl:String = "",
    val name: String,
    val picture: String,
    val introduce: String,
    val activityId: String
)
