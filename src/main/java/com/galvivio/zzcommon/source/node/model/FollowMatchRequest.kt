package com.galvivio.zzcommon.source.node.model

import java.io.Serializable

/**
 * 关注比赛
 */
data class FollowMatchRequest(val pid : String ,
                              val uid : Int, val tpId : String, val gameId : Int, val matchId : String, val status : Int) : Serializable{
}
