/*
 * Holds two coin strings, coin and thirdCoin, plus an integer minAmount.
 */
package com.galvivio.zzcommon.source.eventData.model

data class CoinEntity(
    val coin: String,
    val thirdCoin: String,
    val minAmount: Int
)
