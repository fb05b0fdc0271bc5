/*
 * Immutable event record with sport identifiers and a collect flag, compared by value.
 */
package com.galvivio.zzcommon.collect.model

data class CollectionEvent(
    val sportId: Int,
    val eventId: String,
    val sportBusiness: Int,
    val collect: Boolean
)
