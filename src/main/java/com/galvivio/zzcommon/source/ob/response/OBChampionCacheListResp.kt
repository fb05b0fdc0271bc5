package com.galvivio.zzcommon.source.ob.response

import com.galvivio.zzcommon.source.ob.model.DBChampionMatchesPB

/**
 * 冠军赛事缓存列表; list may be null, see GetChampionCacheListMapper.
 */
data class OBChampionCacheListResp(
    var list: List<DBChampionMatchesPB>?
)
