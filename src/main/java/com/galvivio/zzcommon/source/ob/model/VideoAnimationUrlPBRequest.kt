/*
 * Bundles the device, mid and type strings as one immutable value.
 */
package com.galvivio.zzcommon.source.ob.model

data class VideoAnimationUrlPBRequest(
    val device: String,
    val mid: String,
    val type: String
)
