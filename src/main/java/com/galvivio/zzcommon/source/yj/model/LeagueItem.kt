/*
 * Holds one non-null keyword string that cannot change once built.
 */
package com.galvivio.zzcommon.source.yj.model

data class LeagueItem(
    val keyword: String
)
