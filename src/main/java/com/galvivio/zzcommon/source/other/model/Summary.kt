/*
 * Holds mutable away and home rate data, either of which may be null.
 */
package com.galvivio.zzcommon.source.other.model

data class Summary(var away: EGameRateData?, var home: EGameRateData?)
