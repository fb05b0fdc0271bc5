/*
 * Immutable holder that pairs an integer id with the type and enType strings; equals and hashCode
 * use all three fields.
 */
package com.galvivio.zzcommon.source.ob.model

data class Nt(
        val enType: String,
        val id: Int,
        val type: String,
)
