/*
 * Wraps one game's match list and flattens it into plain match ids.
 */
package com.galvivio.zzcommon.source.node.model

import java.io.Serializable

/**
 * 比赛列表数据
 */
data class MatchListData
(
    var count:Int, val gameId:Int,
    val list:List<MatchData>?):Serializable
{
    /**
     * 获取matchId数组
     */
    fun getMatchIdS():List<Int>
    {
        val mis = mutableListOf<Int>()
        // A null list gives an empty id list, not null.
        list?.forEach {
            mis.add(it.matchId)
        }
        return mis
    }
}
