/*
 * Declared as a plain class, not a data class, so equality is by reference and there are no copy
 * or component functions.
 */
package com.galvivio.zzcommon.source.ob.model

class OBCategoryList(
        val marketName: String,
        val id: String,
        val orderNo: Int,
        val plays: List<String>
)
