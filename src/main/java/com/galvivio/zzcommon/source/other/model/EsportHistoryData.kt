/*
 * Pairs an optional game type string with a nullable EData payload.
 */
package com.galvivio.zzcommon.source.other.model

data class EsportHistoryData(
    var gameType: String?,
    var data: EData?
)
