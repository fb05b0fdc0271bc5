/*
 * Result of IMessageContentAll: the full message text, a VIP span value, title image URLs and an
 * optional image.
 */
package com.galvivio.zzcommon.source.eventData.model.message

data class ProcessedMessageWithVipTitle(
    var vipSpan: Int,
    var exclusiveTitleUrl: String,
    var titleUrl: String,
    var all: CharSequence,
    var image: String?
)
