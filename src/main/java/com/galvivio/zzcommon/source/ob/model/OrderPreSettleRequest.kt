package com.galvivio.zzcommon.source.ob.model

import com.google.gson.annotations.SerializedName

/**
 * 预约结算-订单提交预约结算
 * [orderNo] 单号
 * [frontSettleAmount] 玩家提交预约结算金额
 * [settleAmount]预约结算的赔付金额
 * [deviceType] 1:web 2:mobile 3:android 4:ios
 */
data class OrderPreSettleRequest(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("frontSettleAmount")
    val frontSettleAmount: String,
    @SerializedName("settleAmount")
    val settleAmount: String,
    @SerializedName("deviceType")
    val deviceType: Int = 3,
)
