/*
 * Holds video URL data; every field is nullable, so callers must null-check each one.
 */
package com.galvivio.zzcommon.source.ob.model

data class VideoUrlVO(
    val flvUrl: String?,
    val muUrl: String?,
    val sid: String?,
    val sms: Int?,
    val sts: String?
)
