/*
 * Recharge limits and quick amounts for a coin; the protocol code and name go to
 * CommonCoinProtocol.
 */
package com.galvivio.zzcommon.source.funds.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class RechargeCoinConfig(
    val maxRechargeAmount: Double,
    val minRechargeAmount: Double,
    protocolCode: String,
    protocolName: String,
    val fastAmount: List<Any> = mutableListOf()
) : CommonCoinProtocol(protocolCode, protocolName)
