/*
 * Deserializes ShareConfig from a JSON object, or from a string that holds one, and returns a
 * default ShareConfig when neither parses. Each field is read by key. shareChannels is kept as a
 * string, and non-string values are stored as their JSON text for ShareConfig to split later.
 * inviteLink falls back to inviteCodeLink.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.reflect.Type

class ShareConfigJsonAdapter : JsonDeserializer<ShareConfig> {

    // Accepts either a JSON object or a string holding a JSON object.
    private fun JsonElement?.toShareConfigJsonObject(): JsonObject? {
        if (this == null || isJsonNull) return null
        if (isJsonObject) return asJsonObject
        if (isJsonPrimitive && asJsonPrimitive.isString) {
            // A string that is not valid JSON, or that is not an object, gives null here instead
            // of throwing.
            return runCatching { JsonParser.parseString(asString).asJsonObject }.getOrNull()
        }
        return null
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ShareConfig {
        val jsonObject = json.toShareConfigJsonObject() ?: return ShareConfig()
        return ShareConfig(
            activityId = jsonObject.optInt("activityId"),
            activityShareImage = jsonObject.optString("activityShareImage"),
            id = jsonObject.optInt("id"),
            safeShareImage = jsonObject.optString("safeShareImage"),
            shareChannels = jsonObject.get("shareChannels")
                ?.let { value ->
                    when {
                        // A string is kept without quotes. An array such as ["wa","fb"] becomes
                        // its JSON text, which shareChannelList parses back into a list.
                        value.isJsonPrimitive && value.asJsonPrimitive.isString -> value.asString
                        else -> value.toString()
                    }
                }
                .orEmpty(),
            shareEnabled = jsonObject.optInt("shareEnabled"),
            inviteLink = jsonObject.optString("inviteLink").ifBlank {
                jsonObject.optString("inviteCodeLink")
            },
            activityName = jsonObject.optString("activityName"),
        )
    }
}
