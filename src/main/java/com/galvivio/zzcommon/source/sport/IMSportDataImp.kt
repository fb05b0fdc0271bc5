/*
 * Adapts the ISportData contract to one sports backend by sending each query to IMRepository,
 * IMBetRecordRequest or UserRepository and turning the raw responses into shared models through
 * builder classes. Every implemented method returns an RxJava Observable, so no request is made
 * until a caller subscribes. Only detailEventAndOdds sets both its subscribe and observe threads.
 * customBySettledBets moves its mapping onto the io scheduler, and the other methods leave
 * threading to the caller. preBet returns the same Pair of event and selection lists that
 * newPlaceBet accepts.
 */
package com.galvivio.zzcommon.source.sport

import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.code
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.source.champion.model.IOutRightEvent
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.imsport.utils.LanguageType
import com.galvivio.zzcommon.source.imsport.response.IMOutRightEventBuilder
import com.galvivio.zzcommon.source.sport.assist.MenuData
import com.galvivio.zzcommon.source.sport.bet.IReserveParams
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.bet.request.IMBetRequest
import com.galvivio.zzcommon.source.sport.bet.request.IMPreBetRequest
import com.galvivio.zzcommon.source.sport.bet.request.WagerSelectionInfo
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.IPlaceResponse
import com.galvivio.zzcommon.source.sport.bet.response.IReserveResponse
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzcommon.source.sport.betRecord.CustomBetRecordInterfaceBuilder
import com.galvivio.zzcommon.source.sport.betRecord.IMBetRecordInterfaceBuilder
import com.galvivio.zzcommon.source.sport.betRecord.IMBetRecordRequest
import com.galvivio.zzcommon.source.sport.detail.allDate.IMEventAllDataBuild
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.menu.IMMenuBuilder
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamResponse
import com.galvivio.zzcommon.source.sport.stream.imStreamResponseBuilder
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.AesEncryption
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * IM体育的实现
 */
class IMSportDataImp : ISportData {

    /**
     * A collection request (pt equal to PT_COLLECT) with no league filter loads favourite events
     * for the one requested sport. Every other request goes through getEventInfoMBT, including a
     * collection filtered by league. Both branches end in the same imStreamResponseBuilder
     * mapping, and isCacheSource is not read.
     */
    override fun eventStream(request: EventsStreamRequest, isCacheSource: Boolean): Observable<EventsStreamResponse> {
        return if (request.pt == PTConstants.PT_COLLECT && request.filterLeagueId == null) {
            IMRepository.getInstance().getFavouriteEventToEventInfoResp(mutableListOf(request.sportId), null)
        } else {
            IMRepository.getInstance().getEventInfoMBT(request)
        }.map { imStreamResponseBuilder(request, it) }
    }

    /**
     * Only the NormalSportCount part of the count response reaches IMMenuBuilder. isNewData is
     * passed on to the repository, and isCacheSource is not read.
     */
    override fun eventMenu(pt: Int, isNewData: Boolean, isCacheSource: Boolean): Observable<MenuData> {
        return IMRepository.getInstance().getAllSportCount(isNewData)
            .map {
                IMMenuBuilder(pt, it.NormalSportCount).createBean()
            }
    }

    /**
     * detailParam.imRequest must be set before this is called; a null value throws
     * NullPointerException at once, before any Observable is returned.
     */
    override fun detailEventAndOdds(detailParam: DetailParam): Observable<DetailEventAllDate> {
        return IMRepository.getInstance().getEventDetail(detailParam.imRequest!!)
            .map { IMEventAllDataBuild(detailParam.eventId).build(it).source }
            .onErrorReturn {
                // An error whose code() is 380 becomes a normal emission: an empty DetailEvent
                // marked isPlayFinish, null for the other two parts and the requested eventId.
                // Subscribers therefore get a finished state instead of an error. Any other error
                // is rethrown and reaches the subscriber's error path.
                if (it.code() == 380) {
                    DetailEvent().apply {
                        isPlayFinish = true
                    }.let { detailEvent -> DetailEventAllDate(detailEvent,null,null,detailParam.eventId) }
                } else {
                    throw it
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAppointmentParams(
        betEventBean: BetEventBean,
        betInfoBean: BetInfoBean,
        currencyId: String
    ): Observable<IReserveParams> {
        TODO("Not yet implemented")
    }

    override fun getChampions(sportId: Int, isCacheSource: Boolean): Observable<IOutRightEvent> {
        // flatMap lets a response with null data complete the stream with no item, because
        // Observable.empty emits nothing. Non-null data is wrapped in IMOutRightEventBuilder
        // together with sportId.
        return IMRepository.getInstance().getOutrightEvents(sportId).flatMap {
            it.data?.let { Observable.just<IOutRightEvent>(IMOutRightEventBuilder(it,sportId)) } ?: Observable.empty()
        }
    }

    /**
     * Factory 5 builds the request from the event and selection lists. The cast to IMBetRequest
     * throws ClassCastException if that factory returns any other request type.
     */
    override fun newPlaceBet(request: Pair<List<BetEventBean>, List<BetInfoBean>>): Observable<BaseResponse<IPlaceResponse>> {
        return BetFactory.getInstance()
            .getFactory(5)
            .getPlaceBetRequest(request)
            .run {
                IMRepository.getInstance()
                    .placeBet(this as IMBetRequest)
                    .map {
                        // A new BaseResponse is created with only data set, so its other fields
                        // keep their default values.
                        BaseResponse<IPlaceResponse>().apply {
                            this.data = it
                        }
                    }
            }
    }

    override fun orderReserveBets(
        isFailed: Boolean,
        startData: String,
        endData: String,
        originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord> {
        TODO("Not yet implemented")
    }

    override fun orderByUnsettledBets(originalOperate: ((Any) -> Unit)?): Observable<BetOrderRecord> {
        return IMBetRecordRequest().requestUnSettledData()
            .map {
                // The callback receives the raw response before conversion, so callers can keep
                // the unprocessed record.
                originalOperate?.invoke(it)
                return@map IMBetRecordInterfaceBuilder(it).filterOrder(false).builder().data
            }
    }

    override fun orderBySettledBets(
        startDate: String,
        endDate: String,
        page: Int,
        originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord> {
        // page is not forwarded, so the request is bounded only by startDate and endDate.
        return IMBetRecordRequest().requestSettledData(startDate, endDate)
            .map {
                originalOperate?.invoke(it)
                return@map IMBetRecordInterfaceBuilder(it).filterOrder(true).builder().data
            }
    }

    override fun customBySettledBets(
        startTimeInMillis: Long,
        endTimeInMillis: Long,
        coinCode: String,
        originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord> {
        // Every argument after coinCode is fixed, and both times are sent as their millisecond
        // values turned into strings.
        return UserRepository.getInstance()
            .getCustomBetRecordList(
                "31",
                "31002",
                startTimeInMillis.toString(),
                endTimeInMillis.toString(),
                coinCode,
                1,
                1000,
                "1,2,3"
            )
            .observeOn(Schedulers.io())
            .flatMap {
                // This callback runs on the io scheduler because of the observeOn above, so on
                // Android it must not touch views directly.
                originalOperate?.invoke(it)
                return@flatMap it.data.run {
                    // Null data completes the stream without an item; otherwise exactly one
                    // BetOrderRecord is emitted.
                    this?.let { it1 -> Observable.just(CustomBetRecordInterfaceBuilder(it1, 31, 31).builder().data) } ?: Observable.empty()
                }
            }
    }

    override fun orderByEventId(eId: String): Observable<BetOrderRecord> {
        return IMBetRecordRequest().requestUnSettledOr24HData()
            .map {
                // Only orders that filterOrderByEid keeps for eId are returned. Unlike the other
                // record queries, this one takes no raw-response callback.
                IMBetRecordInterfaceBuilder(it).filterOrderByEid(eId).builder().data
            }
    }

    override fun queryReserveOrderStatus(reserveIds: List<String>): Observable<BaseResponse<List<IReserveResponse>>> {
        TODO("Not yet implemented")
    }

    override fun reserveBet(
        request: Pair<List<BetEventBean>, List<BetInfoBean>>,
        reserveOdd: Double,
        currencyId: String
    ): Observable<IPlaceResponse> {
        TODO("Not yet implemented")
    }

    override fun preBet(request: List<BetEventBean>): Observable<Pair<List<BetEventBean>, List<BetInfoBean>>> {
        val wagerSelectionInfos = mutableListOf<WagerSelectionInfo>()
        // A single event is sent as wager type 1 and keeps its own oddsType. Two or more events
        // are sent as type 2, and every selection then gets OddsType 3. An empty list also gives
        // type 2, with no selections.
        val betType = if (request.size == 1) 1 else 2
        request.forEach {
            // Each event becomes one WagerSelectionInfo, in list order. Its ids are converted to
            // the numeric types that the request fields take.
            wagerSelectionInfos.add(
                WagerSelectionInfo(
                    BetTypeId = it.betTypeId,
                    BetTypeSelectionId = it.betTypeSelectionId,
                    MarketlineId = it.marketId.toInt(),
                    WagerSelectionId = it.wagerSelectionId,
                    Odds = it.odd,
                    OddsType = if (betType == 1) it.oddsType else 3,
                    Handicap = it.point.toDouble(),
                    SportId = it.sportId_,
                    EventId = it.matchId.toInt(),
                    Specifiers = it.Specifiers,
                    PeriodId = it.periodId,
                    OutrightTeamId = it.OutrightTeamId,
                    RefId = it.id.toLong()
                )
            )
        }

        // The member code, token and AesEncryption timestamp are read when preBet is called, not
        // when the Observable is subscribed. A late subscription therefore sends an older
        // timestamp.
        return IMHttpProvider.run {
            IMRepository.getInstance().preBet(
                IMPreBetRequest(
                    MemberCode = IMHttpProvider.getMemberCode(),
                    TimeStamp = AesEncryption.getTimeStamp(),
                    Token = IMHttpProvider.getToken(),
                    WagerSelectionInfos = wagerSelectionInfos,
                    WagerType = betType,
                    LanguageCode = LanguageType.languageType()
                )
            ).map {
                // The shared odds in MultipleRepository are updated from the returned selections
                // unless StatusCode is 350. In both cases factory 5 merges the response into the
                // original events to build the returned pair.
                if (it.StatusCode != 350) {
                    MultipleRepository.getInstance()
                        .updateOddByIM(it.WagerSelectionInfos)
                }
                return@map BetFactory.getInstance().getFactory(5).updatePreBetData(request, it)
            }
        }
    }
}
