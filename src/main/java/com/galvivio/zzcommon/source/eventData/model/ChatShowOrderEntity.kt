/*
 * Pairs a show count, zero by default, with a nullable coin list.
 */
package com.galvivio.zzcommon.source.eventData.model

data class ChatShowOrderEntity(val showCount: Int = 0, val coins: List<CoinEntity>?)
