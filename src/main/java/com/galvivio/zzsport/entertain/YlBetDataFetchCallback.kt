/*
 * Hands fetched event data to the shared DetailDataRepository as a successful result.
 */
package com.galvivio.zzsport.entertain

import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate

/**
 * YL-bet 赛事数据投递
 */
internal object YlBetDataFetchCallback : (DetailEventAllDate) -> Unit {
    override fun invoke(eventDate: DetailEventAllDate) {
        DetailDataRepository.getInstance().onSuccess(eventDate)
    }
}
