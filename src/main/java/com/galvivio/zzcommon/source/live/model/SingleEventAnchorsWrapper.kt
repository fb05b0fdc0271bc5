/*
 * Holds one match's anchor list plus optional popularity and current anchors, and answers lookups
 * over that list: by id, first entry, living or READY status, and a size capped at two.
 */
package com.galvivio.zzcommon.source.live.model

import com.galvivio.zzcommon.source.live.LiveStatus

/**
 * 单场赛事-主播列表数据
 * @param anchorList 主播列表
 * @param popularityAnchorModel 人气主播数据
 * @param isMultipleAnchors 是否多主播
 */
data class SingleEventAnchorsWrapper(
    val anchorList: List<AnchorModel>,
    val popularityAnchorModel: AnchorModel?,
    val isMultipleAnchors: Boolean = false,
    val currentAnchorModel: AnchorModel? = null
) {
    /**
     * Returns the first anchor whose id matches, or null when none does or the list is empty.
     */
    fun getPlazaAnchorModel(plazaAnchorId: Int): AnchorModel? {
        return anchorList.firstOrNull { it.id == plazaAnchorId }
    }

    fun getSingleAnchorModel(): AnchorModel? {
        return anchorList.firstOrNull()
    }

    fun getLivingAnchors(): List<AnchorModel> {
        return anchorList.filter { it.isLiving() }
    }

    fun getReadyAnchors(): List<AnchorModel> {
        return anchorList.filter { it.liveDisplayStatus == LiveStatus.READY }
    }

    fun hasAnchor(): Boolean {
        return anchorList.isNotEmpty()
    }

    /**
     * Caps the count at 2, so a list of five anchors also gives 2; callers only tell none, one or
     * many apart.
     */
    fun getAnchorSize() = when (anchorList.size) {
        0 -> 0
        1 -> 1
        else -> 2
    }
}
