/*
 * Balance record whose JSON keys map explicitly through SerializedName, implementing IGameBalance
 * and Serializable. Unset values give channel -1, coin scale 2, open true and third-party rate
 * 1.0. The channelId property stays mutable.
 */
package com.galvivio.zzcommon.source.funds.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameBalance(
    @SerializedName("balance")
    override val balance: Double = 0.0,
    @SerializedName("channelId")
    override var channelId: Int = -1,
    @SerializedName("coinCode")
    override val coinCode: String = "",
    @SerializedName("coinScale")
    override val coinScale: Int = 2,


    @SerializedName("platformName")
    val platformName: String = "",
    @SerializedName("open")
    override val open: Boolean = true,
    @SerializedName("thirdCoinCode")
    val thirdCoinCode: String = "",
    @SerializedName("thirdCurrencyRate")
    val thirdCurrencyRate: Double = 1.0
) : Serializable , IGameBalance {

    /**
     * These body properties are outside the constructor, so equals, hashCode, copy and toString
     * ignore them.
     */
    override var isDefault : Boolean = false
    override var coinIcon : String = ""
}
