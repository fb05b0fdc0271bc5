/*
 * Mutable holder pairing an integer match identifier with an integer sport identifier.
 */
package com.galvivio.zzcommon.webview.bean

data class MatchResultBean(
    var matchId: Int,
    var sportId: Int
)
