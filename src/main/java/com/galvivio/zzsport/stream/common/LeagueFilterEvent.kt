/*
 * Serializable filter message with optional league ids and pt, sportId and business numbers.
 */
package com.galvivio.zzsport.stream.common

import java.io.Serializable

data class LeagueFilterEvent(
    val leagueIds: List<String>?,
    val pt: Int,
    val sportId: Int,
    val business: Int
) : Serializable
