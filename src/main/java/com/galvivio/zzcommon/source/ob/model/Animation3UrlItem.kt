/*
 * Pairs an optional path with an optional style name, both defaulting to null.
 */
package com.galvivio.zzcommon.source.ob.model

data class Animation3UrlItem(
    val path: String? = null,
    val styleName: String? =null,
)
