/*
 * Holds the league name of one event as a single immutable value.
 */
package com.galvivio.zzsport.leaguefilter

data class EventItem(val league:String)
