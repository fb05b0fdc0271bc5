/*
 * Request body for a league search: Gson writes pt under the JSON key type, and callers may omit
 * name and sportId, which default to null.
 */
package com.galvivio.zzcommon.source.other.model

import com.google.gson.annotations.SerializedName

data class SearchLeagueRequest(
    /**
     * 语言
     */
    val languageType: String,
    /**
     * 平台类型
     */
    @SerializedName("type")
    val pt: String,
    /**
     * 联赛名称
     */
    val name: String? = null,
    /**
     * 球类ID
     */
    val sportId: String? = null,
)
