/*
 * Holds one market's odds items laid out in rows of rowNumber cells, with optional header titles
 * and team names; construction pads the item list so that it fills whole rows.
 */
package com.galvivio.zzcommon.source.sport.detail.deta

data class DetailOdds(
    val id: String,
    /**
     * 玩法名
     */
    var maketName: String,
     /**
     * 体育类型
     */
    val type: Int = -1,
    /**
     * 玩法优先级
     */
    var priority: Int = -1,
    /**
     * 每行排几个
     */
    var rowNumber: Int,
    var detailOddsList: MutableList<DetailOddsItem?>,

    /**
     * 对应marketGroup  
     */
    val inMarketGroupIds: MutableList<String> = mutableListOf(),
    var isShowHead: Boolean = false,

    var topTitleName: DetailOddsHead?
    ,
    val oddTeamName: OddTeamName? = null
) {
    /**
     * Appends to the passed-in list itself, so five items with rowNumber 2 become six, the last
     * one null; rowNumber must be non-zero, because the modulo divides by it.
     */
    init {
        // 补齐空位, 使列表长度为每行个数的整数倍
        while (detailOddsList.size % rowNumber != 0) {
            detailOddsList.add(null)
        }
    }

    data class DetailOddsHead(
        val headNameList: List<String> ,
        val isShowTeamName:Boolean = false

    )
    class OddTeamName(
        val homeName: String,
        val awayName: String,
        val leagueName: String
    )
}
