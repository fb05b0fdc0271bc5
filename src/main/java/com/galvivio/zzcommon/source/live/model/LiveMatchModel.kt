/*
 * Holds one live match row parsed by Gson, keeping the raw liveStatus integer private and exposing
 * it as a LiveStatus.
 */
package com.galvivio.zzcommon.source.live.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.source.live.LiveStatus
import java.io.Serializable

data class LiveMatchModel(
    val guestTeamName: String,

    val hostId: Int,

    val hostName: String,

    val hostPhotoId: Int,

    val league: String,

    val liveRoomId: Int,

    @SerializedName("liveStatus")
    private val liveStatusValue: Int,

    val masterTeamName: String,

    val matchId: String,

    val matchType: String,

    val startDate: String,

    val voidSourceUrl: String,
) : Serializable {
    /**
     * An assigned value wins; while unset or set back to null, each read recomputes it from
     * liveStatusValue.
     */
    var liveStatus: LiveStatus? = null
        get() = field ?: LiveStatus.valueOf(liveStatusValue)
}
