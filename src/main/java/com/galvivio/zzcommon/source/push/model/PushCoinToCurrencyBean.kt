package com.galvivio.zzcommon.source.push.model

import java.io.Serializable

/**
 * exchangeRate stays text while both amounts are Doubles, each with its own scale.
 */
data class PushCoinToCurrencyBean(
    val coin: String,//coin
    val coinAmount: Double,//coin数量
    val coinScale: Int,//coin权重
    val currency: String,//legal currency
    val currencyAmount: Double,//currency数量
    val exchangeRate: String,//汇率
    val currencyScale: Int,//currency权重
) : Serializable
