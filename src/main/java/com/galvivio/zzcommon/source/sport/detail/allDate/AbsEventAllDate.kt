package com.galvivio.zzcommon.source.sport.detail.allDate

import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate

/**
 * Starts with only the requested event id; each subclass fills the other three fields.
 */
open class AbsEventAllDate(requestEventId: String) {
    val source = DetailEventAllDate(null, null, null, requestEventId)

    fun getData(): DetailEventAllDate = source
}
