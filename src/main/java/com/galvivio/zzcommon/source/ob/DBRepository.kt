/*
 * Wraps the match, odds, menu, bet and order endpoints of OBApi and OBVirtualApi, plus a cache
 * service under the root URL, as RxJava Observables on one shared instance. Most methods map the
 * raw reply through a parser object and then pass it to RxUtils.exceptionIoTransformerCode with
 * the result codes that count as success. The odds, category and match-detail calls store their
 * latest result in cacheOBDetailData and, on failure, emit the stored value for the same mid
 * instead of an error. Pre-settle details fetched per order number are kept in a map and attached
 * to the records of later getOrderListV3 replies, so those details only appear after
 * getPreSettleOrderDetail has run for that order. The public menuIds map is read by getMenuId but
 * is not written anywhere in this class.
 */
package com.galvivio.zzcommon.source.ob

import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.galvivio.zzcommon.collect.OBCollection
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.http.PMHttpProvider
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.ob.model.CacheOBDetailData
import com.galvivio.zzcommon.source.ob.model.DBChampionMatchesPB
import com.galvivio.zzcommon.source.ob.model.DBLeagueFilter
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.ob.model.DBMatchesPagePB
import com.galvivio.zzcommon.source.ob.model.DBMenuItem
import com.galvivio.zzcommon.source.ob.model.FrontLisData
import com.galvivio.zzcommon.source.ob.model.GetPMOrderListBody
import com.galvivio.zzcommon.source.ob.model.GetPMReserveOrderListBody
import com.galvivio.zzcommon.source.ob.model.OBCategoryList
import com.galvivio.zzcommon.source.ob.model.OBChampionListRequest
import com.galvivio.zzcommon.source.ob.model.OBCollectionRequest
import com.galvivio.zzcommon.source.ob.model.OBListInfoRequest
import com.galvivio.zzcommon.source.ob.model.OBMatchOddsInfoPB
import com.galvivio.zzcommon.source.ob.model.OBUser
import com.galvivio.zzcommon.source.ob.model.OBUserPreferenceRequest
import com.galvivio.zzcommon.source.ob.model.OBVideoAnimationResp
import com.galvivio.zzcommon.source.ob.model.OrderPreSettleConfirm
import com.galvivio.zzcommon.source.ob.model.OrderPreSettleRequest
import com.galvivio.zzcommon.source.ob.model.VideoAnimationUrlPBRequest
import com.galvivio.zzcommon.source.ob.response.OBBetRecordResponse
import com.galvivio.zzcommon.source.ob.response.PreSettleOrderDetail
import com.galvivio.zzcommon.source.sport.bet.request.DBReserveQueryRequest
import com.galvivio.zzcommon.source.sport.bet.request.PMBetMoneyRequest
import com.galvivio.zzcommon.source.sport.bet.request.PMBetRequest
import com.galvivio.zzcommon.source.sport.bet.request.PMPreBetRequest
import com.galvivio.zzcommon.source.sport.bet.response.DBQueryReserveOrderResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMBetMoneyResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMBetResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMOrderStatusResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMPreBetResponse
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.OBCacheLanguageKey
import com.galvivio.zzcommon.source.sport.stream.getStringBeginTime
import com.galvivio.zzcommon.source.sport.stream.getStringEndTime
import com.galvivio.zzcommon.source.sport.stream.toObListRequest
import com.galvivio.zzcommon.utils.isCNSite

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so the only instance is the one made by getInstance in the companion
 * object.
 */
class DBRepository private constructor() {
    /**
     * Holds the latest odds, category list and match detail. Each update assigns a new copy
     * instead of changing the old object, so a reader always sees one whole snapshot.
     */
    private var cacheOBDetailData = CacheOBDetailData()

    /**
     * Mid of the odds currently cached. onErrorReturn compares it with the requested mid so that a
     * failure for one match never emits another match's odds.
     */
    private var cacheOddsMid: String? = null

    /**
     * Mid of the category list currently cached, used the same way as cacheOddsMid.
     */
    private var cacheCategoryMid: String? = null

    /**
     * Keyed first by pt, then by sportId. getMenuId reads it and falls back to 0 when either key
     * is missing.
     */
    var menuIds: Map<Int, Map<Int, String>>? = null

    var pmMenuData: List<DBMenuItem>? = null

    /**
     * Every match-list request built by getMatchList runs through execute on this one gate object.
     */
    private val matchListGate = DBRequestGate()

    /**
     * Keys are order numbers. Entries are added or replaced but never removed in this class, and
     * insertion order is kept.
     */
    private val orderNoToSettleDetailsCacheMap: MutableMap<String, List<PreSettleOrderDetail>> =
        LinkedHashMap()

    /** 联赛赛程 */
    fun getMatchList(request: EventsStreamRequest): Observable<DBMatchesPagePB> {
        // toObListRequest can return null. In that case the result is an empty Observable that
        // completes without emitting a page.
        return request.toObListRequest()?.let { listRequest ->
            matchListGate.execute {
                // The reply is parsed, checked for PM_SUCCESSFUL_CODE, and only then adjusted by
                // MatchListPageAdjuster, so the adjuster never sees a failed reply.
                PMHttpProvider.getApi(OBApi::class.java).getMatchList(listRequest)
                    .map(MatchListPageParser)
                    .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
                    .map<DBMatchesPagePB>(MatchListPageAdjuster)
            }
        } ?: Observable.empty()
    }

    /**
     * With a sportId, only that sport's collected matches are used. With null, every collected
     * event is used.
     */
    fun getCollectionList(sportId: Int? = null): Observable<DBMatchesPagePB> {
        val ids = if (sportId != null) {
            OBCollection.getCollectionMatchesIds(sportId)
        } else {
            OBCollection.allEvents
        }
        // When nothing is collected, a page with zero counts and an empty list is emitted without
        // any network call.
        return if (ids.isNullOrEmpty()) {
            Observable.just(DBMatchesPagePB(0, 0, emptyList()))
        } else {
            // Joins the ids with commas. For example, ids 12 and 34 give "12,34," before the trim
            // below.
            val builder = StringBuilder()
            ids.forEach {
                builder.append(it)
                builder.append(",")
            }
            // Removes the trailing comma, so "12,34," becomes "12,34". The check only keeps
            // deleteCharAt from running on an empty builder.
            if (builder.isNotEmpty()) {
                builder.deleteCharAt(builder.length - 1)
            }
            val mids = builder.toString()
            // The current user's id is sent as text next to the joined mids.
            val cuId = CommonRepository.getInstance().userData.id.toString()
            // Goes through getMatchListInfo, so the collection list gets the same parsing, code
            // check and page conversion as any info request.
            getMatchListInfo(OBListInfoRequest("", 1, mids, cuId, "v2_h5"))
        }
    }

    @Deprecated("没用")
    fun addClearCollectionMatch(
        mid: Long,
        isAdd: Boolean
    ): Observable<BaseResponse<Int>> {
        // isAdd maps to 1 and removal to 0 in the request.
        val request = OBCollectionRequest(mid, if (isAdd) 1 else 0, "")
        return (PMHttpProvider.getApi(OBApi::class.java).addClearCollectionMatch(request))
            .map(AddClearCollectionMatchParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    fun getVideoAnimationInfo(request: VideoAnimationUrlPBRequest): Observable<BaseResponse<OBVideoAnimationResp>> {
        return (PMHttpProvider.getApi(OBApi::class.java).getVideoAnimationUrlPB(request))
            .map(VideoAnimationInfoParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    /**
     * An unknown pt or sportId sends the menu id "0", because getMenuId falls back to 0 before
     * toString.
     */
    fun getLeagueFilter(sportId: Int, pt: Int, md: String?): Observable<BaseResponse<List<DBLeagueFilter>>> {
        return (PMHttpProvider.getApi(OBApi::class.java)
            .getFilterLeague(getMenuId(pt, sportId).toString(), PTConstants.obMarket(pt), md))
            .map(LeagueFilterParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    /**
     * MatchListInfoToPage runs only after the code check passes, turning the parsed info reply
     * into a DBMatchesPagePB.
     */
    fun getMatchListInfo(request: OBListInfoRequest): Observable<DBMatchesPagePB> {
        return (PMHttpProvider.getApi(OBApi::class.java).getMatchListInfo(request))
            .map(MatchListInfoParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .map {
                MatchListInfoToPage(it)
            }
    }

    fun getMatchOddsInfoPB(
        mid: String,
        mcid: String,
        cuid: String
    ): Observable<BaseResponse<List<OBMatchOddsInfoPB>>> {

        // No result-code transformer is used here. The reply is only parsed, and any exception
        // from the request or the parser reaches onErrorReturn.
        return (PMHttpProvider.getApi(OBApi::class.java).getMatchOddsInfoPB(mid, mcid, cuid))
            .map(MatchOddsInfoPbParser)
            .doOnNext {
                // The cache holds only the latest odds response; cacheOddsMid records which
                // match it belongs to.
                cacheOBDetailData =
                    cacheOBDetailData.copy(cacheMatchOddsInfoPB = it.data)
                // Recorded after the data is stored, so the mid check in onErrorReturn refers to
                // the odds written here.
                cacheOddsMid = mid
            }
            .onErrorReturn {
                // Any error, network or server, becomes a normal emission carrying the cached
                // odds of this mid, or no data, so subscribers never see onError here.
                BaseResponse(data = if (cacheOddsMid == mid) cacheOBDetailData.cacheMatchOddsInfo else null)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Follows the same cache-and-fallback pattern as getMatchOddsInfoPB, keyed by
     * cacheCategoryMid.
     */
    fun getCategoryList(
        sportId: String,
        mid: String,
    ): Observable<BaseResponse<List<OBCategoryList>>> {

        return (PMHttpProvider.getApi(OBApi::class.java).getCategoryList(sportId, mid))
            .map(GetCategoryListParser)
            .doOnNext {
                // Runs only for replies that parsed, replacing the cached category list with this
                // reply's data.
                cacheOBDetailData =
                    cacheOBDetailData.copy(cacheCategoryListPB = it.data)
                cacheCategoryMid = mid
            }
            .onErrorReturn {
                // Emits the cached list only when it belongs to the same mid; otherwise the
                // emitted response carries no data.
                BaseResponse(data = if (cacheCategoryMid == mid) cacheOBDetailData.cacheCategoryList else null)
            }
            .onErrorReturn {
                throw it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Emits the fresh detail when it passes the checks; otherwise it emits the cached detail for
     * this mid from getCacheMatchDetail.
     */
    fun getMatchDetailPB(mid: String): Observable<BaseResponse<DBMatchesPB>> {
        return (PMHttpProvider.getApi(OBApi::class.java).getMatchDetailPB(mid))
            .map(MatchDetailPbParser)
            .map {
                val detail = it.data
                // A reply without data is not an error here; it is answered from the cache for
                // this mid.
                if (detail != null) {
                    // If any of these is null, checkNotNull throws inside map, and
                    // onErrorReturn below swaps the response for the cached detail of this mid.
                    checkNotNull(detail.mid)
                    checkNotNull(detail.csid)
                    checkNotNull(detail.csna)
                    // When detail.mo equals 1, the cached detail is cleared instead of replaced,
                    // so later fallbacks for this match find nothing stored from this reply.
                    cacheOBDetailData =
                        cacheOBDetailData.copy(
                            cacheMatchDetailPB = if (detail.mo == 1) {
                                null
                            } else {
                                detail
                            }
                        )
                    // The original response object is passed on unchanged after caching.
                    it
                } else {
                    BaseResponse(data = cacheOBDetailData.getCacheMatchDetail(mid))
                }
            }
            .onErrorReturn {
                // Covers request failures, parser failures and the checkNotNull failures above.
                BaseResponse(data = cacheOBDetailData.getCacheMatchDetail(mid))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * All order numbers go in one string parameter, and the reply lists one status per order.
     */
    fun checkOrderStatus(orderNos: String): Observable<BaseResponse<List<PMOrderStatusResponse>>> {
        return (PMHttpProvider.getApi(OBApi::class.java).queryOrderStatus(orderNos))
            .map(CheckOrderStatusParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    /**
     * After the code check, downstream operators run on the io scheduler.
     */
    fun getBetLimitMoney(request: PMBetMoneyRequest): Observable<BaseResponse<List<PMBetMoneyResponse>>> {
        return (PMHttpProvider.getApi(OBApi::class.java).queryMarketMaxMinBetMoney(request))
            .map(GetBetLimitMoneyParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .observeOn(Schedulers.io())
    }

    /**
     * Same chain as getBetLimitMoney, but it calls the reserve (pre-bet) limit endpoint.
     */
    fun getReserveBetLimitMoney(request: PMBetMoneyRequest): Observable<BaseResponse<List<PMBetMoneyResponse>>> {
        return (PMHttpProvider.getApi(OBApi::class.java).queryMarketMaxMinPreBetMoney(request))
            .map(ReserveBetLimitMoneyParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .observeOn(Schedulers.io())
    }

    fun getAnnouncement(): Observable<BaseResponse<FrontLisData>> {
        return (PMHttpProvider.getApi(OBApi::class.java).frontList())
            .map(GetAnnouncementParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    @Deprecated("没用")
    fun getUserInfo(token: String): Observable<BaseResponse<OBUser>> {
        return (PMHttpProvider.getApi(OBApi::class.java).getUserInfo(token))
            .map(UserInfoParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .map {
                it
            }
    }

    /**
     * Success carries no typed payload; only the result code matters.
     */
    fun cancelReserveOrder(orderNo: String): Observable<BaseResponse<Any?>> {
        return (PMHttpProvider.getApi(OBApi::class.java).cancelReserveOrder(orderNo))
            .map(CancelReserveOrderParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    fun getReserveBetList(request: GetPMReserveOrderListBody): Observable<BaseResponse<OBBetRecordResponse>> {

        return (PMHttpProvider.getApi(OBApi::class.java).getReserveBetList(request))
            .map(ReserveBetListParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    /**
     * The stack trace is printed before the code check, so this logging covers only errors raised
     * up to the parser. The final map emits only the list from data.
     */
    fun menu(): Observable<List<DBMenuItem>> {
        return PMHttpProvider.getApi(OBApi::class.java).menu()
            .map(MenuParser)
            .doOnError {
                it.printStackTrace()
            }.compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .map { it.data }
    }

    /**
     * Asks for the latest market info before a bet, and hands the result to the io scheduler after
     * the code check.
     */
    fun preBet(request: PMPreBetRequest): Observable<BaseResponse<List<PMPreBetResponse>>> {
        return (PMHttpProvider.getApi(OBApi::class.java).queryLatestMarketInfo(request))
            .map(PreBetParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .observeOn(Schedulers.io())
    }

    fun placeBet(request: PMBetRequest): Observable<BaseResponse<PMBetResponse>> {
        return (PMHttpProvider.getApi(OBApi::class.java).bet(request))
            .map(PlaceBetParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    /**
     * After the code check, each record gets the pre-settle details cached under its orderNo. A
     * record without a cached entry gets null, which replaces whatever the parser put there.
     */
    fun getOrderListV3(request: GetPMOrderListBody): Observable<BaseResponse<OBBetRecordResponse>> {
        return (PMHttpProvider.getApi(OBApi::class.java).getOrderListV3(request))
            .map(OrderListV3Parser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE))).map {
                it.also { data ->
                    data.data?.records?.forEach { record ->
                        record.preSettleOrderDetails =
                            orderNoToSettleDetailsCacheMap[record.orderNo]
                    }
                }
            }
    }

    /**
     * The league ids sent are the filterLeagueIds list followed by the single filterLeagueId, if
     * one is set.
     */
    fun getCacheList(request: EventsStreamRequest): Observable<DBMatchesPagePB> {
        val ids = ArrayList<String>()
        if (!request.filterLeagueIds.isNullOrEmpty()) {
            ids.addAll(request.filterLeagueIds!!)
        }
        request.filterLeagueId.ifNonNull {
            ids.add(it)
        }

        // A single league filter drops the time window
        val startTime = if (request.filterLeagueId != null) null else getStringBeginTime(request.timeType)
        // getStringBeginTime and getStringEndTime turn request.timeType into the text bounds of
        // the window.
        val endTime = if (request.filterLeagueId != null) null else getStringEndTime(request.timeType)
        // The cache service counts code 1 as success. An empty id list is sent as null, and the
        // time window is only sent on the CN site. sort 1 is sent as 2 and any other sort as 1.
        // The zero-based page becomes one-based, so page 0 is sent as 1.
        return (STHttp[UrlManage.getRootUrl(), OBCacheApi::class.java].getPMSportList(
            mutableListOf(request.sportId),
            PTConstants.obMarket(request.pt),
            if (ids.isEmpty()) null else ids,
            if (isCNSite()) startTime else null,
            if (isCNSite()) endTime else null,
            if (request.sort == 1) 2 else 1,
            request.page + 1,
            request.pageCount,
            OBCacheLanguageKey
        )).compose(RxUtils.exceptionIoTransformerCode(listOf(1))).map {
            // GetCacheListMapper turns the cache reply into the same DBMatchesPagePB type that the
            // other list methods emit.
            GetCacheListMapper(it)
        }
    }

    /**
     * Reads the sport menu from the cache service, which counts code 1 as success, and emits only
     * the data list.
     */
    fun getCacheMenu(): Observable<List<DBMenuItem>> {
        return STHttp[UrlManage.getRootUrl(), OBCacheApi::class.java]
            .getObSportMenu(OBCacheLanguageKey)
            .doOnError {
                it.printStackTrace()
            }
            .compose(RxUtils.exceptionIoTransformerCode(listOf(1)))
            .map { it.data }
    }

    /**
     * request.sportId must be non-null. The `!!` throws when this method is called, before any
     * Observable is returned.
     */
    fun getChampionCacheList(request: OBChampionListRequest): Observable<BaseResponse<List<DBChampionMatchesPB>>> {

        return (STHttp[UrlManage.getRootUrl(), OBCacheApi::class.java].getChampionCacheList(
            request.sportId!!,
            request.type.toInt(),
            request.sort,
            1,
            OBCacheLanguageKey
        )).compose(RxUtils.exceptionIoTransformerCode(listOf(1))).map { GetChampionCacheListMapper(it) }
        .observeOn(Schedulers.io())
    }

    fun getChampionMatchList(request: OBChampionListRequest): Observable<BaseResponse<List<DBChampionMatchesPB>>> {
        return (PMHttpProvider.getApi(OBApi::class.java).getChampionMatchList(request))
            .map(ChampionMatchListParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .observeOn(Schedulers.io())
    }

    /**
     * Returns the stored menu id string, or the Int 0 when menuIds is null or has no entry for pt
     * or sportId. Callers use toString, so the fallback becomes "0".
     */
    fun getMenuId(pt: Int, sportId: Int): Any {
        return menuIds?.get(pt)?.get(sportId) ?: 0
    }

    /**
     * The handicap setting selects the odds style: 2 gives "HK", while 1 or any other value gives
     * "EU".
     */
    fun getOddsStyle(): String {
        return when (ConfigRepository.getInstance().getHandicap(6)) {
            1 -> "EU"
            2 -> "HK"
            else -> "EU"
        }
    }

    /**
     * The reserve ids are wrapped in a DBReserveQueryRequest body, and the reply lists one status
     * per reserve order.
     */
    fun queryReserveOrderStatus(reserveIds: List<String>): Observable<BaseResponse<List<DBQueryReserveOrderResponse>>> {
        val request = DBReserveQueryRequest(reserveIds)
        return (PMHttpProvider.getApi(OBApi::class.java).queryReserveOrder(request))
            .map(QueryReserveOrderStatusParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    /**
     * zip emits only when both menu() and vrMenu() have emitted, and an error from either one
     * fails the combined result.
     */
    fun requestVrMenu(): Observable<List<DBMenuItem>> {
        return Observable.zip(menu(), vrMenu(), BiFunction { t1: List<DBMenuItem>, t2: List<DBMenuItem> ->
            if (t1 is ArrayList) {
                t1.add(DBMenuItem(19203, t2))
            }
            return@BiFunction t1
        })
    }

    /**
     * The virtual menu reply is parsed and turned into DBMenuItem entries before the code check,
     * and only the data list is emitted.
     */
    private fun vrMenu(): Observable<List<DBMenuItem>> {
        return PMHttpProvider.getApi(OBVirtualApi::class.java).menu()
            .map(VrMenuParser)
            .map(VrMenuToMenuItemsMapper)
            .doOnError {
                it.printStackTrace()
            }
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .map { it.data }
    }

    /**
     * Besides PM_SUCCESSFUL_CODE, replies with code 400524 or 400537 also pass as success, so
     * callers must read the code to tell these cases apart.
     */
    fun orderPreSettle(request: OrderPreSettleRequest): Observable<BaseResponse<Any?>> {
        return (PMHttpProvider.getApi(OBApi::class.java).orderPreSettle(request))
            .map(OrderPreSettleParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE, 400524, /*提前结算金额改变*/ 400537)))
    }

    /**
     * Emits the details unchanged and also caches them, so a later getOrderListV3 can attach them
     * to the matching record.
     */
    fun getPreSettleOrderDetail(orderNo: String): Observable<BaseResponse<List<PreSettleOrderDetail>>> {
        return PMHttpProvider.getApi(OBApi::class.java).getPreSettleOrderDetail(orderNo)
            .map(PreSettleOrderDetailParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .doOnNext {
                val details = it.data
                // A null or empty reply leaves any earlier entry for this order in place.
                if (!details.isNullOrEmpty()) {
                    orderNoToSettleDetailsCacheMap[orderNo] = details
                }
            }
    }

    /**
     * Takes no arguments and returns the list of pre-settle confirmations, checked against
     * PM_SUCCESSFUL_CODE.
     */
    fun queryOrderPreSettleConfirm(): Observable<BaseResponse<List<OrderPreSettleConfirm>>> {
        return PMHttpProvider.getApi(OBApi::class.java).queryOrderPreSettleConfirm()
            .map(QueryOrderPreSettleConfirmParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
    }

    /**
     * After the code check, the result is handed to the io scheduler.
     */
    fun recordUserPreference(request: OBUserPreferenceRequest): Observable<BaseResponse<Any?>> {
        return PMHttpProvider.getApi(OBApi::class.java).recordUserPreference(request)
            .map(RecordUserPreferenceParser)
            .compose(RxUtils.exceptionIoTransformerCode(mutableListOf(PM_SUCCESSFUL_CODE)))
            .observeOn(Schedulers.io())
    }


    companion object {
        /**
         * Volatile makes a fully built instance written inside the lock visible to threads that
         * read it without locking.
         */
        @Volatile
        private var instance: DBRepository? = null

        @JvmStatic
        fun getInstance(): DBRepository {
            // Double-checked locking: a read without the lock handles the common case, and the
            // check is repeated inside synchronized so that only one instance is ever created.
            var mInstance = instance
            if (mInstance == null) {
                synchronized(this) {
                    mInstance = instance
                    if (mInstance == null) {
                        mInstance = DBRepository()
                        instance = mInstance
                    }
                }
            }
            // Non-null here, because either the first read or the locked block assigned it.
            return mInstance!!

        }
    }
}
