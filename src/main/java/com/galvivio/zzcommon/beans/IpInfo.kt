/*
 * Immutable record of an IP lookup result, filled by Gson from JSON, whose constructor takes every
 * property, including the nested AsnInfo.
 */
package com.galvivio.zzcommon.beans

import com.google.gson.annotations.SerializedName

data class IpInfo(
    val ip: String,
    val hostname: String,
    val city: String,
    val region: String,
    val country: String,
    val loc: String,
    val postal: String,
    val timezone: String,
    @SerializedName("is_anycast")
    val isAnycast: Boolean,
    @SerializedName("is_mobile")
    val isMobile: Boolean,
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean,
    @SerializedName("is_satellite")
    val isSatellite: Boolean,
    @SerializedName("is_hosting")
    val isHosting: Boolean,
    val asn: AsnInfo
)
