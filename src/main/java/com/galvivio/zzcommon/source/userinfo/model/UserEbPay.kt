/*
 * Holds one user's wallet or withdrawal entry for JSON parsing with Gson; the address accepts
 * either the key address or walletAddress.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.annotations.SerializedName

/**
 * Only selected and status are non-nullable; every other field may hold null.
 */
data class UserEbPay (
    /**
     * 钱包地址
     */
    @SerializedName(value = "address", alternate = ["walletAddress"])
    val address: String?,
    val canDelete: Boolean?,

    val createDate: String?,

    val id: String?,

    val nickName: String?,
    // 是否选中
    val selected: Boolean,

    val status: Int,

    val updateDate: String?,

    val userId: String?,

    val userName: String?,

    val withdrawType: String?,

    val reallyName: String?,
)
