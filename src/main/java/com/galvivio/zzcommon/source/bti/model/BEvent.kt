/*
 * Serializable model of a BTI sporting event, with nested market group, score, participant and
 * metadata types. Equality and hashing use only the id, league and sport fields, so events that
 * differ in scores, markets or status still compare equal. sportType maps the BTI sport id to the
 * app's sport type through EventSportIdUtil on first read and caches the result in a transient
 * field.
 */
package com.galvivio.zzcommon.source.bti.model

import com.galvivio.zzcommon.source.model.EventSportIdUtil
import java.io.Serializable

data class BEvent(
    val betslipLine: String?,
    val entityType: Int,
    val eventName: String?,
    val id: String,
    val isGoingLive: Boolean,
    val isSuspended: Boolean,
    val isTeamSwap: Boolean,
    val isTopLeague: Boolean,
    val leagueId: Int,
    val leagueName: String?,
    val leagueOrder: Int,
    val liveGameState: LiveGameState?,
    val marketGroups: List<MarketGroup>?,
    val marketLinesCount: Int,
    val media: List<Any>?,
    val metadata: Metadata?,
    val participants: List<Participant>?,
    val regionCode: String?,
    val regionId: String?,
    val regionName: String?,
    val score: GameScore?,
    val sportId: Int,
    val sportName: String?,
    val sportOrder: Int,
    val startEventDate: String?,
    val status: String?,
    val tags: List<Any>?,
    val totalActiveMarketsCount: Int,
    val totalMarketsCount: Int,
    val isLive: Boolean = false,
    val type: String?
):Serializable{

    /**
     * Transient keeps the cache out of serialized data; a deserialized copy comes back with 0 here
     * rather than -1.
     */
    @Transient
    private var cachedSportType = -1
    // Maps the BTI sport id to the app's own sport type once and caches it
    val sportType: Int
        get(){
            // Testing for zero or below catches both the initial -1 and the 0 left by
            // deserialization; a mapping that itself yields 0 or less is recomputed on every read.
            if(cachedSportType<=0){
                cachedSportType = EventSportIdUtil.getXJSportIdFromBtiSportId(sportId.toString()).first
            }
            return cachedSportType

        }
        /**
         * Returns the raw BTI sportId with no mapping.
         */
        val sportTypeOfOriginal: Int
        get(){
            return sportId

        }
    /**
     * Compares only id, leagueId, leagueName, sportId and sportName; hashCode uses the same five
     * fields, so equal events hash alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as BEvent
        if (id != other.id) return false
        if (leagueId != other.leagueId) return false
        if (leagueName != other.leagueName) return false
        if (sportId != other.sportId) return false
        if (sportName != other.sportName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + leagueId
        result = 31 * result + (leagueName?.hashCode() ?: 0)
        result = 31 * result + sportId
        result = 31 * result + (sportName?.hashCode() ?: 0)
        return result
    }
    fun isESport():Boolean{
            // A null league name gives false; otherwise true when either fixed substring appears
            // in it.
            return leagueName != null && (leagueName.contains("电子竞技")||leagueName.contains("分钟"))
    }
    open class MarketGroup(
        open var id: String = "",
        open var name: String?,
        open var order: Int
    )


    data class GameScore(
        val homeScore: String,
        val awayScore: String,
        val combinedSecondTierScores: Any,
        val additionalScores: AdditionalScores
    )


    data class Participant(
        val country: String?,
        val id: String?,
        val metadata: Metadata?,
        val name: String?,
        val venueRole: String?
    ){
        class Metadata
    }

    data class Metadata(
        val masterLeagueId: String?
    )




}
