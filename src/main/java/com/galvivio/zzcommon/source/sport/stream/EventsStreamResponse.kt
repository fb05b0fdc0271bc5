/*
 * Carries one page of league-grouped stream data with paging and search flags, and implements
 * Serializable.
 */
package com.galvivio.zzcommon.source.sport.stream

import java.io.Serializable

data class EventsStreamResponse(
    val data: MutableList<EventsStreamLeagueData> = mutableListOf(),
    var isMore: Boolean = false,
    var pt: Int = 0,
    var isSearchData: Boolean = false,
    val nextPage: Int? = null,
) : Serializable
