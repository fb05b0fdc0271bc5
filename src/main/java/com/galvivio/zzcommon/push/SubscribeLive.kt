/*
 * Serializable data for a subscribed live item, whose avatar is looked up from the repository.
 */
package com.galvivio.zzcommon.push

import com.galvivio.zzcommon.source.CommonRepository
import java.io.Serializable

data class SubscribeLive(
    var id: Int,
    val hid: String,
    val eid: String,
    val sportType: Int,
    val title: String?,//联赛名称
    val hName: String?,//主播昵称
    val content: String?,//部分文案
) : Serializable {
    /**
     * A non-numeric `hid` becomes -1, and a missing anchor list or a missing match gives "".
     */
    fun getAvatarUrl(): String {
        return CommonRepository.getInstance().moreAnchorsWrapper.value?.let {
            it.findAnchorModelWith(hid.toIntOrNull() ?: -1, eid)?.avatarUrl
        } ?: ""
    }

}
