package com.galvivio.zzcommon.source.ob.model

import com.google.gson.annotations.SerializedName

/**
 * 预约结算-订单提交预约结算
 * [preSettleOrderStatus] 预约结算状态
 * [0:订单预约结算申请调用成功有结果,如全部注单结算成功或结算失败,或申请预约结算不成功]
 * [1:预约结算成功受理]
 * [2:订单未下注]
 * [3:订单已预约结算]
 * [orderNo] 订单号
 * [frontSettleAmount] 预约结算金额
 */
data class OrderPreSettleConfirm(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("preSettleOrderStatus")
    val preSettleOrderStatus: Int,
    @SerializedName("frontSettleAmount")
    val frontSettleAmount: String,
)
