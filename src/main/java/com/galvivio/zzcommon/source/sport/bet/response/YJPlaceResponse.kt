/*
 * Wraps a list of YJPlaceBetModel entries as an IPlaceResponse; placeList stays reassignable.
 */
package com.galvivio.zzcommon.source.sport.bet.response

import com.galvivio.zzcommon.source.yj.model.betbean.YJPlaceBetModel

data class YJPlaceResponse(
    var placeList: List<YJPlaceBetModel>
): IPlaceResponse
