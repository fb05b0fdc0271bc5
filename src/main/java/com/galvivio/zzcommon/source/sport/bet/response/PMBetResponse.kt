/*
 * Holds the result of placing a bet: overall totals, a global ID, a lock value, and two order
 * lists that share one nested record type, all exposed through IPlaceResponse.
 */
package com.galvivio.zzcommon.source.sport.bet.response

/**
 * pm服下注返回数据
 * */
data class PMBetResponse(
    val betMoneyTotal: String,
    val globalId: String,
    val lock: Int,
    val maxWinMoneyTotal: Double,
    val orderDetailRespList: List<OrderDetailResp>,
    val seriesOrderRespList: List<OrderDetailResp>,
) : IPlaceResponse {

    /**
     * Record shared by both order lists; it keeps bet and win figures twice, as money and amount
     * doubles, and keeps odds and market values as strings.
     */
    data class OrderDetailResp(
        val addition: String,
        val betMoney: Double,
        val betAmount: Double,
        val marketValues: String,
        val matchInfo: String, // 赛事详情
        val maxWinMoney: Double,
        val maxWinAmount: Double,
        val oddsValues: String, // 赔率信息
        val orderNo: String,
        val orderStatusCode: Int, // 订单状态code
        val playName: String,
        val playOptionsId: String,
        val scoreBenchmark: String, // 当前比分
        val teamName: String, // 队伍名称
        val marketType: String,
        val matchStatus: Int, // 赛事状态
        val matchType: Int, // 赛事类型
        val playOptionName: String,
        val oddsType: String,
        val matchDetailType: Int
    )

}
