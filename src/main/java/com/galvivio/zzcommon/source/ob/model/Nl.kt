/*
 * Groups a list of MTL records with the string nen and the integer net; the generated equality
 * compares the list element by element.
 */
package com.galvivio.zzcommon.source.ob.model

data class Nl(
        val mtl: List<MTL>,
        val nen: String,
        val net: Int
)
