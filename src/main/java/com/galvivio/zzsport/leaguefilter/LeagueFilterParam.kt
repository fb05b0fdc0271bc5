/*
 * Serializable arguments for the league filter screen, passed as an Intent extra.
 */
package com.galvivio.zzsport.leaguefilter

import java.io.Serializable

data class LeagueFilterParam(val sportId:Int,val pt:Int,val leagueIds:List<String>?,val business:Int,val timeType:Int?=null):Serializable
