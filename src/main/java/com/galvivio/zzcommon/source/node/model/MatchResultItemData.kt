/*
 * Holds one match's result, with nullable scores, names and tech data.
 */
package com.galvivio.zzcommon.source.node.model

/**
 * 比赛结果
 */
data class MatchResultItemData
(
    val id: Int, val gameId: Int, val leagueId: Int,
    val matchId: Int, val id188: Int?, val homeScore: String?,
    val awayScore : String?,val  homeHalf : Any?,val  awayHalf : Any?
    ,val  gameName: String?,val  leagueName: String?
    ,val  home: String?,val  away: String?
    ,val  tech : TechData?,var  startTime : String?
)
{
    /**
     * 是否已有主队比分
     */
    fun isHave() : Boolean{
        // Only the home score is checked, so the away score may still be null.
        return  homeScore != null
    }
}
