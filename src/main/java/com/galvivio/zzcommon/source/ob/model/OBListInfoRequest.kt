/*
 * Immutable parameter holder: euid, sort and mids are required; cuid and device default to null.
 */
package com.galvivio.zzcommon.source.ob.model

data class OBListInfoRequest(
    val euid: String,
    val sort: Int,
    val mids: String,
    val cuid: String? = null,
    val device: String? = null,
)
