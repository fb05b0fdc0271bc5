/*
 * Groups home and away lists of EGameHis entries.
 */
package com.galvivio.zzcommon.source.other.model

data class History(
        var away: List<EGameHis>,
        var home: List<EGameHis>
)
