/*
 * Serializable totals for one currency: formatted stake, net win and bet count, defaulting to "0",
 * "0" and 0.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import java.io.Serializable

data class BetAmount(
    var betTotalAmount: String = "0",
    var betWinAmount: String = "0",
    var betCount: Int = 0,
) : Serializable
