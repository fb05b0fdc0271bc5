/*
 * Base reserve response: empty order id, and a status of ReserveOrderStatus.VALID's key unless
 * overridden.
 */
package com.galvivio.zzcommon.source.sport.bet.response

import com.galvivio.zzcommon.source.sport.bet.ReserveOrderStatus

open class IReserveResponse {

    open fun getOrderId(): String {
        return ""
    }

    open fun getReserveOrderStatus(): Int {
        return ReserveOrderStatus.VALID.key
    }
}
