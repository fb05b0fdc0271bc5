/*
 * Data class carrying a single non-null token string.
 */
package com.galvivio.zzcommon.source.bti.model

data class TokenRes(
    val token: String
)
