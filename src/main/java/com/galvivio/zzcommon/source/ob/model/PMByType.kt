/*
 * Maps the JSON key "Match Period" to PMTimeBean values nested under two string keys.
 */
package com.galvivio.zzcommon.source.ob.model

import com.google.gson.annotations.SerializedName

data class PMByType(
    @SerializedName("Match Period")
    val MatchPeriod:Map<String,Map<String,PMTimeBean>>
)
