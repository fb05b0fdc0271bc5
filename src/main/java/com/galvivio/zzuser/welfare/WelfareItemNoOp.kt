package com.galvivio.zzuser.welfare

import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem

// Click handler for expired items: clicks are ignored.
internal object WelfareItemNoOp : (WelfareItem) -> Unit {

    /**
     * Returns at once; the item is never read.
     */
    override fun invoke(item: WelfareItem) = Unit
}
