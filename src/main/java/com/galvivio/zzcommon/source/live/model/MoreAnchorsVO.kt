/*
 * Carries display data for one live host and their match, with a mutable subscription flag and a
 * watcher count shortened to thousands.
 */
package com.galvivio.zzcommon.source.live.model

import java.util.Locale

data class MoreAnchorsVO(
    val hostId: Int,
    val hostName: String,
    val hostAvatarUrl: String,
    val backgroundImageUrl: String,
    val hostPictureImageUrl: String,
    val leagueName: String = "",
    val leagueLogoUrl: String = "",
    val homeLogoUrl: String = "",
    val awayLogoUrl: String = "",
    val homeScore: String = "",
    val awayScore: String = "",
    val playedTime: String,
    val awayName: String,
    val homeName: String,
    val matchId: String,
    val matchType: String,
    val popularity: Int,
    val sort: Int,
    val watcherCount: Int,
    val firstLetterPinYin: String = "",
    val gamePart: String = "",
    val isLiving: Boolean= false,
    val startDate: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isSubscribe: Boolean = false

    fun getDisplayWatcherCount(): String {
        // Negative counts show as zero.
        val safe = watcherCount.coerceAtLeast(0)
        if (safe < 1000) return safe.toString()

        // Example: 2345 becomes 2.345, formatted as "2.3" (Locale.US keeps the period). 2000 gives
        // "2.0", trimmed to "2", so the result is "2k".
        val k = safe / 1000f
        val base = String.format(Locale.US, "%.1f", k) // e.g. "2.0", "2.3"
        val trimmed = if (base.endsWith(".0")) base.dropLast(2) else base
        return "${trimmed}k"
    }
}
