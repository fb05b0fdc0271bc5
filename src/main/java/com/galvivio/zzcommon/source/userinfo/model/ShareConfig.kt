/*
 * Holds an activity's share settings and keeps channel data as raw text in shareChannels. Gson
 * builds it through ShareConfigJsonAdapter, and shareChannelList parses that text into a flat list
 * each time it is read.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import org.json.JSONArray

/**
 * Gson fills this type through ShareConfigJsonAdapter and not by reflection.
 */
@JsonAdapter(ShareConfigJsonAdapter::class)
data class ShareConfig(
    var activityId: Int = 0,
    var activityShareImage: String = "",
    var id: Int = 0,
    var safeShareImage: String = "",
    var shareChannels: String = "",
    var shareEnabled: Int = 0,
    var inviteLink: String = "",
    var activityName: String = "",
) : Serializable {
    /**
     * The list is recomputed on every access, so changes to shareChannels appear at once.
     * Malformed bracketed text such as "[a," makes JSONArray throw, and the list is then empty.
     */
    val shareChannelList: List<String>
        get() = runCatching { parseShareChannels(shareChannels) }.getOrElse { emptyList() }

    // Flattens strings, JSON array text, JSON arrays, collections and arrays into a flat list of channels.
    private fun parseShareChannels(value: Any?): List<String> {
        val result = mutableListOf<String>()
        when (value) {
            null -> {
                return result
            }
            is String -> {
                val normalized = value.trim()
                if (normalized.isEmpty()) {
                    return result
                }
                // Only text wrapped in brackets is read as a JSON array: "[\"wa\",[\"fb\"]]" gives
                // wa and fb, while "wa,fb" stays one channel.
                if (normalized.startsWith("[") && normalized.endsWith("]")) {
                    result += parseShareChannels(JSONArray(normalized))
                } else {
                    result += normalized
                }
            }
            is JSONArray -> {
                for (index in 0 until value.length()) {
                    result += parseShareChannels(value.opt(index))
                }
            }
            is Collection<*> -> {
                value.forEach { item ->
                    result += parseShareChannels(item)
                }
            }
            is Array<*> -> {
                value.forEach { item ->
                    result += parseShareChannels(item)
                }
            }
            else -> {
                result += value.toString()
            }
        }
        return result
    }
}
