/*
 * Immutable value bundling three strings: time type, detail time and stream time.
 */
package com.galvivio.zzcommon.source.sport.assist

internal data class MatchDisplayTime(val timeType : String, val detailTime : String, val streamTime : String)
