/*
 * Pairs an optional Environment with integer match time, real time, round and status id.
 */
package com.galvivio.zzcommon.source.eventData.model.football

data class WeatherData(
        var environment: Environment?,
        var matchtime: Int,
        var realtime: Int,
        var round: Int,
        var statusid: Int)
