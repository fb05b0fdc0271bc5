/*
 * Serializable holder of three stream strings, one each for rtmp, flv and m3u8.
 */
package com.galvivio.zzcommon.source.live.model

import java.io.Serializable

data class VideoSource(
    val rtmp: String,
    val flv: String,
    val m3u8: String
) : Serializable
