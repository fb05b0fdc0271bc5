package com.galvivio.zzcommon.source.yj.model

/**
 * mc is a body getter, so it is recomputed on every read and left out of equals and copy.
 */
data class Sl(
    val des: String,
    val ssl: List<Ssl>?,
    val tc: Int,
    val ty: Int
) {
    /** Sum of the counts of all entries in [ssl], 0 when there are none. */
    val mc: Int
        get() {
            var sum = 0
            ssl?.forEach {
                // Counts add up plainly; entries with c of 2 and 3 give mc 5.
                sum += it.c
            }
            return sum
        }
}
