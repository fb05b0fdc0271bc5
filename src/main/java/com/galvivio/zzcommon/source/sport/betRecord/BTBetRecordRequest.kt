/*
 * Fetches settled bets for a date range, or the open unsettled bets, from the BTI repository as
 * Observables. Results are delivered on the io scheduler.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import com.galvivio.zzcommon.source.bti.model.BBetsResponse
import com.galvivio.zzcommon.source.bti.repo.BtiRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class BTBetRecordRequest {
    fun requestSettledData(startDate: String, endDate: String): Observable<BBetsResponse> {
        // observeOn moves the operators after this call onto io threads.
        return BtiRepository.getInstance().settled(startDate, endDate)
            .observeOn(Schedulers.io())
    }

    fun requestUnSettledData(): Observable<BBetsResponse> {
        return BtiRepository.getInstance().unsettled()
            .observeOn(Schedulers.io())
    }
}
