/*
 * Holds a pushed channel id and its live room ids, which Gson reads from the JSON key data.
 */
package com.galvivio.zzcommon.source.live.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AnchorChangePushBean(val chId:Int,
                                @SerializedName("data")
                                val liveRoomIds:List<Int>) : Serializable
