/*
 * Pairs a URL with a response time, -1 by default, and an optional error message.
 */
package com.galvivio.zzcommon.http.net

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CheckEntry(
    val url: String,
    var responseTime: Long = -1,
    val errorMessage: String? = ""
)
