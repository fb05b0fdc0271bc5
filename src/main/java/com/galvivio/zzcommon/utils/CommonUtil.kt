/*
 * Formats integer amounts, showing exact multiples of ten thousand as a count of 万 and other
 * values through formatBalance.
 */
package com.galvivio.zzcommon.utils

import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.widget.wallet.formatBalance
import kotlin.jvm.JvmStatic

object CommonUtil {
    @JvmStatic
    fun <T> Iterable<T>?.joinToString(separator: CharSequence): String = this?.joinToString(separator, "") ?: ""

    /**
     * Applies 万 only from 10000 to 500000: e.g. 30000 gives "3万", while 510000 goes through
     * formatBalance.
     */
    fun Int.formatNumber(coinData: BalanceEntity): CharSequence = if(this < 10000 || this >= 500001) {
        formatBalance(this.toDouble(), coinData.coinScale)
    } else {
        if (this % 10000 == 0) {
            "${this / 10000}万"
        } else {
            formatBalance(this.toDouble(), coinData.coinScale)
        }
    }

    /**
     * No upper bound: 120000 gives "12万", while 50000 goes through formatBalance.
     */
    fun Int.formatNumberV2(coinData: BalanceEntity): CharSequence = if (this < 100_000) {
        formatBalance(this.toDouble(), coinData.coinScale)
    } else {
        if (this % 10000 == 0) {
            "${this / 10000}万"
        } else {
            formatBalance(this.toDouble(), coinData.coinScale)
        }
    }
}
