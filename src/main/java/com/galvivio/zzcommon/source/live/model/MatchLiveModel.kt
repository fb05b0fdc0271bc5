/*
 * Groups a match's hosts with its raw live and ban status codes; the displayed status comes from
 * the hosts, not the match's own liveStatus.
 */
package com.galvivio.zzcommon.source.live.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.source.live.LiveStatus
import java.io.Serializable

/**
 *  直播业务model
 */
data class MatchLiveModel(

    val hosts: List<AnchorModel>,

    @SerializedName("liveStatus")
    private val liveStatusValue: Int,


    @SerializedName("status")
    val liveBanStatus: Int,


    val matchId: String,




    val isSpecialLeague: Boolean,
) : Serializable {

    //直播显示的状态，取第一个主播的状态
    val liveDisplayStatus: LiveStatus?
        get() {
            // An empty host list or a null first status yields null.
            return hosts.getOrNull(0)?.liveStatus?.let { LiveStatus.valueOf(it) }
        }



}
