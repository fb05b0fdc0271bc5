/*
 * Serializable holder for a list of bet orders, their count, a string-keyed amount map, and
 * loading flags.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance starts with null collections, zero count
 * and false flags.
 */
data class BetOrderRecord(
    var bets: MutableList<BetOrderData>? = null,
    var betsCount: Int = 0,
    var betAmountMap: Map<String, BetAmount?>? = null,

    var dataChange: Boolean = false,
    var isCacheData: Boolean = false,
    var hasMore: Boolean = false, //是否还有更多

) : Serializable
