/*
 * Holds animation and video links plus a server time string.
 */
package com.galvivio.zzcommon.source.ob.model

data class OBVideoAnimationResp(
    val animation3Url: List<Animation3UrlItem>? = null,
    val animationUrl: String? = null,
    val referUrl: String?,
    val serverTime: String?,
    val videoUrlVOList: List<VideoUrlVO>? = null,
) {
    /**
     * Null when serverTime is null or does not parse as a Long.
     */
    val serverTimeMillis: Long?
        get() = serverTime?.toLongOrNull()
}
