/*
 * Holds sort values, with collection defaulting to 1 and champion to 2.
 */
package com.galvivio.zzcommon.source.other.model

data class SortModel(val collection: Int = 1, val champion: Int = 2, val vr: Int? = null)
