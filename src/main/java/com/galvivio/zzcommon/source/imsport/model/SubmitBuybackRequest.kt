/*
 * Builds a buyback submission for one wager at a given price, with the token, member code and time
 * stamp filled in at construction.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.utils.AesEncryption
import java.io.Serializable

data class SubmitBuybackRequest(
    @SerializedName("WagerId")
    val wagerId:String,
    @SerializedName("PricingId")
    val pricingId:String,
    @SerializedName("BuyBackPricing")
    val buyBackPricing:Double
):Serializable{
    @SerializedName("Token")
    val token = IMHttpProvider.getToken()

    @SerializedName("MemberCode")
    val memberCode = IMHttpProvider.getMemberCode()

    /**
     * These body properties sit outside equals and hashCode, so copy() reads the token and time
     * stamp again.
     */
    @SerializedName("TimeStamp")
    val timestamp: String = AesEncryption.getTimeStamp()
}
