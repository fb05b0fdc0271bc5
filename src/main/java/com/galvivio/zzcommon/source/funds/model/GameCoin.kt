/*
 * Deprecated IGameBalance that holds one game currency's balance, icon, scale and default or open
 * flags.
 */
package com.galvivio.zzcommon.source.funds.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * @description 游戏币种
 */
@Deprecated(message = "弃用")
@StabilityInferred(parameters = 0)
data class GameCoin(
    override val balance: Double,
    val coin: String,
    override val coinCode: String,
    override val coinIcon: String,
    val coinName: String,
    override val coinScale: Int,
    override val isDefault: Boolean,
    override val open: Boolean,
    val scaleMode: Int,
) : IGameBalance {
    /**
     * Declared in the body, so it starts at -1 and is left out of equals, hashCode and copy.
     */
    override var channelId: Int = -1
}
