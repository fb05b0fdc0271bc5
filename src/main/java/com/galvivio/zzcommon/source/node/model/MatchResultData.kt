/*
 * Pairs a nullable list of match results with a total count.
 */
package com.galvivio.zzcommon.source.node.model

data class MatchResultData(val data: List<MatchResultItemData>?, val total: Int)
