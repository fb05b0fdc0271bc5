package com.galvivio.zzcommon.utils

/**
 * One upload record for [LogUploadHelper]: named text fields, kept in the order they were first
 * put. Putting a key again replaces its value. The whole map is sent as JSON.
 */
class Log {

    private val content = LinkedHashMap<String, String>()

    fun putContent(key: String, value: String?) {
        content[key] = value ?: ""
    }

    fun getContent(): Map<String, String> = content
}
