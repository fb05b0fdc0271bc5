/*
 * Pairs a winning team's id and name; Gson maps the JSON keys WinningTeamId and WinningTeamName
 * onto these nullable fields.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WinningTeam(
    @SerializedName("WinningTeamId")
    val winningTeamId: Int?,

    @SerializedName("WinningTeamName")
    val winningTeamName: String?,
) : Serializable
