/*
 * View-type constants that the search result adapter uses to pick its row layouts.
 */
@file:JvmName("LeagueSearchResultAdapterKt")

package com.galvivio.zzsport.leaguefilter

const val VIEW_TYPE_SPORT_TITLE = 1

const val VIEW_TYPE_CONTENT = 2
