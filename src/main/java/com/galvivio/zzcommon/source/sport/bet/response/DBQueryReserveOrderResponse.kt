/*
 * Reserve-order query result exposing its order number and pre-order status through
 * IReserveResponse.
 */
package com.galvivio.zzcommon.source.sport.bet.response

data class DBQueryReserveOrderResponse(
    val orderNo: String,
    val preOrderStatus: Int
) : IReserveResponse() {
    override fun getOrderId(): String {
        return this.orderNo
    }

    override fun getReserveOrderStatus(): Int {
        return preOrderStatus
    }
}
