/*
 * Holds a user's id, name, and bet and market preferences.
 */
package com.galvivio.zzcommon.source.ob.model

class OBUser(
    val userId: String?,
    val userName: String?,
    val userMarketPrefer: String?,
    val userBetPrefer: Int
)
