/*
 * Mutable paged query parameters keyed by a list of status codes, starting at page 1 with size
 * 200.
 */
package com.galvivio.zzcommon.source.ob.model

data class GetPMReserveOrderListBody(
    var preOrderStatusList: List<Int> = emptyList(),
    var timeType: Int? = null,
    var beginTime: Long? = null,
    var endTime: Long? = null,
    var page: Int = 1,
    var size: Int = 200,
) {
    /**
     * Time type is fixed at 3, with no range.
     */
    constructor(preOrderStatusList: List<Int>) : this(preOrderStatusList, 3)
}
