/*
 * Immutable holder of an id, two text fields and a SportVO list; not Serializable.
 */
package com.galvivio.zzcommon.source.ob.model

data class DBLeagueFilter(val id: String, val introduction: String, val spell: String, val sportVOs: List<SportVO>)
