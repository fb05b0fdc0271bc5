/*
 * Turns any JSON shape into a flat list of VIP introduction strings. A primitive becomes one
 * string and an array is flattened in order. An object is first searched by a priority list of
 * keys, then, if none yields text, by all of its values. The result is then trimmed, cleared of
 * blank entries and de-duplicated in first-seen order.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import com.lp.st.base.utils.LanguageUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import java.lang.reflect.Type

@JsonAdapter(VipIntroduceBean.VipIntroduceBeanAdapter::class)
data class VipIntroduceBean(
    val introduction: List<String> = emptyList()
) {
    class VipIntroduceBeanAdapter: JsonDeserializer<VipIntroduceBean> {
        private fun parseIntroduction(element: JsonElement?): List<String> {
            if (element == null || element.isJsonNull) return emptyList()

            return when {
                // Numbers and booleans are kept as their string form.
                element.isJsonPrimitive -> listOf(element.asString)
                element.isJsonArray -> element.asJsonArray.flatMap { parseIntroduction(it) }
                else -> {
                    val jsonObject = element.asJsonObject
                    val fromPreferredKeys = parsePreferredKeys(jsonObject)
                    if (fromPreferredKeys.isNotEmpty()) {
                        fromPreferredKeys
                    } else {
                        // This is the fallback when no preferred key gives text. Every value is
                        // read in the object's entry order.
                        jsonObject.entrySet().flatMap { entry -> parseIntroduction(entry.value) }
                    }
                }
            }
        }

        private fun parsePreferredKeys(jsonObject: JsonObject): List<String> {
            // List order sets the priority, and distinct keeps only the first copy when a language
            // key equals another key.
            val preferredKeys = listOf(
                "introduction",
                ZZLanguageUtil.getServerKey(),
                ZZLanguageUtil.getH5LangKey(),
                LanguageUtils.getLanguage(),
                "content",
                "description",
                "tips",
                "text",
                "rule"
            ).distinct()

            // The first present key whose value parses to a non-empty list wins. For example,
            // {"content":"a","text":"b"} yields ["a"].
            return preferredKeys.firstNotNullOfOrNull { key ->
                if (!jsonObject.has(key)) {
                    null
                } else {
                    // A null or empty value lets the search move on, but a blank string still
                    // counts as found here.
                    parseIntroduction(jsonObject.get(key)).takeIf { it.isNotEmpty() }
                }
            } ?: emptyList()
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): VipIntroduceBean {
            // For example, [" a ", "", "a", "b"] becomes ["a", "b"].
            val introduction = parseIntroduction(json)
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .distinct()
            return VipIntroduceBean(introduction)
        }
    }
}
