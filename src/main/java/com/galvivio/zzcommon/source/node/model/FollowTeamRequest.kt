package com.galvivio.zzcommon.source.node.model

import java.io.Serializable

/**
 * 关注队伍
 */
data class FollowTeamRequest(val pid : String  ,
                             val uid : Int, val tpId : String, val gameId : Int, val name : String, val status : Int) : Serializable{
}
