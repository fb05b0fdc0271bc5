/*
 * Serializable holder pairing two GiftTopBean ranking lists, cashGiftTop5 and goldGiftTop5.
 */
package com.galvivio.zzcommon.source.eventData.model

import java.io.Serializable

data class LiveDonateTopBean(
    val cashGiftTop5: List<GiftTopBean>,
    val goldGiftTop5: List<GiftTopBean>,
) : Serializable
