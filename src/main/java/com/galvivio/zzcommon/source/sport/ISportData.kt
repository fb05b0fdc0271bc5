/*
 * Contract that each sport data source implements, on top of ISportOrderData. All remote
 * operations return RxJava Observables. preBet returns a pair of event and info lists, and
 * newPlaceBet and reserveBet take a pair of that same type, so a placement can be fed straight
 * from preBet's result. Several reads take isCacheSource. eventMenu defaults it to true and
 * isNewData to false.
 */
package com.galvivio.zzcommon.source.sport

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.champion.model.IOutRightEvent
import com.galvivio.zzcommon.source.sport.assist.MenuData
import com.galvivio.zzcommon.source.sport.bet.IReserveParams
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.IPlaceResponse
import com.galvivio.zzcommon.source.sport.bet.response.IReserveResponse
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.idata.ISportOrderData
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamResponse
import io.reactivex.Observable

// 体育数据接入接口
interface ISportData : ISportOrderData {

    // 盘口类型接口
    fun eventMenu(pt: Int, isNewData: Boolean = false, isCacheSource: Boolean = true): Observable<MenuData>

    // 基础数据查询（赛事信息，结构信息）
    fun eventStream(request: EventsStreamRequest, isCacheSource: Boolean): Observable<EventsStreamResponse>

    // 冠军菜单
    fun getChampions(sportId: Int, isCacheSource: Boolean): Observable<IOutRightEvent>

    // 详情页详细数据
    fun detailEventAndOdds(detailParam: DetailParam): Observable<DetailEventAllDate>

    // 记录：单注单
    fun orderReserveBets(
        isFailed: Boolean,
        startData: String,
        endData: String,
        originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord>

    // 投注-注单
    fun preBet(request: List<BetEventBean>): Observable<Pair<List<BetEventBean>, List<BetInfoBean>>>

    // 投注-提交注单
    fun newPlaceBet(request: Pair<List<BetEventBean>, List<BetInfoBean>>): Observable<BaseResponse<IPlaceResponse>>

    // 投注-预约投注-参数
    fun getAppointmentParams(betEventBean: BetEventBean, betInfoBean: BetInfoBean, currencyId: String): Observable<IReserveParams>

    // 投注-预约投注-预约投注
    fun reserveBet(
        request: Pair<List<BetEventBean>, List<BetInfoBean>>,
        reserveOdd: Double,
        currencyId: String
    ): Observable<IPlaceResponse>

    /**
     * Takes reservation ids and returns their statuses wrapped in BaseResponse. reserveBet, by
     * contrast, returns an unwrapped IPlaceResponse.
     */
    fun queryReserveOrderStatus(reserveIds: List<String>): Observable<BaseResponse<List<IReserveResponse>>>

    /**
     * The default reports false for every bet, so an implementation that does not override it
     * never offers reservation.
     */
    fun canReserveBet(betEventBean: BetEventBean): Boolean = false
}
