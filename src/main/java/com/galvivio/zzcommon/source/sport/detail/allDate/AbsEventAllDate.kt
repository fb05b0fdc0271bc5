/*
 * Holds one DetailEventAllDate, built from three nulls and the requested event id; subclasses fill
 * it and both getters return it.
 */
package com.galvivio.zzcommon.source.sport.detail.allDate

import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate

open class AbsEventAllDate(requestEventId: String) {
    @get:JvmName("source")
    val source = DetailEventAllDate(null, null, null, requestEventId)

    fun getSource(): DetailEventAllDate = source

    fun getData(): DetailEventAllDate = source
}
