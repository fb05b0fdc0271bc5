package com.galvivio.zzcommon.source.sport.idata

import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import io.reactivex.Observable
import java.text.ParseException

/**
 * 整理投注记录到共用bean
 */
interface ISportOrderData {

    /**
     * 获取自定义查询投注记录
     * @param startTimeInMillis Long
     * @param endTimeInMillis Long
     * @param coinCode String
     */
    fun customBySettledBets(startTimeInMillis: Long, endTimeInMillis: Long, coinCode: String, originalOperate: ((Any) -> Unit)? = null): Observable<BetOrderRecord>


    /**
     * 获取单关注单详情
     * @param eId String
     */
    fun orderByEventId(eId: String): Observable<BetOrderRecord>

    /**
     * 获取未结算注单
     */
    fun orderByUnsettledBets(originalOperate: ((Any) -> Unit)? = null): Observable<BetOrderRecord>

    /**
     * 获取已结算注单
     * @param startDate String
     * @param endDate String
     * @param page Int
     */
    @Throws(ParseException::class)
    fun orderBySettledBets(startDate: String, endDate: String, page: Int, originalOperate: ((Any) -> Unit)? = null): Observable<BetOrderRecord>

}
