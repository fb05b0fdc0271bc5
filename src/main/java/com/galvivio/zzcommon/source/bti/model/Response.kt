/*
 * Wraps the list of Bet objects carried by one reply.
 */
package com.galvivio.zzcommon.source.bti.model

data class Response(val bets: List<Bet>)
