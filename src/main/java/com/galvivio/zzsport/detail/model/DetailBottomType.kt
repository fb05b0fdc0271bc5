/*
 * Closed set of bottom tab kinds, each a singleton holding a numeric type code and two position
 * indexes; valueOf turns a stored code back into its singleton.
 */
package com.galvivio.zzsport.detail.model

sealed class DetailBottomType (
    val type: Int,
    val detailPosition: Int,
    val funPosition: Int
    )
{
    /**
     * funPosition is -1 for Betting, Data and Plan, while ChatRoom, YLSelfBet and MoreAnchors take
     * 0, 1 and 2.
     */
    object Betting : DetailBottomType(type = 0, detailPosition = 0, funPosition = -1) // 投注
    object Data : DetailBottomType(type = 1, detailPosition = 2, funPosition = -1) // 数据
    object ChatRoom : DetailBottomType(type = 2, detailPosition = 1, funPosition = 0) // 聊天室
    object Plan : DetailBottomType(type = 3, detailPosition = 3, funPosition = -1) // 计划
    object MoreAnchors: DetailBottomType(type = 4, detailPosition = 4, funPosition = 2) // 更多主播
    object YLSelfBet : DetailBottomType(type = 5, detailPosition = 5, funPosition = 1) // 投注本部

    companion object {
        /**
         * Codes 0 to 5 are distinct, so at most one branch matches; any other value, such as 9,
         * falls back to Betting rather than failing.
         */
        fun valueOf(type:Int):DetailBottomType {
            return when(type){
                Betting.type -> Betting
                Data.type -> Data
                ChatRoom.type -> ChatRoom
                Plan.type -> Plan
                MoreAnchors.type -> MoreAnchors
                YLSelfBet.type -> YLSelfBet
                else -> Betting
            }
        }

    }
}
