/*
 * Immutable holder of counter, identifier and time values, compared field by field.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class Id(
    val counter: Int,
    val date: Long,
    val machineIdentifier: Int,
    val processIdentifier: Int,
    val time: Long,
    val timeSecond: Long,
    val timestamp: Long,
)
