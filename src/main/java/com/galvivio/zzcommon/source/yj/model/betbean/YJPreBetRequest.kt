package com.galvivio.zzcommon.source.yj.model.betbean

import com.galvivio.zzcommon.source.sport.bet.IBetParams

/**
 * @param type 0:该方法返回蒂诺标准盘口；1:只得到当前盘口；2返回勺子盘口。
 * @param matchId
 * @param marketId
 */
data class YJPreBetRequest(
        val marketId:Int,
        val matchId:Int,
        val type:Int,
):IBetParams
