/*
 * Carries one reserveCashOutId and a languageType, both required and non-null.
 */
package com.galvivio.zzcommon.source.yj.model

data class JYESRRequest(
    val reserveCashOutId: String,
    val languageType: String,
)
