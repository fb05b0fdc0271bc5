/*
 * Groups a league's matches and sub-items under an id and title.
 */
package com.galvivio.zzsport.result.ui

data class LeagueSection(val id: String, val title: String, val matches: List<MatchItem>, val subItems: List<MatchItem>)
