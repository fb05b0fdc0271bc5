/*
 * Parameters for one single bet; only betOptionList and languageType lack defaults, so every
 * caller must pass them.
 */
package com.galvivio.zzcommon.source.yj.model.betbean

data class SingleBetInfo (
        var unitStake:Double = 0.0,
        var oddsChange:Int = 0,
        var betOptionList: List<BetOptionList>,
        var currencyId:String = "",
        val languageType: String,
        var thirdRemark: String? = null,
)
