/*
 * A stream payload holding optional market and event lists.
 */
package com.galvivio.zzcommon.source.bti.model

data class BEventData(
    val markets: List<BMarket>?,
    val events: List<BEvent>?
) : BaseEventStreamData()
