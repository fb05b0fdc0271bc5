/*
 * Pairs an odds type with an open map of string values, and is not Serializable.
 */
package com.galvivio.zzcommon.source.imsport.response

data class Odds(
    val OddsType: Int,
    val OddsValues: Map<String,String>
)
