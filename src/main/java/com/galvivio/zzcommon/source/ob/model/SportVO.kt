/*
 * Groups one sport's id and display name with its tournament list.
 */
package com.galvivio.zzcommon.source.ob.model

data class SportVO(
    val id: String,
    val nameText: String,
    val tournamentList: List<Tournament>
)
