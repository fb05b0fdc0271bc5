/*
 * Keeps one topic config list in memory, tagged with its key; get returns it only for a matching
 * key, while icon and isTopicLeagueId read whatever was last set.
 */
package com.galvivio.zzcommon.source.live.model

object MatchTopicConfigCache {

    private var cacheKey: String = ""
    private var configs: List<MatchTopicConfig>? = null

    fun get(cacheKey: String): List<MatchTopicConfig>? =
        if (this.cacheKey == cacheKey) configs else null

    operator fun set(cacheKey: String, configs: List<MatchTopicConfig>) {
        this.cacheKey = cacheKey
        this.configs = configs
    }

    /**
     * The first config whose topicMatchId matches wins; no match gives "".
     */
    fun icon(leagueId: Int, selected: Boolean): String =
        (configs ?: emptyList()).firstOrNull { it.topicMatchId == leagueId }
            ?.androidIcon(selected)
            .orEmpty()

    fun isTopicLeagueId(leagueId: Int): Boolean =
        (configs ?: emptyList()).any { it.topicMatchId == leagueId }
}
