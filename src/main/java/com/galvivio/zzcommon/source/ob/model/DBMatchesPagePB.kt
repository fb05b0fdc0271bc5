/*
 * Holds DBMatchesPB items with counts; only pages is var, so it can be reassigned after
 * construction.
 */
package com.galvivio.zzcommon.source.ob.model

data class DBMatchesPagePB(
    var pages: Int,
    val cto: Int,
    val data: List<DBMatchesPB>
)
