package com.galvivio.zzcommon.source.yj.model.betbean

import com.galvivio.zzcommon.source.sport.bet.IBetParams

/**
 * 串关，连串注单请求bean
 */
data class YJRequestMultipleBet(
    val betMultipleData: List<BetMultipleData>,
    val betOptionList: List<BetOptionList>,
        /*货币代码*/
    var currencyId : String = "",
    val languageType: String,

) : IBetParams
