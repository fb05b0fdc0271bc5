package com.galvivio.zzuser.vip

/**
 * One row of the venue table: the venue type on the left (e.g. "体育类场馆") and its platforms on
 * the right.
 */
data class VenueItem(
    val left: String,
    val right: String,
)
