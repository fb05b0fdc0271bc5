/*
 * Source of football and e-sport live score data that ThirdPartyData reads.
 */
package com.galvivio.zzcommon.source.sport.thirdParty

import org.json.JSONArray

interface IThirdParty {
    /**
     * 足球实时比分数据
     */
    fun getFootBallData() : FootBallRealTimeData

    /**
     * 电竞实时比分数据
     */
    fun getEsportData(): JSONArray
}
