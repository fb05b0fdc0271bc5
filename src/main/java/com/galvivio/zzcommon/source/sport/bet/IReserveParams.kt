/*
 * Open base for reserve-bet limits; each method returns 0.0 or an empty string unless overridden.
 */
package com.galvivio.zzcommon.source.sport.bet

open class IReserveParams {
    open fun getMinBetAmount(): Double = 0.0

    open fun getMaxBetAmount(reserveOdd: Double, handicap: Int): Double = 0.0

    open fun getAmountLimit(reserveOdd: Double, channelId: Int, currencyId: String?, handicap: Int): CharSequence = ""
}
