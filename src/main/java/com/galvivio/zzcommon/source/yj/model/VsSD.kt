/*
 * Serializable holder of two nullable strings and a nullable Boolean; none has a default, so
 * callers must pass all three.
 */
package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

data class VsSD(
    val flvSD: String?,
    val m3u8SD: String?,
    val have: Boolean?
    ) : Serializable
