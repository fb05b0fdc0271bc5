/*
 * Groups history and summary records with their vs counterparts; any may be null.
 */
package com.galvivio.zzcommon.source.other.model

data class EData(
    var history: History?,
    var summary: Summary?,
    var vsHistory: History?,
    var vsSummary: Summary?
)
