/*
 * Gson deserializer that builds an ActivityResult field by field, so missing, null or mistyped
 * values fall back to defaults instead of failing. Non-object input yields a default
 * ActivityResult; otherwise shareConfig is parsed separately and stored back as a JSON string,
 * primitives are read through the opt helpers, and two extra properties are set after
 * construction. Each stage logs through LogHelper.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.GsonUtils
import java.lang.reflect.Type

class ActivityResultJsonAdapter : JsonDeserializer<ActivityResult> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ActivityResult {
        val obj: JsonObject? = if (json != null && json.isJsonObject) json.asJsonObject else null
        // Covers a null element as well as arrays and primitives.
        if (obj == null) return ActivityResult()

        // Used only for logging; the raw text is "" when shareConfig is absent.
        val rawShareConfig = obj.get("shareConfig")?.toString().orEmpty()
        LogHelper.d("ActivityResultJsonAdapter raw shareConfig=$rawShareConfig")

        /* 解析 shareConfig：优先使用 context，结果为空时使用 ShareConfigJsonAdapter */
        val shareConfig: ShareConfig? = obj.get("shareConfig")?.let { sc: JsonElement ->
            context?.deserialize(sc, ShareConfig::class.java)
                ?: ShareConfigJsonAdapter().deserialize(sc, ShareConfig::class.java, context)
        }
        LogHelper.d("ActivityResultJsonAdapter parsed shareConfig=${GsonUtils.toJson(shareConfig)}")

        /* 逐字段 safe 读取 - 对基础类型字段便捷取默认值，nullable 使用 opt* 保留 null */
        val coinCode   = obj.optString("coinCode")        // String
        // optString turns missing, JSON null or non-string values such as objects into "", while
        // optNullableString turns them into null.
        val sportImage = obj.optString("sportImage")      // String
        val sportUrl   = obj.optString("sportUrl")        // String

        // Numeric fields default to 0 when missing, null or non-numeric; a numeric string such as
        // "12" still reads as 12.
        val actId     = obj.optInt("actId", 0)            // Int
        val actType    = obj.optInt("actType", 0)           // Int
        val appImage  = obj.optNullableString("appImage") // String?
        val content   = obj.optNullableString("content")  // String?
        val createTime= obj.optNullableString("createTime")// String?
        val creator   = obj.optNullableString("creator")  // String?
        val endTime    = obj.optLong("endTime", 0L)     // Long
        val gameType  = obj.optNullableString("gameType")  // String?
        val h5Image   = obj.optNullableString("h5Image")   // String?
        val h5Url     = obj.optNullableString("h5Url")     // String?
        val id         = obj.optInt("id", 0)             // Int
        val lastOperator = obj.optNullableString("lastOperator")// String?
        val lastUpdate   = obj.optNullableString("lastUpdate")// String?
        val name       = obj.optNullableString("name")      // String?
        val pcImage    = obj.optNullableString("pcImage")   // String?
        val pcUrl      = obj.optNullableString("pcUrl")     // String?
        val showClient = obj.optNullableString("showClient")   // String?
        val showClientArray= obj.optNullableString("showClientArray") // String?
        val startTime     = obj.optLong("startTime", 0L)  // Long
        val status        = obj.optInt("status", 0)   // int
        // Unlike the other ints, isFromBanner defaults to 1 when absent or unreadable.
        val isFromBanner  = obj.optInt("isFromBanner", 1) // int

        // Arguments are positional, so their order must match ActivityResult's constructor;
        // shareConfig is re-serialized to a JSON string, or "" when absent or unparsed.
        val result = ActivityResult(
            0L,
            coinCode,
            sportImage,
            sportUrl,
            actId,
            actType,
            appImage,
            content,
            createTime,
            creator,
            endTime,
            gameType,
            h5Image,
            h5Url,
            id,
            lastOperator,
            lastUpdate,
            name,
            pcImage,
            pcUrl,
            showClient,
            showClientArray,
            startTime,
            status,
            isFromBanner,
            null,
            shareConfig?.let { GsonUtils.toJson(it) }.orEmpty(),
            obj.optNullableString("templateType"),
        )
        // activityStatus stays null when absent, rather than 0.
        result.homeGuideActivityStatus = obj.optNullableInt("activityStatus")
        // The alias setter runs only when the field holds a readable string, leaving the
        // constructed value untouched otherwise.
        obj.optNullableString("applicablePlatformAlias")?.let {
            result.setApplicablePlatformAlias(it)
        }
        LogHelper.d("ActivityResultJsonAdapter result id=${result.id}, actId=${result.actId}, shareConfig=${result.getShareConfig() ?: ""}")
        return result

    }
}
