package com.galvivio.zzcommon.source.imsport.response

/**
 * IM注单列表event字符串，统一返回【主队-客队，联赛名】
 * @property homeTeam String
 * @property awayTeam String
 * @property leagueName String
 */
data class IMEventName(
        var homeTeam:String,
        var awayTeam:String,
        var leagueName:String)
