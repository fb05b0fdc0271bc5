/*
 * Holds a PlazaAnchorModel and a MoreAnchorsVO together as one immutable data-class value.
 */
package com.galvivio.sport.home

import com.galvivio.zzcommon.source.live.model.MoreAnchorsVO
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel

data class HostRecommendAnchorData(
    val plazaAnchorModel: PlazaAnchorModel,
    val moreAnchorsVO: MoreAnchorsVO,
)
