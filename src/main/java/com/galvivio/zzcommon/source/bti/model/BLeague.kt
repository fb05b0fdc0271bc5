/*
 * Holds one league record as an immutable value whose only required fields are id and name, with
 * counts defaulting to zero and optional references to null.
 */
package com.galvivio.zzcommon.source.bti.model

data class BLeague(
    val defaultOrder: Int=0,
    val entityType: Int=0,
    val fixturesCount: Int=0,
    val fixturesTotalCount: Int=0,
    val id: String,
    val isTopLeague: Boolean=false,
    val liveFixturesTotalCount: Int=0,
    val liveOutrightsTotalCount: Int=0,
    val masterLeagueId: String?=null,
    val metadata: Metadata?=null,
    val name: String,
    val outrightsTotalCount: Int=0,
    val regionCode: String?=null,
    val regionId: String?=null,
    val sportId: String?=null,
    val sportName: String?=null,
    val tags: List<Any>?=null
) {
    /**
     * Metadata declares no members and is not a data class, so two instances compare equal only
     * when they are the same object.
     */
    class Metadata {

    }
}
