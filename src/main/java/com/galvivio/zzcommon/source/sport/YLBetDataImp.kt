/*
 * Adapts the sport data interface to one betting source by handing each supported call to
 * YLBetRepo or YLBetRecordRequest and returning the result as an RxJava Observable. Event detail
 * is fetched by live room id, then rebuilt for the requested event id. Placing a bet splits the
 * event id into two parts and wraps the repo's reply in a BaseResponse. Settled and unsettled bet
 * records go to YLBetRecordRequest, with dates turned into epoch milliseconds sent as strings.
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
import com.galvivio.zzcommon.source.sport.bet.response.YLBetResponse
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzcommon.source.sport.betRecord.YLBetRecordRequest
import com.galvivio.zzcommon.source.sport.detail.allDate.YLBetEventAllDataBuild
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamResponse
import com.galvivio.zzcommon.source.ylbet.YLBetRepo
import com.galvivio.zzcommon.utils.LogUploadHelper
import io.reactivex.Observable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class YLBetDataImp : ISportData {
    val sportBusinessId: Int = 9

    override fun eventStream(
        request: EventsStreamRequest,
        isCacheSource: Boolean
    ): Observable<EventsStreamResponse> {
        TODO("Not yet implemented")
    }

    override fun eventMenu(pt: Int, isNewData: Boolean, isCacheSource: Boolean): Observable<MenuData> {
        TODO("Not yet implemented")
    }

    override fun detailEventAndOdds(detailParam: DetailParam): Observable<DetailEventAllDate> {

        // The bet list is looked up by live room only. The builder, keyed by the event id, turns
        // that list into the detail model and returns its source.
        return YLBetRepo.getYLSelfBetList(detailParam.liveRoomId)
            .map {
                YLBetEventAllDataBuild(detailParam.eventId).build(it.data,detailParam.liveRoomId).source
            }

    }

    override fun getAppointmentParams(
        betEventBean: BetEventBean,
        betInfoBean: BetInfoBean,
        currencyId: String
    ): Observable<IReserveParams> {
        TODO("Not yet implemented")
    }

    override fun newPlaceBet(request: Pair<List<BetEventBean>, List<BetInfoBean>>): Observable<BaseResponse<IPlaceResponse>> {

        // Only the first event and first bet info are used, so this is a single bet. An empty list
        // makes first() throw NoSuchElementException here rather than return an error Observable.
        val bet = request.first.first()
        val betInfoBean = request.second.first()
        // The bet id carries two parts joined by "&": the id and the option id
        val split = bet.id.split("&")

        // Only an id with exactly one "&" is accepted. For example, "12&34" gives id 12 and
        // optionId 34, while "12" or "1&2&3" gives null.
        val data = split.takeIf { it.size == 2 }
        // The empty-string fallbacks only fill the log message when the split fails.
        val id = data?.get(0) ?: ""
        val optionId = data?.get(1) ?: ""

        // When data is null, the let yields null, but also still runs, so the bad parameters are
        // logged under the "_bet" tag. The elvis at the end then returns an error Observable.
        return data?.let { YLBetRepo.singleYLPlaceBet(it[0], it[1], betInfoBean.betAmount, bet.odd) }
            .also {
                if (data == null) LogUploadHelper.collect(
                    "_bet", "[直播竞猜] 投注参数错误: id=$id optionId=$optionId"
                )
            }?.map {
                // Only data and message from the repo reply are copied into the response. Other
                // BaseResponse fields keep their defaults.
                BaseResponse<IPlaceResponse>().apply {
                    this.data = YLBetResponse(it.data,it.message)
                }
            } ?: Observable.error(Exception("[直播竞猜] 投注参数错误"))
    }

    override fun reserveBet(
        request: Pair<List<BetEventBean>, List<BetInfoBean>>,
        reserveOdd: Double,
        currencyId: String
    ): Observable<IPlaceResponse> {
        TODO("Not yet implemented")
    }

    override fun queryReserveOrderStatus(reserveIds: List<String>): Observable<BaseResponse<List<IReserveResponse>>> {
        TODO("Not yet implemented")
    }

    override fun preBet(request: List<BetEventBean>): Observable<Pair<List<BetEventBean>, List<BetInfoBean>>> {
        TODO("Not yet implemented")
    }

    override fun getChampions(sportId: Int, isCacheSource: Boolean): Observable<IOutRightEvent> {
        TODO("Not yet implemented")
    }

    override fun canReserveBet(bean: BetEventBean): Boolean =
        super.canReserveBet(bean)

    override fun customBySettledBets(startTimeInMillis: Long,
                                     endTimeInMillis: Long,
                                     coinCode: String,
                                     originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord>
    =  YLBetRecordRequest.requestSettledData(
        originalOperate,
        startTimeInMillis.toString(),
        endTimeInMillis.toString(),
        1
    )




    @Throws(ParseException::class)
    override fun orderBySettledBets(
        startDate: String,
        endDate: String,
        page: Int,
        originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord>
    {

        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Appending 00:00:00 and 23:59:59 makes both the start and end days whole and inclusive.
        // Input that is not yyyy-MM-dd makes parse throw ParseException. If parse returns null,
        // the current time is used instead.
        val st = "$startDate 00:00:00"
        val ed = "$endDate 23:59:59"
        val startTimeInMillis: Long = dateFormat.parse(st)?.time ?: System.currentTimeMillis()
        val endTimeInMillis: Long = dateFormat.parse(ed)?.time ?: System.currentTimeMillis()

        // The page is shifted by one, so page 0 from the caller is sent as page 1.
        return YLBetRecordRequest.requestSettledData(
            originalOperate,
            startTimeInMillis.toString(),
            endTimeInMillis.toString(),
            page + 1
        )
    }



    override fun orderReserveBets(
        isFailed: Boolean,
        startData: String,
        endData: String,
        originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord> {
        TODO("Not yet implemented")
    }

    override fun orderByUnsettledBets(originalOperate: ((Any) -> Unit)?): Observable<BetOrderRecord>
     =   YLBetRecordRequest.requestUnSettledData(originalOperate)

    override fun orderByEventId(eId: String): Observable<BetOrderRecord> {
        TODO("Not yet implemented")
    }


}
