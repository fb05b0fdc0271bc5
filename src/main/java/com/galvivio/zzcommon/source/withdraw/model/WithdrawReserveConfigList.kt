/*
 * Finds the reserve withdrawal config for a coin and withdrawal type.
 */
package com.galvivio.zzcommon.source.withdraw.model

import java.util.Locale

class WithdrawReserveConfigList(private val ext: Map<String, List<WithdrawReserveConfig>>?) {

    /**
     * Compares types without regard to case and returns the first match. Returns null if the map
     * is null, the coin is absent or no type matches.
     */
    fun getConfig(coin: String, type: String): WithdrawReserveConfig? =
        this.ext?.get(coin)?.firstOrNull { config: WithdrawReserveConfig ->
        config.reserveWithdrawType.uppercase(Locale.ROOT) == type.uppercase(Locale.ROOT)
    }
}
