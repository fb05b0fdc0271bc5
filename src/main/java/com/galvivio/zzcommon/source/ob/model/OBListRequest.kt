/*
 * Immutable parameter holder: euid, sort and type are required, nullable fields default to null,
 * and cpn and cps default to 1 and 10.
 */
package com.galvivio.zzcommon.source.ob.model

data class OBListRequest(
    val euid: String,
    val sort: Int,
    val type: Int,
    val tid: String? = null,
    val cuid: String? = null,
    val md: String? = null,
    val jcCollect: Long? = null,
    val device: String? = null,
    val cpn: Int = 1,
    val cps: Int = 10,
)
