/*
 * Outright events, grouped as a list of leagues.
 */
package com.galvivio.zzcommon.source.champion.model

//冠军事件，
interface IOutRightEvent {
    val championEvents: List<ILeagueModel>
}
