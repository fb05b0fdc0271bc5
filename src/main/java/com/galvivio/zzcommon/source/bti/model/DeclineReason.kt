/*
 * Pairs the name of a bet decline with its reason text.
 */
package com.galvivio.zzcommon.source.bti.model

data class DeclineReason(
    val name: String,
    val reason: String
)
