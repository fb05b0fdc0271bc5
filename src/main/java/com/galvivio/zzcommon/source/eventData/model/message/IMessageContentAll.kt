/*
 * Lets a message produce its content with VIP icon and title images.
 */
package com.galvivio.zzcommon.source.eventData.model.message

interface IMessageContentAll {
    fun getMessageContentWithIconAndTitleImg(): ProcessedMessageWithVipTitle
}
