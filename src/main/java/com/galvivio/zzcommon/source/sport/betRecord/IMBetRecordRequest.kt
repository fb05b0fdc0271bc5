/*
 * Wraps IMRepository calls that fetch bet records: settled statements for a day range, the
 * unsettled bet list, and a merged list of unsettled bets plus the last 24 hours of statements. It
 * also submits a buyback. Each method returns an Observable and leaves subscribing to the caller.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.imsport.response.IMBaseResponse
import com.galvivio.zzcommon.source.imsport.response.IMBetRecordResponse
import com.galvivio.zzcommon.source.imsport.response.Wager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class IMBetRecordRequest {

    fun requestSettledData(startDate: String, endDate: String): Observable<IMBetRecordResponse> {
        // The times are appended so the range covers both whole days. The date strings must
        // therefore fit the pattern that TimeUtils.string2Date parses.
        val start = TimeUtils.string2Date("${startDate} 00:00:00")
        val end = TimeUtils.string2Date("${endDate} 23:59:59")
        return IMRepository.getInstance().getStatement(start,end)
    }

    fun requestUnSettledData(): Observable<IMBetRecordResponse> {
        return IMRepository.getInstance().getBetList()
    }

    fun requestUnSettledOr24HData(): Observable<IMBetRecordResponse>{
        val wagerList = arrayListOf<Wager>()
        // One list collects the wagers: unsettled bets first, then statement wagers. The two
        // requests run in sequence, so an error in the first skips the second.
        return Observable.just(wagerList)
                .flatMap {
                    IMRepository.getInstance().getBetList()
                            .map {rsp ->
                                it.addAll(rsp.wagerList)
                                it
                            }
                }
                .flatMap {
                    // The window is the 24 hours before the moment the second request is built.
                    val start = Calendar.getInstance()
                    start.add(Calendar.HOUR_OF_DAY, -24);
                    val end = Calendar.getInstance()
                    IMRepository.getInstance().getStatement(start.time, end.time)
                            .map { rsp ->
                                it.addAll(rsp.wagerList)
                                IMBetRecordResponse(it)
                            }
                }.observeOn(Schedulers.io())

    }

    fun submitBuyback(wagerId: String, pricingId: String, buyBackPricing: Double): Observable<IMBaseResponse> {
        return IMRepository.getInstance().submitBuyback(wagerId, pricingId, buyBackPricing)
    }
}
