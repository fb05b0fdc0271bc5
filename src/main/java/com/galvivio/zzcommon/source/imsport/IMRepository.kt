/*
 * Exposes the IM sport endpoints as RxJava Observables from one lazily created shared instance.
 * Menu counts, league counts, outrights and event listings go through `STHttp` against the root
 * URL with `IMCacheApi`. Member, bet, favourite, statement, announcement and balance calls go
 * through `IMHttpProvider` with `IMApi`. Most methods compose a response-code transformer and then
 * map the envelope to its `data`. Two fields keep state between calls: the menu response, reused
 * by `getAllSportCount`, and the member response, written by `getMemberByToken`.
 */
package com.galvivio.zzcommon.source.imsport

import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.imsport.model.AddFavouriteEventRequest
import com.galvivio.zzcommon.source.imsport.model.AnnouncementRequest
import com.galvivio.zzcommon.source.imsport.model.GetBetListRequest
import com.galvivio.zzcommon.source.imsport.model.GetDeltaBetTradeRequest
import com.galvivio.zzcommon.source.imsport.model.GetFavouriteEventRequest
import com.galvivio.zzcommon.source.imsport.model.GetStatementRequest
import com.galvivio.zzcommon.source.imsport.model.IMEventRequest
import com.galvivio.zzcommon.source.imsport.model.MemberByTokenRequest
import com.galvivio.zzcommon.source.imsport.model.RemoveFavouriteEventRequest
import com.galvivio.zzcommon.source.imsport.model.SubmitBuybackRequest
import com.galvivio.zzcommon.source.imsport.model.UpdateUserSettingRequest
import com.galvivio.zzcommon.source.imsport.model.betbean.IMBalanceResponse
import com.galvivio.zzcommon.source.imsport.model.betbean.IMBetResponse
import com.galvivio.zzcommon.source.imsport.model.betbean.IMCheckOrderResponse
import com.galvivio.zzcommon.source.imsport.model.betbean.IMPreBetResponse
import com.galvivio.zzcommon.source.imsport.response.AllCompetitionCountResponse
import com.galvivio.zzcommon.source.imsport.response.AnnouncementResponse
import com.galvivio.zzcommon.source.imsport.response.DetailEventResponse
import com.galvivio.zzcommon.source.imsport.response.EventInfoResp
import com.galvivio.zzcommon.source.imsport.response.GetDeltaBetTradeResponse
import com.galvivio.zzcommon.source.imsport.response.GetFavouriteEventResponse
import com.galvivio.zzcommon.source.imsport.response.GetMemberByTokenResp
import com.galvivio.zzcommon.source.imsport.response.IMBaseResponse
import com.galvivio.zzcommon.source.imsport.response.IMBetRecordResponse
import com.galvivio.zzcommon.source.imsport.response.IMOutRightEvent
import com.galvivio.zzcommon.source.imsport.response.SportCountResp
import com.galvivio.zzcommon.source.imsport.response.getEmptyEventInfoResp
import com.galvivio.zzcommon.source.imsport.utils.IMRxHandle
import com.galvivio.zzcommon.source.imsport.utils.LanguageType
import com.galvivio.zzcommon.source.sport.bet.request.IMBetRequest
import com.galvivio.zzcommon.source.sport.bet.request.IMCheckOrderStatusRequest
import com.galvivio.zzcommon.source.sport.bet.request.IMPreBetRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.getStringBeginTime
import com.galvivio.zzcommon.source.sport.stream.getStringEndTime
import com.galvivio.zzcommon.utils.AesEncryption
import com.galvivio.zzcommon.utils.LogUploadHelper

import io.reactivex.Observable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class IMRepository {

    companion object {

        @Volatile
        private var instance: IMRepository? = null

        @JvmStatic
        fun getInstance(): IMRepository {
            // This is double-checked locking. The fast path skips the lock once the instance
            // exists, and the second check inside `synchronized` stops two racing threads from
            // each building an instance.
            return instance ?: synchronized(this) {
                instance ?: IMRepository().also { instance = it }
            }
        }
    }

    /**
     * im菜单接口
     */
    var imMenuResp: SportCountResp? = null
    /**
     * Stays null until `getMemberByToken` emits, and is replaced on every later emission. An error
     * leaves the previous value in place.
     */
    var memberByTokenResp: GetMemberByTokenResp? = null

    /**
     * 获取IM菜单
     */
    fun getAllSportCount(isNewData: Boolean): Observable<SportCountResp> {
        // The menu is fetched when nothing is cached or the caller forces it. Calls made while the
        // first request is still in flight also see null, so each of them sends its own request.
        if (imMenuResp == null || isNewData) {
            return STHttp.get(UrlManage.getRootUrl(), IMCacheApi::class.java)
                    .getAllSportCount()
                    .doOnError { LogUploadHelper.collect("_network", "IM体育菜单请求异常", it) }
                    .compose(RxUtils.exceptionIoTransformerCode(listOf(1)))
                    .map {
                        // The cache is written only when a response reaches `map`, that is, after
                        // the code transformer has let it through. The error logging above runs
                        // before that transformer.
                        imMenuResp = it.data
                        it.data
                    }
        }
        // This line is reached only when `imMenuResp` was non-null at the check, so the cached
        // value is emitted without a network call.
        return Observable.just(imMenuResp!!)
    }

    fun getMemberByToken(): Observable<GetMemberByTokenResp> {
        // Token, member code and timestamp are read when this method is called, not when the
        // Observable is subscribed. A stored Observable that is subscribed later sends those
        // earlier values.
        return IMHttpProvider.getApi(IMApi::class.java).getMemberByToken(MemberByTokenRequest(IMHttpProvider.getToken(), IMHttpProvider.getMemberCode(), AesEncryption.timeStamp))
                .doOnNext {
                    // Stores the whole response as emitted, before the scheduler transformer is
                    // applied.
                    memberByTokenResp = it
                }
                .compose(RxUtils.schedulersTransformer())
    }

    /**
     * 精确赛事数量
     */
    fun getLeagueCount(sportId: Int, pt: Int, filterDate: String?): Observable<AllCompetitionCountResponse> {
        // Only `pt` 3 sets the virtual flag. For example, `pt`=3 gives 1 and `pt`=1 gives 0.
        val isVirtual: Int = if (pt == 3) 1 else 0
        return STHttp.get(UrlManage.getRootUrl(), IMCacheApi::class.java).getAllCompetitionCount(
                mutableListOf(sportId),
                isVirtual,
                PTConstants.imMarketList(pt),
                filterDate = filterDate
        )
                .compose(RxUtils.exceptionIoTransformerCode(listOf(1)))
                .map { it.data }
    }

    /**
     * Returns the whole `BaseResponse` envelope rather than its `data`. The language is lowercased
     * with the default locale.
     */
    fun getOutrightEvents(sportId: Int): Observable<BaseResponse<IMOutRightEvent>> {
        return STHttp.get(UrlManage.getRootUrl(), IMCacheApi::class.java).getOutrightEvents(
                listOf(sportId),
                LanguageType.languageType().lowercase(Locale.getDefault())
        ).compose(RxUtils.exceptionIoTransformerCode(listOf(1)))
    }

    /**
     * Unlike the other `IMApi` calls, this one uses `onlyExceptionIoTransformerCode` with code
     * 100.
     */
    fun getEventDetail(request: IMEventRequest): Observable<DetailEventResponse> = IMHttpProvider.getApi(IMApi::class.java).getDetailEvent(
            request
    ).compose(IMRxHandle.onlyExceptionIoTransformerCode(mutableListOf(100)))
            .map { it.data }

    /**
     * A single `filterLeagueId` switches the query. Markets become fixed at 1, 2 and 3, the time
     * window and the virtual flag are dropped, and the ID is appended to `filterLeagueIds`. For
     * example, ids ["a","b"] plus id "c" send leagues [a,b,c], markets [1,2,3] and null begin and
     * end times.
     */
    fun getEventInfoMBT(request: EventsStreamRequest): Observable<EventInfoResp> {
        val leagueIds: MutableList<String> = ArrayList()
        if (!request.filterLeagueIds.isNullOrEmpty()) {
            leagueIds.addAll(
                    request.filterLeagueIds!!)
        }
        request.filterLeagueId.ifNonNull { leagueIds.add(it) }

        // Without a single league, the market list comes from `PTConstants` using both `pt` and
        // `isContainRM`.
        val marketList: List<Int>? = if (request.filterLeagueId == null) {
            PTConstants.imMarketList(request.pt, request.isContainRM)
        } else {
            mutableListOf(1, 2, 3)
        }

        // 根据时间筛选
        val beginTimeStr = if (request.filterLeagueId != null) null else
            getStringBeginTime(request.timeType)
        val endTimeStr = if (request.filterLeagueId != null) null else
            getStringEndTime(request.timeType)

        // The value is null rather than 0 when not virtual, unlike `getLeagueCount`. So `pt` 3
        // with a single league also gives null.
        val isVirtual: Int? = if (request.filterLeagueId == null && request.pt == 3) 1 else null

       // `sort` 1 maps to 2 and any other value maps to 1. The zero-based page becomes one-based,
       // so page 0 is sent as 1. An empty league list is sent as null. `lowercase()` here uses the
       // root locale, not the default one.
       return  STHttp.get(UrlManage.getRootUrl(), IMCacheApi::class.java).getEventInfoMBT(
                mutableListOf(request.sportId),
                marketList,
                isVirtual,
                if (leagueIds.isEmpty()) null else leagueIds,
                beginTimeStr,
                endTimeStr,
                (if (request.sort == 1) 2 else 1),
                request.page + 1,
                request.pageCount,
                LanguageType.languageType().lowercase()
        ).compose(RxUtils.exceptionIoTransformerCode(listOf(1)))
               .map{ it.data }
    }

    /**
     * Builds the request as a map: sport, a single market from `PTConstants.imMarket`, and the
     * current timestamp.
     */
    private fun getEventInfoMBTFromIM(request: EventsStreamRequest): Observable<EventInfoResp> {
        val params = mutableMapOf<String, Any>()
        params.put("SportId", request.sportId)
        params.put("Market", PTConstants.imMarket(request.pt))
        params.put("TimeStamp", AesEncryption.timeStamp)
        return IMHttpProvider.getApi(IMApi::class.java).getEventInfoMBT(params)
                .map {
                    // Starts from an empty `EventInfoResp`. A null or empty `Sports` returns it
                    // without a list.
                    val eventInfo = getEmptyEventInfoResp()
                    if (!it.Sports.isNullOrEmpty()) {
                        // Only the first sport is read. Its `SportId` is copied onto each of its
                        // events before filtering, so the kept events carry the sport ID.
                        it.Sports!![0].Events?.forEach { event ->
                            event.SportId = it.Sports!![0].SportId
                        }
                        // 只保留 eventGroupTypeId 为 1 的赛事
                        eventInfo.list = it.Sports!![0].Events?.filter { event -> event.EventGroupTypeId == 1 }?.toMutableList()
                    }
                    eventInfo
                }
                .compose(RxUtils.schedulersTransformer())
    }

    /**
     * Always sends a default `GetBetListRequest`. Code 100 is passed to the response transformer.
     */
    fun getBetList(startDate: String? = null, endDate: String? = null): Observable<IMBetRecordResponse> {
        return IMHttpProvider.getApi(IMApi::class.java).getBetList(GetBetListRequest()).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    fun getDeltaBetTrade(wagerIds: List<String>): Observable<GetDeltaBetTradeResponse> {
        return IMHttpProvider.getApi(IMApi::class.java).getDeltaBetTrade(GetDeltaBetTradeRequest(wagerIds)).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    fun updateUserPreferences(accept: Int): Observable<IMBaseResponse> {
        // `isHK(5)` selects currency "2". Any other result selects "3".
        val currencyId = if (ConfigRepository.getInstance().isHK(5)) "2" else "3"
        // Apart from `accept`, which is sent as a string (1 becomes "1"), the values are fixed:
        // token, member code, currency, "29", two lists of 1000, 500 and 100, and the timestamp.
        val request = UpdateUserSettingRequest(
                IMHttpProvider.getToken(),
                IMHttpProvider.getMemberCode(),
                currencyId,
                "29",
                listOf(1000.0, 500.0, 100.0),
                listOf(
                        1000.0,
                        500.0,
                        100.0
                ),
                accept.toString(),
                AesEncryption.timeStamp)
        return IMHttpProvider.getApi(IMApi::class.java).UpdateUserPreferences(request).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    fun getFavouriteEvent(sportIds: List<Int>?, sportId: Int?): Observable<GetFavouriteEventResponse> {
        return IMHttpProvider.getApi(IMApi::class.java).getFavouriteEvent(GetFavouriteEventRequest(sportIds, sportId)).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    /**
     * Reshapes the favourites response into an `EventInfoResp`. Only the first sport's events are
     * kept, with no event-group filter and no `SportId` copying, unlike the private IM event
     * query.
     */
    fun getFavouriteEventToEventInfoResp(sportIds: List<Int>?, sportId: Int?): Observable<EventInfoResp> {
        return getFavouriteEvent(sportIds, sportId).map {
            val favouriteEventInfo = getEmptyEventInfoResp()
            if (!it.Sports.isNullOrEmpty()) {
                favouriteEventInfo.list = it.Sports!![0].Events
            }
            favouriteEventInfo
        }
    }

    /**
     * The single event ID is wrapped in a one-element list for the request.
     */
    fun removeFavouriteEvent(sportId: Int, eventId: String): Observable<IMBaseResponse> {
        return IMHttpProvider.getApi(IMApi::class.java).removeFavouriteEvent(RemoveFavouriteEventRequest(sportId, mutableListOf(eventId))).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    /**
     * The single event ID is wrapped in a one-element list, as in `removeFavouriteEvent`.
     */
    fun addFavouriteEvent(sportId: Int, eventId: String): Observable<IMBaseResponse> {
        return IMHttpProvider.getApi(IMApi::class.java).addFavouriteEvent(AddFavouriteEventRequest(sportId, mutableListOf(eventId))).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    /**
     * Codes 100 and 1000 are passed to the transformer. The nullable request is forwarded
     * unchanged.
     */
    fun placeBet(request: IMBetRequest?): Observable<IMBetResponse> = IMHttpProvider.getApi(IMApi::class.java).placeBet(
            request
    ).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100, 1000)))
            .map { it.data }

    /**
     * Codes 100 and 350 are passed to the transformer here.
     */
    fun preBet(request: IMPreBetRequest): Observable<IMPreBetResponse> = IMHttpProvider.getApi(IMApi::class.java).preBet(
            request
    ).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100, 350)))
            .map { it.data }

    fun getStatement(start: Date, end: Date): Observable<IMBetRecordResponse> {
        // New formatters are built on each call, so no `SimpleDateFormat` state is shared between
        // threads.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Dates and times are rendered in GMT-4. For example, an instant at 03:00 UTC becomes the
        // previous calendar day with time 23:00:00.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT-4")
        val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        timeFormat.timeZone = TimeZone.getTimeZone("GMT-4")

        // Date and time are sent as separate fields for both ends of the range, after the fixed
        // first argument 3.
        return IMHttpProvider.getApi(IMApi::class.java).getStatement(GetStatementRequest(3, dateFormat.format(start), dateFormat.format(end), timeFormat.format(start), timeFormat.format(end))).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    /**
     * `orderBy` defaults to 1. Only it and the current timestamp are sent.
     */
    fun getAnnouncement(orderBy: Int = 1): Observable<AnnouncementResponse> {
        return IMHttpProvider.getApi(IMApi::class.java).getAnnouncement(AnnouncementRequest(orderBy, AesEncryption.timeStamp)).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    fun checkOrderStatus(wagerIdsList: List<String>): Observable<IMCheckOrderResponse> {
        // The language is sent as `LanguageType` returns it, without the lowercasing used by the
        // cache API calls.
        val request = IMCheckOrderStatusRequest(IMHttpProvider.getMemberCode(), AesEncryption.timeStamp, IMHttpProvider.getToken(), wagerIdsList, LanguageType.languageType())
        return IMHttpProvider.getApi(IMApi::class.java).checkOrderStatus(request).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    fun submitBuyback(wagerId: String, pricingId: String, buyBackPricing: Double): Observable<IMBaseResponse> {
        return IMHttpProvider.getApi(IMApi::class.java).submitBuyback(SubmitBuybackRequest(wagerId, pricingId, buyBackPricing)).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }

    /**
     * Builds the request as a map of token, member code and timestamp, all read when the method is
     * called.
     */
    fun getBalance(): Observable<IMBalanceResponse> {
        val commonRequest = mutableMapOf<String, Any>()
        commonRequest.put("Token", IMHttpProvider.getToken())
        commonRequest.put("MemberCode", IMHttpProvider.getMemberCode())
        commonRequest.put("TimeStamp", AesEncryption.timeStamp)
        return IMHttpProvider.getApi(IMApi::class.java).getBalance(commonRequest).compose(IMRxHandle.exceptionIoTransformerCode(mutableListOf(100)))
                .map { it.data }
    }
}
