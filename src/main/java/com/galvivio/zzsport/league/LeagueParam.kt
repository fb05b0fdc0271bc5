/*
 * Serializable data holder for a league's name, ids and type flags, so it can travel in Bundle or
 * Intent extras.
 */
package com.galvivio.zzsport.league

import java.io.Serializable

data class LeagueParam(
    val leagueName: String,
    val leagueId: String,
    val leagueSportId: Int,
    val timeType: Int,
    val pt: Int,
    val sportBusiness: Int
) : Serializable
