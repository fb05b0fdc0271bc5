package com.galvivio.zzcommon.source.node.model

import java.io.Serializable

/**
 * 比赛数据
 */
data class MatchData(var matchId:Int,
                     val leagueId:Int) : Serializable
{
}
