/*
 * Describes one tournament; when omitted, hotStatus defaults to 0 and picUrlthumb to an empty
 * string.
 */
package com.galvivio.zzcommon.source.ob.model

data class Tournament(
    val sportId: Int,
    val num: String,
    val tournamentId: String,
    val regionId: String,
    val tournamentLevel: String,
    val nameText: String,
    val hotStatus: Int = 0,
    val picUrlthumb: String = ""
)
