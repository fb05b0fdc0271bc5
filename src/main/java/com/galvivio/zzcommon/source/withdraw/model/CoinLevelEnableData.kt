/*
 * Holds per-currency enable flags and answers whether a balance's coin is enabled.
 */
package com.galvivio.zzcommon.source.withdraw.model

import com.galvivio.zzcommon.source.funds.model.BalanceEntity

data class CoinLevelEnableData(
    val BTC: Boolean,
    val ETH: Boolean,
    val USDT: Boolean,
    val VND: Boolean,
    val CNY: Boolean,
) {
    /**
     * Matching is exact and case-sensitive on coinCode; any other code, such as "btc", counts as
     * enabled.
     */
    fun isCoinEnable(coin: BalanceEntity) = when (coin.coinCode) {
        "BTC" -> {
            BTC
        }
        "ETH" -> {
            ETH
        }
        "USDT" -> {
            USDT
        }
        "VND" -> {
            VND
        }
        "CNY" -> {
            CNY
        }
        else -> true
    }
}
