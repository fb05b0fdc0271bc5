/*
 * Immutable response model that pairs a numeric programme id with its name.
 */
package com.galvivio.zzcommon.source.imsport.response

data class Programme(
        val ProgrammeId: Int,
        val ProgrammeName: String
)
