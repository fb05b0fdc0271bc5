/*
 * Bundles a search text with a sport id as one Serializable value.
 */
package com.galvivio.zzsport.leaguefilter

import java.io.Serializable

data class LeagueSearchParam(val searchText: String, val sportId: Int) : Serializable
