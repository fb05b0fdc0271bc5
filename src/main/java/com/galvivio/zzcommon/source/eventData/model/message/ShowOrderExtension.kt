/*
 * Holds a bet order's display fields for attaching to a message, with odds and amounts kept as
 * strings.
 */
package com.galvivio.zzcommon.source.eventData.model.message

/**
 * Only isFBOrder is a val; every other property can be reassigned, and orderStatus defaults to -1.
 */
data class ShowOrderExtension(
    var betTitle: String? = "",
    var betSection: String? = "",
    var odd: String? = "",
    var betAmount: String? = "",
    var wonAmount: String? = "",
    var orderStatus: Int = -1,
    var betId: String? = null,
    var isEarlySettlement: Boolean = false,
    var assetSymbol: String = "",
    var orderId: String = "",
    var titleId: String = "",
    var exclusiveTitleId: String = "",
    var matchId: String? = "",
    val isFBOrder: Boolean = false,
)
