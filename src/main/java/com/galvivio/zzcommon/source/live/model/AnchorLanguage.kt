/*
 * Maps each anchor language to the string code stored in value.
 */
package com.galvivio.zzcommon.source.live.model

enum class AnchorLanguage(val value: String) {
    NONE(""),
    CHINESE("zh_CN"),
    ENGLISH("en"),
    VIETNAMESE("vietnam")
}
