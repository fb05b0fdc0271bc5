/*
 * Implements ISportData on top of YJRepository and the bet and record helpers, turning their
 * server responses into the shared bet, record, menu, stream and detail types. Every request
 * passes sportBusinessId, so a subclass that overrides it sends the same calls under another
 * business id. Menus and event lists are fetched, converted on an io thread and delivered on the
 * Android main thread. Merchant config is loaded into a LiveData by requestYJSportMerchantConfig,
 * and canReserveBet reads that value, so the config must be requested before reserve checks return
 * true.
 */
package com.galvivio.zzcommon.source.sport

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.collect.FBCollection
import com.galvivio.zzcommon.collect.YJCollection
import com.galvivio.zzcommon.collect.model.CollectionBean
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.balance.getCurrencyId
import com.galvivio.zzcommon.source.champion.model.IOutRightEvent
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.MatchTopicConfig
import com.galvivio.zzcommon.source.live.model.MatchTopicConfigCache
import com.galvivio.zzcommon.source.login.helper.FBLoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.source.sport.assist.MenuData
import com.galvivio.zzcommon.source.sport.assist.SPORT_YJ
import com.galvivio.zzcommon.source.sport.bet.IReserveParams
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.IPlaceResponse
import com.galvivio.zzcommon.source.sport.bet.response.IReserveResponse
import com.galvivio.zzcommon.source.sport.bet.response.YJPlaceResponse
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzcommon.source.sport.betRecord.CustomBetRecordInterfaceBuilder
import com.galvivio.zzcommon.source.sport.betRecord.YJBetRecordInterfaceBuilder
import com.galvivio.zzcommon.source.sport.betRecord.YJBetRecordRequest
import com.galvivio.zzcommon.source.sport.betRecord.YJReserveCashOutHelper
import com.galvivio.zzcommon.source.sport.detail.allDate.YJEventAllDataBuild
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.menu.YJMenuBuilder
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamResponse
import com.galvivio.zzcommon.source.sport.stream.buildYJRequest
import com.galvivio.zzcommon.source.sport.stream.yjStreamResponseBuilder
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.source.yj.model.GetListRequest
import com.galvivio.zzcommon.source.yj.model.YJMerchantConfigModel
import com.galvivio.zzcommon.source.yj.model.YJOutRightEventBuilder
import com.galvivio.zzcommon.source.yj.model.betbean.YJPlaceBetModel
import com.galvivio.zzcommon.source.yj.model.betbean.YJPreBetRequest
import com.galvivio.zzcommon.source.yj.model.betbean.YJRequestMultipleBet
import com.galvivio.zzcommon.source.yj.model.betbean.YJRequestSingleBet
import com.galvivio.zzcommon.source.yj.utils.GetMatchListOrderByEnum
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.source.yj.utils.YJMatchUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class YJSportDataImp : ISportData {

    /**
     * Holds the last merchant config posted by requestYJSportMerchantConfig; it stays empty until
     * that call succeeds while logged in.
     */
    var merchantConfig = MutableLiveData<YJMerchantConfigModel>()
    /**
     * Open so subclasses can change the business id used in every repository, factory and builder
     * call below.
     */
    open val sportBusinessId = 3
    val placeShoutOrderMap = mutableMapOf<String, BetOrderData>()
    val placeShoutOrderSucList = mutableListOf<Pair<Boolean, String>>()

    /**
     * Lazy, so the helper is created on first access after construction has finished and gets an
     * overriding sportBusinessId rather than one read mid-construction.
     */
    val reserveCashOutHelper by lazy {
        YJReserveCashOutHelper(sportBusinessId)
    }

    /**
     * Only resets the reserve cash-out helper; the LiveData and the two collections above are left
     * as they are.
     */
    fun clean() {
        reserveCashOutHelper.clean()
    }

    /**
     * A single event goes to the single-bet endpoint, and any other count, zero included, goes to
     * the multiple-bet endpoint; both branches convert the reply the same way.
     */
    override fun newPlaceBet(request: Pair<List<BetEventBean>, List<BetInfoBean>>)
            : Observable<BaseResponse<IPlaceResponse>> {
        return if (request.first.size == 1) {
            // The cast assumes the factory for this business id builds a YJRequestSingleBet for
            // one event; another type would throw ClassCastException here.
            val yjRequest = BetFactory.getInstance().getFactory(sportBusinessId).getPlaceBetRequest(request) as YJRequestSingleBet
            // A null currency id is sent as an empty string rather than failing the bet.
            yjRequest.currencyId = getCurrencyId(44) ?: ""
            YJRepository.getInstance().yjSinglePlaceBet(yjRequest, sportBusinessId).map {
                val yjResponse = BaseResponse<List<YJPlaceBetModel>>()
                yjResponse.code = it.code
                yjResponse.message = it.message
                if (it.code == 0) {
                    val data = it.data as Any
                    // The payload can arrive either as a List or as another shape. A List is
                    // re-serialised to JSON, another shape is read with toString(), and both are
                    // parsed again as a list of YJPlaceBetModel.
                    yjResponse.data = if (List::class.java.isAssignableFrom(data.javaClass)) {
                        GsonUtils.fromJson(GsonUtils.toJson(data), object : TypeToken<List<YJPlaceBetModel>>() {}.type)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        GsonUtils.fromJson(data.toString(), object : TypeToken<List<YJPlaceBetModel>>() {}.type)
                    }
                } else {
                    // Any non-zero code drops the payload, so the caller sees only the code and
                    // message.
                    yjResponse.data = null
                }
                val response = BaseResponse<IPlaceResponse>()
                // A missing list becomes an empty one, so YJPlaceResponse is never built from
                // null.
                response.data = YJPlaceResponse(yjResponse.data ?: listOf())
                response.message = yjResponse.message
                response.code = yjResponse.code
                response

            }
        } else {
            // The factory must return YJRequestMultipleBet for more than one event, or for none,
            // or the cast throws.
            val yjRequest = BetFactory.getInstance().getFactory(sportBusinessId).getPlaceBetRequest(request) as YJRequestMultipleBet
            yjRequest.currencyId = getCurrencyId(44) ?: ""
            YJRepository.getInstance().jyMultiplePlaceBet(yjRequest, sportBusinessId).map {
                val yjResponse = BaseResponse<List<YJPlaceBetModel>>()
                yjResponse.code = it.code
                yjResponse.message = it.message
                if (it.code == 0) {
                    val data = it.data as Any
                    yjResponse.data = if (List::class.java.isAssignableFrom(data.javaClass)) {
                        GsonUtils.fromJson(GsonUtils.toJson(data), object : TypeToken<List<YJPlaceBetModel>>() {}.type)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        GsonUtils.fromJson(data.toString(), object : TypeToken<List<YJPlaceBetModel>>() {}.type)
                    }
                } else {
                    yjResponse.data = null
                }
                val response = BaseResponse<IPlaceResponse>()
                response.data = YJPlaceResponse(yjResponse.data ?: listOf())
                response.message = yjResponse.message
                response.code = yjResponse.code
                response
            }
        }
    }

    /**
     * Loads settled records in one fixed page of up to 1000 entries from the custom record
     * endpoint, passing the time bounds as millisecond strings.
     */
    override fun customBySettledBets(
        startTimeInMillis: Long,
        endTimeInMillis: Long,
        coinCode: String,
        originalOperate: ((t: Any) -> Unit)?
    ): Observable<BetOrderRecord> {
        return UserRepository.getInstance().getCustomBetRecordList(
            "44", "44002",
            startTimeInMillis.toString(), endTimeInMillis.toString(), coinCode, 1, 1000,
            "1,2,3"
        ).observeOn(Schedulers.io()).flatMap {
            // The callback gets the raw server response before conversion, so callers can inspect
            // fields the converted record does not keep.
            originalOperate?.invoke(it)
            // A response with no data emits nothing and just completes, so subscribers get no
            // record at all.
            it.data?.let { data -> Observable.just(CustomBetRecordInterfaceBuilder(data, 44, 44).builder().data) }
                ?: Observable.empty<BetOrderRecord>()
        }
    }

    override fun orderBySettledBets(
        startDate: String,
        endDate: String,
        page: Int,
        originalOperate: ((t: Any) -> Unit)?
    ): Observable<BetOrderRecord> {
        // The caller counts pages from zero and the request counts from one: page 0 becomes
        // request page 1.
        return YJBetRecordRequest().requestSettledData(
            originalOperate, startDate, endDate,
            page + 1, sportBusinessId
        )
    }

    override fun orderByEventId(eId: String): Observable<BetOrderRecord> {
        // Loads the unsettled and last-24-hour orders, then keeps only those whose event id equals
        // eId before building the record.
        return YJBetRecordRequest().requestUnSettledOr24HData(sportBusinessId)
            .map { YJBetRecordInterfaceBuilder(it, true, sportBusinessId)
                .filterOrderByEid(eId).builder().data}
    }

    override fun orderByUnsettledBets(originalOperate: ((t: Any) -> Unit)?)
            : Observable<BetOrderRecord> {
        return YJBetRecordRequest().requestUnSettledData(originalOperate, sportBusinessId)
    }

    override fun orderReserveBets(
        isFailed: Boolean,
        startData: String, endData: String, originalOperate: ((t: Any) -> Unit)?
    )
            : Observable<BetOrderRecord> {
        return YJBetRecordRequest().requestReserveBetsData(
            originalOperate,
            isFailed, startData, endData, sportBusinessId
        )
    }


    override fun queryReserveOrderStatus(reserveIds: List<String>): Observable<BaseResponse<List<IReserveResponse>>> {
        // Repackages the reply as a BaseResponse typed with the IReserveResponse interface,
        // copying data, message and code unchanged.
        return YJRepository.getInstance().queryReserveOrderStatus(reserveIds, sportBusinessId).map {
            BaseResponse<List<IReserveResponse>>().apply {
                data = it.data
                message = it.message
                code = it.code
            }
        }
    }


    /**
     * Chains three requests in order: the statistics menu, the topic configs, then the visibility
     * check for each topic; the builder runs only after all three finish.
     */
    override fun eventMenu(pt: Int, isNewData: Boolean, isCacheSource: Boolean)
            : Observable<MenuData> {
        return YJRepository.getInstance().statistical(isNewData, sportBusinessId).observeOn(Schedulers.io())
            .flatMap { menuList ->
                LiveRepo.getMatchTopicConfigs()
                    .flatMap {
                        requestVisibleTopics(pt, it)
                    }.map {
                        // data is force-unwrapped, so a statistics reply without data makes the
                        // stream end in an error instead of building an empty menu.
                        YJMenuBuilder(pt, menuList.data!!, sportBusinessId, it ).createBean()
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Only keeps the topics that have at least one match for the given pt
    private fun requestVisibleTopics(pt: Int, topics: List<MatchTopicConfig>): Observable<List<MatchTopicConfig>> {
        // Only pt 1 to 4 check topics; any other pt gets no topics and no extra requests.
        if (pt != 4 && pt != 1 && pt != 2 && pt != 3) {
            return Observable.just(emptyList())
        }
        if (topics.isEmpty()) {
            return Observable.just(emptyList())
        }
        // concatMap runs the checks one after another and keeps the config order: with topics A,
        // B, C where only B has no matches, the result is [A, C].
        return Observable.fromIterable(topics)
            .concatMap { topic ->
                requestTopicVisible(pt, topic).map { visible -> topic to visible }
            }
            .filter { it.second }
            .map { it.first }
            .toList()
            .toObservable()
    }

    /**
     * A topic counts as visible when a soccer list request filtered to its topicMatchId returns at
     * least one record.
     */
    private fun requestTopicVisible(pt: Int, topic: MatchTopicConfig): Observable<Boolean> {
        // A topic without a topicMatchId is treated as hidden without a request.
        val topicMatchId = topic.topicMatchId ?: return Observable.just(false)
        val request = GetListRequest(
            SportType.SOCCER.value,
            listOf(topicMatchId.toString()),
            type = PTConstants.ptToYjpt(pt, false),
            current = 1,
            orderBy = GetMatchListOrderByEnum.TIME.value,
            languageType = YJMatchUtil.languageType()
        )
        // Errors become false, so one failing topic is hidden instead of failing the whole menu.
        return YJRepository.getInstance().getList(request, sportBusinessId)
            .map { response -> !response.data?.records.isNullOrEmpty() }
            .onErrorReturnItem(false)
    }

    override fun eventStream(request: EventsStreamRequest, isCacheSource: Boolean)
            : Observable<EventsStreamResponse> {
        // For the collection page the league filter comes from the stored collection; other pages
        // send no league filter.
        val leagueIds = if (request.pt == PTConstants.PT_COLLECT) {
            ArrayList<String>().also { list ->
                var collectionBean : CollectionBean? = if (sportBusinessId == SPORT_YJ)
                    YJCollection.getCollectionBean(request.sportId)
                else
                    FBCollection.getCollectionBean(request.sportId)
                collectionBean?.list?.forEach {
                    list.add(it)
                }
                // An empty collection still sends a single "-1" id, so the filter list is never
                // empty.
                if (list.isEmpty()){
                    list.add("-1")
                }
            }
        } else {
            null
        }
        var yjReq = request.buildYJRequest(leagueIds)
        // Some sportId values stand for a single league rather than a sport: they are rewritten to
        // a soccer request filtered to that league, and this replaces any collection league ids.
        if (yjReq.sportId == SportType.EURO_FOOTBALL_CHAMPIONSHIP.value){
            // The Euro case also forces type to 0, which the other remaps leave as built.
            yjReq = yjReq.copy(
                sportId = SportType.SOCCER.value,
                leagueIds = listOf(getEuroChampionshipLeagueId().toString()),
                type = 0
            )
        }else if (MatchTopicConfigCache.isTopicLeagueId(yjReq.sportId?: -1)){
            // For a topic league the sportId value itself is used as the league id, e.g. sportId
            // 5000 becomes soccer with leagueIds ["5000"].
            yjReq = yjReq.copy(
                sportId = SportType.SOCCER.value,
                leagueIds = listOf(yjReq.sportId.toString())
            )
        }else if (yjReq.sportId == SportType.WORLD_CUP.value){
            yjReq = yjReq.copy(
                sportId = SportType.SOCCER.value,
                leagueIds = listOf(getWorldCupLeagueId().toString())
            )
        }
        // Applied after the remaps, so on the collection page sportId 1 overrides whatever sport
        // the remap chose.
        if (request.pt == PTConstants.PT_COLLECT) {
            yjReq = yjReq.copy(sportId = 1)
        }

        return YJRepository.getInstance()
            .getList(yjReq, sportBusinessId).observeOn(Schedulers.io())
            .map {sportList ->
                yjStreamResponseBuilder(request
                    , sportList.data!!, sportBusinessId)
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches one match by event id and converts it with a builder keyed to the same id,
     * delivering the result on the main thread.
     */
    override fun detailEventAndOdds(detailParam: DetailParam): Observable<DetailEventAllDate> {
        return YJRepository.getInstance()
            .getMatchDetail(detailParam.eventId, sportBusinessId)
            .observeOn(Schedulers.io()).map {
                YJEventAllDataBuild(detailParam.eventId).build(it.data).getSource()

            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Requests the outright list for one sport, sorted by league, and wraps the returned list in
     * YJOutRightEventBuilder.
     */
    override fun getChampions(sportId: Int, isCacheSource: Boolean): Observable<IOutRightEvent> {
        val request = GetListRequest(sportId,
            type = 7,
            orderBy = GetMatchListOrderByEnum.League.value,
            languageType = YJMatchUtil.languageType(), isOutright = true)
        return YJRepository.getInstance().getList(request, sportBusinessId).map {
            it.data?.let { list ->
                YJOutRightEventBuilder(list)
            }
        }
    }

    /**
     * The parameter hides the sportBusinessId property, so the login helper and config request
     * follow the argument, not this object's own id.
     */
    @SuppressLint("CheckResult", "LogNotTimber")
    open fun requestYJSportMerchantConfig(sportBusinessId: Int) {
        // SPORT_YJ checks the YJ login helper; every other id checks the FB login helper.
        val isLogin = if (sportBusinessId == SPORT_YJ){
            YJLoginHelper.getInstance().isLoginB
        } else {
            FBLoginHelper.getInstance().isLogin
        }
        // Nothing is requested when logged out, so merchantConfig keeps its earlier value, or
        // none.
        if (isLogin){
            YJRepository.getInstance().getMerchantConfig(sportBusinessId).subscribe({
                // postValue is used because the subscription may deliver off the main thread.
                merchantConfig.postValue(it.data)
            },{
                it.printStackTrace()
            })
        }
    }

    override fun canReserveBet(betEventBean: BetEventBean): Boolean {
        // Reservation depends only on the merchant config flag bo being 1; with no config loaded
        // this returns false for every event.
        return merchantConfig.value?.bo == 1
    }

    override fun getAppointmentParams(
        betEventBean: BetEventBean,
        betInfoBean: BetInfoBean,
        currencyId: String
    )
            : Observable<IReserveParams> {
        // Unwraps the data field of the reply and drops its code and message.
        return YJRepository.getInstance()
            .getAppointmentParams(betInfoBean, currencyId, sportBusinessId)
            .map {
                it.data
            }
    }

    override fun preBet(request: List<BetEventBean>): Observable<Pair<List<BetEventBean>,
            List<BetInfoBean>>> {
        // Builds one pre-bet entry per event; marketId and matchId must be numeric strings or
        // toInt throws before any request is made.
        val preBetReq = arrayListOf<YJPreBetRequest>()
        request.forEach {
            preBetReq.add(YJPreBetRequest(it.marketId.toInt(), it.matchId.toInt(),it.selectionType))
        }
        return YJRepository.getInstance().preBet(betMatchMarketList = preBetReq,
            currencyId = getCurrencyId(44) ?: "", sportBusinessId = sportBusinessId
        ).map {
            // With no data, the events come back unchanged and paired with an empty info list.
            if (it.data == null) {
                return@map Pair(request, emptyList<BetInfoBean>())
            }
            // Shared odds are updated first, then the factory merges the reply into the request
            // events to build the event and info pair.
            MultipleRepository.getInstance().updateOdd(it.data!!.eventList, sportBusinessId)
            BetFactory.getInstance().getFactory(sportBusinessId)
                .updatePreBetData(request, it.data!!)
        }
    }

    override fun reserveBet(
        request: Pair<List<BetEventBean>, List<BetInfoBean>>,
        reserveOdd: Double,
        currencyId: String
    )
            : Observable<IPlaceResponse> {
        // Only the first BetInfoBean is sent, so the info list must hold at least one entry or
        // indexing throws.
        return YJRepository.getInstance()
            .reserveBet(request.second[0], reserveOdd, currencyId)
            .map { it.data }
    }

    companion object {
        /**
         * Fixed league id used when eventStream rewrites a World Cup request into a soccer
         * request.
         */
        fun getWorldCupLeagueId(): Int {
            return 17663
        }

        fun getEuroChampionshipLeagueId(): Int {
            // The league id depends on the domain environment: 104 selects one id, and any other
            // value selects the other.
            return if (UrlManage.doMainEnv("domain_root") == 104) {
                11582
            } else {
                19788
            }
        }
    }
}
