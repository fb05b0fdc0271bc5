package com.galvivio.zzcommon.source.sport.bet.request

import com.galvivio.zzcommon.source.sport.bet.IBetParams

/**
 * 盘口下注数据
 */
data class PMBetRequest(
    val deviceType: Int = 3,//下注设备类型，3:Android手机
    val currencyCode: String,
    val acceptOdds: Int,//接受赔率变更，0-自动拒绝赔率变更，2-自动接受小幅赔率变更，4-自动接受赔率变更
    val deviceImei: String,
    val seriesOrders: List<SeriesOrder>,
    val preBet: String//判断预下注，true-是
) : IBetParams {
    /**
     * 串单(多关)
     *-单关-串关包含一场比赛
     *-混合过关-每个投注是一个系列 赔率快照（预订单）
     */
    data class SeriesOrder(
        val seriesType: Int,//串类别: 1: 混合过关 n*1;2: 2串1;3: n串1;4：  由游戏控制
        val seriesSum: Int,//系列总数
        val fullBet: Int,//1:全额投注 0:过关投注（测试环境此字段代表自动确认预下注）
        val orderDetailList: List<OrderDetail>
    ){
        /**
         * One selection within a series. betAmount is the only mutable field, so the stake can
         * change while the selection stays fixed. Equality and hashCode include it, so a detail
         * changed after being stored in a set or map key is no longer found. placeNum, marketValue
         * and playOptions may be null.
         */
        data class OrderDetail(
            val playId: Long,
            val oddFinally: String,
            val odds: Long,
            var betAmount: Double,
            val playOptionsId: String,//选中玩法选项ID
            val matchId: Long,//选中赛事ID
            val marketTypeFinally: String,
            val placeNum: Int?,//所选玩法选项的位置：1, 2, 3
            val marketId: Long,//盘口ID
            val matchType: Int,//赛事状态：0, 1
            val sportId: Int,//体育种类
            val scoreBenchmark: String,//和局规则：SCORE_ZERO (和局) SCORE_LOSE (输半)
            val playOptionName: String,//投注玩法选项：大小(01),主客(02)...
            val marketValue: String?,//指数, 让球, 总分值
            val playOptions: String?,//所选玩法选项
            val playName: String,
            val sportName: String,
            val matchName: String,
            val tournamentId: Long
        )
    }

}
