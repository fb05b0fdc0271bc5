/*
 * Mutable paged query parameters: an order status, then either a time type or a begin/end range,
 * starting at page 1 with size 200.
 */
package com.galvivio.zzcommon.source.ob.model

data class GetPMOrderListBody(
    var orderStatus: Int = 0,
    var timeType: Int? = null,
    var beginTime: Long? = null,
    var endTime: Long? = null,
    var page: Int = 1,
    var size: Int = 200,
    var matchId: String? = null, //赛程ID
) {
    /**
     * The no-argument form gives status 0, time type 4 and no range.
     */
    constructor() : this(0, 4, null, null)

    constructor(timeType: Int) : this(1, timeType)

    /**
     * Status 1 with an explicit range; timeType is null here.
     */
    constructor(beginTime: Long, endTime: Long) : this(1, null, beginTime, endTime)
}
