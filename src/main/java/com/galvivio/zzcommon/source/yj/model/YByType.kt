/*
 * Lookup tables grouped by category, each mapping a string key to a YJTypeBean, filled by Gson.
 */
package com.galvivio.zzcommon.source.yj.model

import com.google.gson.annotations.SerializedName

data class YByType(
    val MarketType: Map<String, YJTypeBean>,
    @SerializedName("Match Period")
    val MatchPeriod: Map<String, YJTypeBean>,
    @SerializedName("Match Status")
    val MatchStatus: Map<String, YJTypeBean>,
    val Option: Map<String, YJTypeBean>,
    val Period: Map<String, YJTypeBean>,
    val Sports: Map<String, YJTypeBean>
)
