/*
 * Groups three lists of separate element types into one immutable value.
 */
package com.galvivio.zzcommon.source.ob.model

data class FrontLisData(
    val nb: List<Nb>,
    val nl: List<Nl>,
    val nt: List<Nt>
)
