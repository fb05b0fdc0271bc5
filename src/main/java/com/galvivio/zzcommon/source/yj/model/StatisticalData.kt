/*
 * Groups a non-null list of Sl and a list of Hls with an integer tc.
 */
package com.galvivio.zzcommon.source.yj.model

data class StatisticalData(
    val sl: List<Sl>,
    val tc: Int,
    val hls: List<Hls>
)
