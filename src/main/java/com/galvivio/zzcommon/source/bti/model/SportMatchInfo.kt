/*
 * Holds an optional index, date-time text and content for one entry.
 */
package com.galvivio.zzcommon.source.bti.model

data class SportMatchInfo(
    val index: Int?,
    val dateTime: String?,
    val content: String?
)
