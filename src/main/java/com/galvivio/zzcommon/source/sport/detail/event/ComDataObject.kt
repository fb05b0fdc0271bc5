/*
 * Keeps one shared FootballHalfScoreData in a singleton; clear resets it to null.
 */
package com.galvivio.zzcommon.source.sport.detail.event

import com.galvivio.zzcommon.source.push.model.FootballHalfScoreData

object ComDataObject {
    var halfData:FootballHalfScoreData? =null

    fun clear(){
        halfData = null
    }
}
