/*
 * Gson-mapped wallet balance for one coin, carrying a center balance, a total and per-channel game
 * balances. As an IGameBalance, its balance is the total and open is true unless some channel
 * holds funds while closed.
 */
package com.galvivio.zzcommon.source.funds.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 钱包余额
 */
data class BalanceEntity(
    @SerializedName("balance")
    val centerBalance: Double = 0.0,

    @SerializedName("coinCode")
    override val coinCode: String = "",

    @SerializedName("coinIcon")
    override val coinIcon: String = "",

    @SerializedName("coinName")
    val coinName: String = "",

    @SerializedName("coinScale")
    override val coinScale: Int = 0,

    @SerializedName("gameBalance")
    val gameBalance: List<GameBalance> = arrayListOf(),

    @SerializedName("isDefault")
    override val isDefault: Boolean = false,

    @SerializedName("total")
    val total: Double = 0.0,

    @SerializedName("isDigitalCurrency")
    val isDigitalCurrency: Boolean = false,

    @SerializedName("coinSymbol")
    val coinSymbol: String? = ""

) : Serializable, IGameBalance {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy; starts at
     * -1.
     */
    override var channelId: Int = -1

    override val balance: Double
        get() = total

    /**
     * Channel 0 returns the total; otherwise the first matching game balance, or 0.0 when no entry
     * matches.
     */
    fun getBalanceByChannelId(channelId: Int) =
        if (channelId == 0) balance else gameBalance.find { it.channelId == channelId }?.balance
            ?: 0.0

    override val open: Boolean
        get() = isOpen()

    fun isOpen(channelId: Int? = null): Boolean {
        return if (channelId == null) {
            // True unless some entry has a balance above 0 and is closed; an empty list gives
            // true.
            gameBalance.all { !(it.balance > 0 && !it.open) }
        } else {
            // Takes the last matching entry; an unknown channel counts as open.
            gameBalance.findLast { it.channelId == channelId }?.open ?: true
        }
    }

}
