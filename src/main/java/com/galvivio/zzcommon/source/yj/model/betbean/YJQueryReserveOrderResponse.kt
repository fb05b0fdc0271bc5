/*
 * Result of a reserve-order query, whose IReserveResponse overrides map oid to the order id and
 * rst to the status.
 */
package com.galvivio.zzcommon.source.yj.model.betbean

import com.galvivio.zzcommon.source.sport.bet.response.IReserveResponse

data class YJQueryReserveOrderResponse(
        val oid:String,
        val id:String,
        val sat:String,
        val rst:Int,
        val cte:Long
):IReserveResponse(){
    override fun getOrderId(): String {
        return oid
    }

    override fun getReserveOrderStatus(): Int {
        return rst
    }

}
