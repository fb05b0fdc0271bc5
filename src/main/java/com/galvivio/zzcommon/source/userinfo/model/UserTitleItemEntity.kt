/*
 * Describes one title entry for a multi-item list adapter, carrying the title's obtain status,
 * completeness and obtain-window fields. Its icon path is resolved through UrlManage the same way
 * as in UserTitle.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvivio.zzcommon.constants.UrlManage

data class UserTitleItemEntity(
        val id: Int,
        val name: String,
        val pic: String,
        val expireTime: String,
        val completeness: String,
        val completenessText: ArrayList<compleEntity>? = null,
        val hasObtain: Boolean,
        val isCurrentTitle: Boolean,
        var language: String? = null,
        val obtainType: Int,
        val countLimit: Int? = null,
        val totalCount: Int? = null,
        var description: String? = null,
        var obtainEndTime: String? = null,
        var obtainNumber: String? = null,
        var obtainStartTime: String? = null,
        var obtainTime: String? = null,
        var obtainFrom: String? = null,
) : MultiItemEntity {

    /**
     * This defaults to 0, which equals ItemType1. The multi-item adapter picks a layout from this
     * value, so it should match one of the companion constants.
     */
    override var itemType: Int = 0

    companion object {
        const val ItemType1 = 0
        const val ItemType2 = 1
    }

    fun getIconUrl(): String {
        return UrlManage.getAbsoluteUrl(pic) ?: ""
    }
}
