/*
 * Common balance shape that GameCoin implements; channelId is its only mutable member.
 */
package com.galvivio.zzcommon.source.funds.model

interface IGameBalance {
    var channelId: Int
    val balance: Double
    val coinCode: String
    val coinIcon: String
    val coinScale: Int
    val isDefault: Boolean
    val open: Boolean
}
