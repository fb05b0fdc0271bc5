/*
 * Groups one channel's coins and copies the channel id onto each coin.
 */
package com.galvivio.zzcommon.source.funds.model

@Deprecated("弃用")
data class BalanceForChannel(
    val channelId: Int,
    val channelName: String,
    var coins: List<GameCoin>
) {

    fun init(){
        coins.forEach {
            it.channelId = channelId
        }
        // Booleans sort false first, so default coins end up last.
        coins = coins.sortedBy { it.isDefault }
    }
}
