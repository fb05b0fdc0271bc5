/*
 * Pairs an order id with its status code and checks that code against three YJPlaceBetStatus
 * values.
 */
package com.galvivio.zzcommon.source.yj.model.betbean

import com.galvivio.zzcommon.source.yj.utils.YJPlaceBetStatus

/**
 * @param oid 订单id
 * @param st 订单状态
 */
data class YJBetStatusModel(
        val oid:String,
        val st:Int
){
    fun isConfirmOrder(): Boolean {
        // Any code other than these three returns false.
        return st == YJPlaceBetStatus.Canceled.value || st == YJPlaceBetStatus.Refused.value || st == YJPlaceBetStatus.Confirming.value
    }
}
