package com.galvivio.zzcommon.source.live.model

import com.galvivio.zzcommon.source.yj.utils.SportType

/**
 * 主播广场-全部主播数据 (built by PlazaAnchorModelsMapper.asMoreAnchorsWrapper)
 * @param allAnchorsList 有效主播, 按 特权 -> 娱乐 -> 体育 分组, 组内按开播时间排序
 * @param allAnchorsMap 同一顺序按 matchId 分组 (首次出现顺序)
 * @param sportAnchors 体育主播
 * @param funAnchors 娱乐主播
 * @param grandAnchors 特权主播
 * @param originalAnchors 接口返回的原始列表 (含未开播/已下播)
 */
data class MoreAnchorsWrapper(
    val allAnchorsList: List<PlazaAnchorModel>,
    val allAnchorsMap: Map<String?, MutableList<PlazaAnchorModel>>,
    val sportAnchors: List<PlazaAnchorModel>,
    val funAnchors: List<PlazaAnchorModel>,
    val grandAnchors: List<PlazaAnchorModel>,
    val originalAnchors: List<PlazaAnchorModel>
) {

    fun hasFunAnchors(): Boolean = funAnchors.isNotEmpty()

    /**
     * 某场赛事的全部主播 (from the raw list, so the caller can tell an ended anchor apart)
     */
    fun getSingleMatchAllAnchorsWith(matchId: String?): List<PlazaAnchorModel> {
        return originalAnchors.filter { it.matchId == matchId }
    }

    /**
     * First valid anchor with this host id on this match, or null.
     */
    fun findAnchorModelWith(hostId: Int, matchId: String?): PlazaAnchorModel? {
        return allAnchorsList.firstOrNull { it.hostId == hostId && it.matchId == matchId }
    }

    /**
     * 该球类是否有正在直播的主播; only soccer and basketball anchors are told apart by match type.
     * With matchIds given, only anchors on those matches count.
     */
    fun hasLivingAnchor(type: SportType, matchIds: Set<String>? = null): Boolean {
        return allAnchorsList.any { anchor ->
            anchor.isLiving && !anchor.isFunAnchor &&
                    when (type) {
                        SportType.SOCCER -> anchor.isSoccer
                        SportType.BASKETBALL -> anchor.isBasketball
                        else -> false
                    } &&
                    (matchIds == null || matchIds.contains(anchor.matchId))
        }
    }
}
