/*
 * Holds chat rule data: an availability flag, VIP current and limit values with text, an optional
 * recharge rule list and an optional bet rule; every outer field has a default.
 */
package com.galvivio.zzcommon.source.eventData.model

data class ChatGetRuleData(
    val isAvailable: Boolean = false,
    val rechargeLimitRules:List<RechargeLimitRules> ?= null,
    val vipCurrentVal: Int = 0,
    val vipLimitIsAccord: Boolean = false,
    val vipLimitText: String = "",
    val vipLimitVal: Int = 0,
    val betLimitRule:BetLimitRule ?= null
){
    /**
     * A plain class rather than a data class, so the outer equals compares these list elements by
     * reference.
     */
    class RechargeLimitRules{
        var rechargeCurrentVal: Double = 0.0
        var rechargeLimitIsAccord: Boolean = false
        var rechargeLimitVal: Int = 0
        var coin: String = ""
        var rechargeLimitText: String = ""
    }

    /**
     * Every field is required, and limitVal is a String.
     */
    data class BetLimitRule(
        val cond:Int,
        val coin:String,
        val currentVal:Double,
        val limitIsAccord:Boolean,
        val limitText:String,
        val limitVal:String
    )
}
