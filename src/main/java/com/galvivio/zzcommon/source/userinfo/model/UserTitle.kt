/*
 * Holds a user's current title and current exclusive title; each nullable record turns its pic
 * path into an icon URL, or an empty string when that yields null.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.galvivio.zzcommon.constants.UrlManage

data class UserTitle(
    var currentTitleExclusiveRecord: TitleRecord? = null,
    var currentTitleRecord: TitleRecord? = null
) {
    data class TitleRecord(
        var id: Int?,
        var pic: String?,
        var description: String?,
        var language: String?
    ) {
        fun getIconUrl(): String {
            return UrlManage.getAbsoluteUrl(pic) ?: ""
        }
    }
}
