/*
 * Pairs English and Chinese titles; hashing uses only en, equality both.
 */
package com.galvivio.zzcommon.source.bti.model

data class OddTitleBean(
    val en: String,
    val zh: String
) {
    override fun hashCode(): Int {
        return en.hashCode()
    }

}
