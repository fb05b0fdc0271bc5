/*
 * Holds one topic's server configuration, with localized names and icons for each platform.
 * displayName picks the name for the current server language key and falls back to topicName.
 * androidIcon chooses the on or off Android icon and turns it into an absolute URL.
 */
package com.galvivio.zzcommon.source.live.model

import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import java.io.Serializable

data class MatchTopicConfig(
    val id: Int? = null,
    val topicId: Int? = null,
    val topicMatchId: Int? = null,
    val topicNameI18n: Map<String, String>? = null,
    val topicName: String? = null,
    val showStartTime: Long? = null,
    val showEndTime: Long? = null,
    val pcIconOff: String? = null,
    val pcIconOn: String? = null,
    val iosIconOff: String? = null,
    val iosIconOn: String? = null,
    val androidIconOff: String? = null,
    val androidIconOn: String? = null,
    val h5IconOff: String? = null,
    val h5IconOn: String? = null,
    val siteCnEnabled: Int? = null,
    val siteVnEnabled: Int? = null,
    val siteGlobalEnabled: Int? = null,
    val status: Int? = null
) : Serializable {

    /**
     * If the preferred variant is null, the other is used; for example, selected with
     * androidIconOn null returns androidIconOff.
     */
    fun androidIcon(selected: Boolean): String = buildImageUrl( when {
        selected -> androidIconOn ?: androidIconOff
        else -> androidIconOff ?: androidIconOn
    })

    /**
     * A blank localized entry counts as missing, so topicName is used instead, or "" when that is
     * null too.
     */
    fun displayName(): String =
        topicNameI18n?.get(ZZLanguageUtil.getServerKey())?.takeIf { it.isNotBlank() }
            ?: topicName.orEmpty()

    private fun buildImageUrl(path: String?): String {
        val raw = path.orEmpty().trim()
        // A null or whitespace-only path yields "" and is never passed to UrlManage.
        if (raw.isEmpty()) return ""
        return UrlManage.getAbsoluteUrl(raw)
    }
}
