package com.galvivio.zzsport.detail.fragment

import com.galvivio.zzcommon.source.eventData.model.GiftTopBean

class GiftTopIndexComparator<T : Any?> :Comparator<T> {
    /**
     * Both items must be GiftTopBean or the cast throws; the order is ascending by index.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as GiftTopBean).index, ((b as GiftTopBean).index))
}
