/*
 * Immutable record of five non-null strings; equality, hashCode and copy come from the data class.
 */
package com.galvivio.zzcommon.beans

data class AsnInfo(
    val asn: String,
    val name: String,
    val domain: String,
    val route: String,
    val type: String
)
