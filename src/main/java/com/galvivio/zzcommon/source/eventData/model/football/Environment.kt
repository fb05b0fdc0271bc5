/*
 * Holds a football match's weather readings as text, plus a numeric weather id and an image
 * string.
 */
package com.galvivio.zzcommon.source.eventData.model.football

data class Environment(
    var temperature: String?,
    var humidity: String?,
    var pressure: String?,
    var weather: String?,
    var weather_id: Int,
    var weather_image: String,
    var wind: String?)
