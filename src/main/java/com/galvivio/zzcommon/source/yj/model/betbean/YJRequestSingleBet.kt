package com.galvivio.zzcommon.source.yj.model.betbean

import com.galvivio.zzcommon.source.sport.bet.IBetParams

/**
 * 单注请求bean
 */
data class YJRequestSingleBet(
    val singleBetList: List<SingleBetInfo>,
        /*货币代码*/
    var currencyId : String = "",
    val languageType: String,

) : IBetParams
