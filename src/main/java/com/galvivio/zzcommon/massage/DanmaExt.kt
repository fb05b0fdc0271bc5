/*
 * Serializable extra data for a Danma entry, carrying an optional photo title.
 */
package com.galvivio.zzcommon.massage

import java.io.Serializable

data class DanmaExt(
    val photoTitle: String?
):Serializable
