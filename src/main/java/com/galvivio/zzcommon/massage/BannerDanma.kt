/*
 * Serializable response holding a code, a message and an optional Danma list.
 */
package com.galvivio.zzcommon.massage

import java.io.Serializable

data class BannerDanma(
    val code: Int,
    val data: List<Danma>?,
    val msg: String
):Serializable
