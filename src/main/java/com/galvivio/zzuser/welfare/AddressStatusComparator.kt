/*
 * Orders address entries so that those with status 1 come before all others.
 */
package com.galvivio.zzuser.welfare

import com.galvivio.zzcommon.source.userinfo.model.AddressData

/**
 * 地址列表排序 key：`status == 1` 在前。
 */
internal class AddressStatusComparator : Comparator<AddressData> {
    override fun compare(a: AddressData, b: AddressData): Int {
        // Status 1 maps to key 0 and any other status to 1, so status 1 against 3 gives -1, and 2
        // against 5 gives 0.
        return compareValues(
            if (a.status == 1) 0 else 1,
            if (b.status == 1) 0 else 1,
        )
    }
}
