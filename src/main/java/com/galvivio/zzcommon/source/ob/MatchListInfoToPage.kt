package com.galvivio.zzcommon.source.ob

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.ob.model.DBMatchesPagePB

/**
 * Wraps the returned matches into a single page sized by their count.
 */
internal object MatchListInfoToPage : (BaseResponse<List<DBMatchesPB>>) -> DBMatchesPagePB? {
    /**
     * Null data gives a null page; total is always 0, not the list count.
     */
    override fun invoke(it: BaseResponse<List<DBMatchesPB>>): DBMatchesPagePB? {
        return it.data?.run {
            // For example, 12 matches give size 12 and total 0.
            DBMatchesPagePB(
                pages = 0,
                cto = size,
                data = this,
            )
        }
    }
}
