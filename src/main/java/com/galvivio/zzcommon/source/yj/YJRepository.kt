/*
 * Wraps YJApi calls into Observables for match lists, menus, results, bet placement, reservations
 * and early settlement. Each request method picks an API instance and a header map from
 * sportBusinessId: 3 selects YJHttpProvider and the YJ token, and any other value selects the FB
 * ones. It then builds the body and, except in fileStreamByType, composes
 * RxUtils.exceptionIoTransformerCode with the code list [0]. Several methods reshape raw Any
 * responses into typed models before that transformer runs, and both bet placements refresh the
 * betted-match storage when they end. The only state is the singleton instance and the cached
 * statistical menu, while YJ_URL and FB_URL are top-level host settings that log each change.
 */
package com.galvivio.zzcommon.source.yj

import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.constants.UrlManage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.http.FBHttpProvider
import com.galvivio.zzcommon.http.YJHttpProvider
import com.galvivio.zzcommon.push.PushViewController
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.fb.FBHeaderInterceptor
import com.galvivio.zzcommon.source.node.model.MatchResultData
import com.galvivio.zzcommon.source.sport.bet.IBetParams
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.detail.odd.OddHelper
import com.galvivio.zzcommon.source.yj.model.CashOutPrice
import com.galvivio.zzcommon.source.yj.model.GetListData
import com.galvivio.zzcommon.source.yj.model.GetListRequest
import com.galvivio.zzcommon.source.yj.model.JYBetRecordBean
import com.galvivio.zzcommon.source.yj.model.JYBetRecordReserveBean
import com.galvivio.zzcommon.source.yj.model.JYESRRequest
import com.galvivio.zzcommon.source.yj.model.RCool
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.model.StatisticalData
import com.galvivio.zzcommon.source.yj.model.TopicMatch
import com.galvivio.zzcommon.source.yj.model.TopicMatchListRequest
import com.galvivio.zzcommon.source.yj.model.YByType
import com.galvivio.zzcommon.source.yj.model.YJAskAmountRequest
import com.galvivio.zzcommon.source.yj.model.YJCashOutResponse
import com.galvivio.zzcommon.source.yj.model.YJCashOutStatus
import com.galvivio.zzcommon.source.yj.model.YJESBetRequest
import com.galvivio.zzcommon.source.yj.model.YJLeagueFilterBean
import com.galvivio.zzcommon.source.yj.model.YJMerchantConfigModel
import com.galvivio.zzcommon.source.yj.model.YJRCoolRequest
import com.galvivio.zzcommon.source.yj.model.YJReserveCashOutQueryRequest
import com.galvivio.zzcommon.source.yj.model.YJReserveCashOutResponse
import com.galvivio.zzcommon.source.yj.model.YJSportMatchData
import com.galvivio.zzcommon.source.yj.model.betbean.BetOptionList
import com.galvivio.zzcommon.source.yj.model.betbean.SingleBetInfo
import com.galvivio.zzcommon.source.yj.model.betbean.YJBetStatusModel
import com.galvivio.zzcommon.source.yj.model.betbean.YJMultipleBetResponse
import com.galvivio.zzcommon.source.yj.model.betbean.YJPlaceBetModel
import com.galvivio.zzcommon.source.yj.model.betbean.YJPreBetRequest
import com.galvivio.zzcommon.source.yj.model.betbean.YJQueryReserveOrderResponse
import com.galvivio.zzcommon.source.yj.model.betbean.YJRequestMultipleBet
import com.galvivio.zzcommon.source.yj.model.betbean.YJRequestSingleBet
import com.galvivio.zzcommon.source.yj.model.betbean.YJReserveParamsResponse
import com.galvivio.zzcommon.source.yj.model.betbean.YJReserveQueryRequest
import com.galvivio.zzcommon.source.yj.model.betbean.YJSinglePreBetModel
import com.galvivio.zzcommon.source.yj.model.convert
import com.galvivio.zzcommon.source.yj.utils.YJMatchUtil
import com.galvivio.zzcommon.utils.LogUploadHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

const val DEFAULT_YJ_URL = "https://api.primary.example/"
const val TEST_YJ_URL = "https://api.staging.example/"
/**
 * The initial host comes from UrlManage.getDefaultFbApi() and falls back to DEFAULT_YJ_URL when
 * that returns null. The custom setter stores the value and adds a log line on each assignment.
 */
var YJ_URL: String = UrlManage.getDefaultFbApi() ?: DEFAULT_YJ_URL
    get() = field
    set(value) {
        field = value
        LogHelper.i("YJ体育host====>$value")
    }
/**
 * Starts at DEFAULT_YJ_URL rather than a UrlManage value. Like YJ_URL, its setter stores and then
 * logs the new host.
 */
var FB_URL: String = DEFAULT_YJ_URL
    get() = field
    set(value) {
        field = value
        LogHelper.i("FB体育host====>$value")
    }

/**
 * The class is open for subclassing, but getInstance always creates a plain YJRepository.
 */
open class YJRepository {
    companion object {
        @Volatile
        private var instance: YJRepository? = null

        @JvmStatic
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: YJRepository().also {
                instance = it
            }
        }
    }


    /**
     * Routes by business id: 3 uses YJHttpProvider's API, and every other value, zero and
     * negatives included, uses FBHttpProvider's. Each request method goes through here, so a new
     * business id falls into the FB branch unless a case is added.
     */
    fun getAPI(sportBusinessId: Int): YJApi {
        return when (sportBusinessId) {
            3 -> {
                YJHttpProvider.getYJApi()
            }
            else -> {
                FBHttpProvider.getYJApi()
            }
        }
    }

    /**
     * Builds a new list holding only 0 on each call. It is passed to
     * RxUtils.exceptionIoTransformerCode as the accepted response code.
     */
    private fun getSuccessCode() = mutableListOf(0)

    /**
     * Follows the same routing as getAPI: Authorization is the YJHeaderInterceptor token for id 3
     * and the FBHeaderInterceptor token otherwise. The token is read when this map is built, so a
     * token set afterwards is not used by that request.
     */
    fun getHeaders(sportBusinessId: Int): Map<String, String> {
        val heads: MutableMap<String, String> = HashMap()
        heads["Content-type"] = "application/json"
        when (sportBusinessId) {
            3 -> {
                heads["Authorization"] = YJHeaderInterceptor.yjToken
            }
            else -> {
                heads["Authorization"] = FBHeaderInterceptor.fbToken
            }
        }
        return heads
    }

    /**
     * 获取赛事列表内容
     */
    fun getList(getListRequest: GetListRequest, sportBusinessId: Int = 3): Observable<BaseResponse<GetListData?>> {
        return getAPI(sportBusinessId)
                .getList(getListRequest,getHeaders(sportBusinessId))
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 获取主题赛事列表
     */
    fun getTopicMatchList(id: Int? = null, leagueId: Int? = null, languageType: String = YJMatchUtil.languageType(), sportBusinessId: Int = 3): Observable<BaseResponse<List<TopicMatch>>> {
        // Packs the loose arguments into a TopicMatchListRequest (languageType first, then id and
        // leagueId, either of which may be null) and delegates to the request overload.
        return getTopicMatchList(TopicMatchListRequest(languageType, id, leagueId), sportBusinessId)
    }

    /**
     * 获取主题赛事列表
     */
    fun getTopicMatchList(request: TopicMatchListRequest, sportBusinessId: Int = 3): Observable<BaseResponse<List<TopicMatch>>> {
        return getAPI(sportBusinessId)
            .getTopicMatchList(request,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 获取前端商户配置列表
     */
    fun getMerchantConfig(sportBusinessId: Int = 3): Observable<BaseResponse<YJMerchantConfigModel>> {
        return getAPI(sportBusinessId)
                .getMerchantConfig(getHeaders(sportBusinessId))
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 获取赛事详情
     * @param [matchId] 比赛ID
     */
    fun getMatchDetail(matchId: String, sportBusinessId: Int = 3): Observable<BaseResponse<Record>> {
        return getAPI(sportBusinessId)
                .getMatchDetail(
                        mutableMapOf("matchId" to matchId,
                                "languageType" to YJMatchUtil.languageType())
                    ,getHeaders(sportBusinessId))
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * Paging is fixed: it always requests page 1 with up to 200 bulletins, so entries beyond 200
     * are never fetched by this method.
     */
    fun getSportMessage(sportBusinessId: Int = 3): Observable<BaseResponse<YJSportMatchData>> {
        return getAPI(sportBusinessId)
                .getSportMessage(mutableMapOf("current" to 1,
                        "size" to 200,
                        "languageType" to YJMatchUtil.languageType()),
                        getHeaders(sportBusinessId))
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * Sends searchText under the recommend key together with the current language.
     */
    fun queryMatchByRecommend(searchText: String, sportBusinessId: Int = 3): Observable<BaseResponse<List<Record>>> {
        return getAPI(sportBusinessId)
                .queryMatchByRecommend(
                        mutableMapOf("recommend" to searchText,
                                "languageType" to YJMatchUtil.languageType())
                ,getHeaders(sportBusinessId))
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * Calls the same getList endpoint as getList, but with a map of matchIds and a caller-given
     * languageType in place of a GetListRequest.
     */
    fun getRecommendMatchListInfo(matchIds: List<String>, languageType: String, sportBusinessId: Int = 3): Observable<BaseResponse<GetListData>> {
        return getAPI(sportBusinessId)
                .getRecommendMatchListInfo(
                        mutableMapOf("matchIds" to matchIds,
                                "languageType" to languageType)
                ,getHeaders(sportBusinessId))
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * Last statistical menu data, shared across calls on the singleton. It starts null, so the
     * first call always goes to the network.
     */
    private var yjMenuResp: StatisticalData? = null
    /**
     * 极速体育菜单接口
     */
    fun statistical(isNewData: Boolean, sportBusinessId: Int = 3): Observable<BaseResponse<StatisticalData>> {
        // The cache is used only when a value exists and isNewData is false. In that case a new
        // BaseResponse carrying just the cached data is returned at once, its code and message
        // keep BaseResponse defaults, and it skips the success-code transformer.
        yjMenuResp?.apply {
            if (!isNewData){
                val resp = BaseResponse<StatisticalData>()
                resp.data = yjMenuResp
                return Observable.just(resp)
            }
        }
        return getAPI(sportBusinessId)
                .statistical(mutableMapOf("languageType" to YJMatchUtil.languageType()),getHeaders(sportBusinessId))
                .map {
                    // The cache is written before the transformer runs, so it takes the data of
                    // any response that arrives, whatever its code. A null data leaves the cache
                    // null, and the next call fetches again.
                    yjMenuResp = it.data
                    it
                }
                .doOnError {
                    LogUploadHelper.collect("_network",
                            "极速体育菜单请求异常", it)
                }
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 赛果查询
     */
    fun yjSearch(gameId: Int, startTime: String, endTime: String, page: Int, size: Int, leagueIds: String = "", sportBusinessId: Int = 3): Observable<BaseResponse<MatchResultData>> {
        // Insertion-ordered body in which gameId is sent as sportId and startTime as beginTime.
        val map = LinkedHashMap<String, Any>()
        map["sportId"] = gameId
        map["beginTime"] = startTime
        map["endTime"] = endTime
        map["languageType"] = YJMatchUtil.languageType()
        // leagueIds is a comma-separated string split into an array, so "12,34" becomes ["12",
        // "34"]. An empty string leaves the key out entirely.
        if (leagueIds.isNotEmpty()) {
            map["leagueIds"] = leagueIds.split(",").toTypedArray()
        }
        return getAPI(sportBusinessId)
            .yjSearch(map,getHeaders(sportBusinessId))
            .flatMap {
                Observable.fromIterable(it.data)
                    .map { bean -> bean.convert() }
                    .toList()
                    .toObservable()
                    .map { list ->
                        BaseResponse<MatchResultData>().apply {
                            data = MatchResultData(list, 0)
                        }
                    }
            }
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 订单投注记录只会显示 未结算
     */
    fun unSettled(currencyId: String? = "", sportBusinessId: Int = 3,languageType: String = YJMatchUtil.languageType()): Observable<BaseResponse<JYBetRecordBean>> {
        // The unsettled query has no time range or page index: isSettled is false, size is 300,
        // and a null currencyId is sent as an empty string.
        val map = LinkedHashMap<String, Any>()
        map["isSettled"] = false
        map["size"] = 300
        map["languageType"] = languageType
        map["currencyId"] = currencyId ?: ""
        return getAPI(sportBusinessId)
            .orderBetList(map,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))

    }
    /**
     * 订单投注记录只会显示 已结算
     */
    fun settled(startTime: Long, endTime: Long, currencyId: String? = "", current: Int? = null, size: Int = 300, sportBusinessId: Int = 3,languageType: String = YJMatchUtil.languageType()): Observable<BaseResponse<JYBetRecordBean>> {
        // Uses the same endpoint as unSettled, with isSettled true plus a startTime/endTime range.
        // current is added only when non-null, so omitting it leaves the page key out of the body,
        // and size defaults to 300.
        val map = LinkedHashMap<String, Any>()
        map["isSettled"] = true
        map["startTime"] = startTime
        current?.let {
            map["current"] = it
        }
        map["size"] = size
        map["endTime"] = endTime
        map["languageType"] = languageType
        map["currencyId"] = currencyId ?: ""
        return getAPI(sportBusinessId)
            .orderBetList(map,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 单注预投
     */
    fun yjPreBet(singlePreBetModel: YJPreBetRequest, languageType: String = YJMatchUtil.languageType(), sportBusinessId: Int = 3): Observable<BaseResponse<YJSinglePreBetModel>> {
        // Copies marketId, matchId and type from the request and adds the given languageType.
        val map = LinkedHashMap<String, Any>()
        map["marketId"] = singlePreBetModel.marketId
        map["matchId"] = singlePreBetModel.matchId
        map["type"] = singlePreBetModel.type
        map["languageType"] = languageType
        return getAPI(sportBusinessId).yjPreBet(map,getHeaders(sportBusinessId))
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 单注投注
     */
    fun yjSinglePlaceBet(request: YJRequestSingleBet, sportBusinessId: Int = 3): Observable<BaseResponse<Any>> {
        return getAPI(sportBusinessId)
                .yjSinglePlaceBet(request,getHeaders(sportBusinessId))
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
                .doFinally {
                    PushViewController.get().setupBettedMatchesIdStorage(sportBusinessId)
                }
    }


    /**
     * 预投（带币种）
     */
    fun preBet(languageType: String = YJMatchUtil.languageType(), betMatchMarketList: List<IBetParams>, currencyId: String, sportBusinessId: Int = 3): Observable<BaseResponse<YJMultipleBetResponse>> {
        // Builds the same body as yjPreMultipleBet plus currencyId and posts it to the JumpLine
        // batch endpoint. isSelectSeries is always true.
        val map = LinkedHashMap<String, Any>()
        map["betMatchMarketList"] = betMatchMarketList
        map["languageType"] = languageType
        map["isSelectSeries"] = true
        map["currencyId"] = currencyId
        return getAPI(sportBusinessId).preBet(map,getHeaders(sportBusinessId))
            .map {
                val response = BaseResponse<YJMultipleBetResponse>()
                response.code = it.code
                response.message = it.message
                if (it.data !is String)
                    if (it.data != null) {
                        response.data = Gson().fromJson(GsonUtils.toJson(it.data),YJMultipleBetResponse::class.java)
                    }
                response
            }
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 多注预投
     */
    fun yjPreMultipleBet(languageType: String = YJMatchUtil.languageType(), betMatchMarketList: List<IBetParams>, sportBusinessId: Int = 3): Observable<BaseResponse<YJMultipleBetResponse>> {
        // Unlike preBet, this sends no currencyId. The response is reshaped the same way, keeping
        // code and message and converting only non-null, non-String data.
        val map = LinkedHashMap<String, Any>()
        map["betMatchMarketList"] = betMatchMarketList
        map["languageType"] = languageType
        map["isSelectSeries"] = true
        return getAPI(sportBusinessId).yjPreMultipleBet(map,getHeaders(sportBusinessId))
                .map {
                    val response = BaseResponse<YJMultipleBetResponse>()
                    response.code = it.code
                    response.message = it.message
                    if (it.data !is String)
                        if (it.data != null)
                        response.data = Gson().fromJson(GsonUtils.toJson(it.data),YJMultipleBetResponse::class.java)
                    response
                }
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 多注投注
     */
    fun jyMultiplePlaceBet(request: YJRequestMultipleBet, sportBusinessId: Int = 3): Observable<BaseResponse<Any>> {
        return getAPI(sportBusinessId)
                .yjMultiplePlaceBet(request,getHeaders(sportBusinessId))
                .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
                .doFinally {
                    // As with single bets, this runs after completion, error or disposal, so the
                    // stored betted matches are refreshed even when placement fails.
                    PushViewController.get().setupBettedMatchesIdStorage(sportBusinessId)
                }
    }

    /**
     * 单注预约下注
     */
    fun reserveBet(request: BetInfoBean, reserveOdd: Double, currencyId: String, sportBusinessId: Int = 3,languageType: String = YJMatchUtil.languageType()): Observable<BaseResponse<YJPlaceBetModel>> {
        // Builds a SingleBetInfo with exactly one BetOptionList. marketId is converted with
        // toInt(), and reserveOdd goes through OddHelper.getDisplayOdds with the configured
        // handicap and 1. The same handicap is sent alongside the odds, and odds-accept is read
        // from ConfigRepository.
        val map = SingleBetInfo(
            request.betAmount ,
            ConfigRepository.getInstance().getOddsAccept(3),
            listOf(BetOptionList(request.marketId.toInt(), request.selectionType, OddHelper.getDisplayOdds(reserveOdd, ConfigRepository.getInstance().getHandicap(3), 1), ConfigRepository.getInstance().getHandicap(3))),
            currencyId,
            languageType
        )
        return getAPI(sportBusinessId)
            .reserveBet(map,getHeaders(sportBusinessId))
            .subscribeOn(Schedulers.io())
            .map {
                val response = BaseResponse<YJPlaceBetModel>()
                response.code = it.code
                response.message = it.message
                // Only code 0 gets data, parsed from the toString() form of the raw data into
                // YJPlaceBetModel. A null data with code 0 throws at !!, which ends the stream
                // with an error. Any other code keeps code and message but sets data to null.
                if (it.code == 0) {
                    response.data =
                        if (List::class.java.isAssignableFrom(it.data!!.javaClass)) {
                            //  如果Type是数组
                            GsonUtils.fromJson(
                                it.data.toString(),
                                object : TypeToken<YJPlaceBetModel>() {}.type
                            )
                        } else {
                            //  如果Type是json
                            GsonUtils.fromJson(
                                it.data.toString(),
                                YJPlaceBetModel::class.java
                            )
                        }
                } else {
                    response.data = null
                }
                response
            }
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 联赛筛选列表
     */
    fun leagueFilter(sportId: Int, startTime: Long?,endTime: Long?,type: Int?, sportBusinessId: Int = 3): Observable<BaseResponse<List<YJLeagueFilterBean>>> {
        // Each optional filter is added only when non-null, and startTime is sent as beginTime.
        // With all three null, only sportId and languageType are sent.
        val map = LinkedHashMap<String, Any>()
        map["sportId"] = sportId
        map["languageType"] = YJMatchUtil.languageType()
        startTime?.apply { map["beginTime"] = this }
        endTime?.apply { map["endTime"] = this }
        type?.apply { map["type"] = this }
        return getAPI(sportBusinessId)
            .leagueFilter(map,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 检测赛事下注的状态
     */
    fun checkYjOrderStatus(ids: List<String>, sportBusinessId: Int = 3): Observable<BaseResponse<List<YJBetStatusModel>>> {
        // The ids go under the orderIds key, and an empty list is still posted.
        val map = LinkedHashMap<String, Any>()
        map["orderIds"] = ids
        return getAPI(sportBusinessId)
            .checkYjOrderStatus(map,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 获取赛事预约参数
     */
    fun getAppointmentParams(betInfoBean: BetInfoBean, currencyId: String, sportBusinessId: Int = 3): Observable<BaseResponse<YJReserveParamsResponse>> {
        // matchId and marketId pass through unconverted here, unlike reserveBet, which applies
        // toInt() to marketId.
        val map = LinkedHashMap<String, Any>()
        map["matchId"] = betInfoBean.matchId
        map["marketId"] = betInfoBean.marketId
        map["currencyId"] = currencyId
        return getAPI(sportBusinessId)
            .getReserveParams(map,getHeaders(sportBusinessId))
            .subscribeOn(Schedulers.io())
            .map {
                BaseResponse<YJReserveParamsResponse>().apply {
                    code = it.code
                    message = it.message
                    // Follows the same rule as reserveBet: for code 0 the raw data is parsed from
                    // its toString() form into YJReserveParamsResponse, and any other code gives
                    // null data. A null data with code 0 fails at !!.
                    data = if (it.code == 0) {
                        val raw: Any = it.data!!
                        if (List::class.java.isAssignableFrom(raw.javaClass)) {
                            //  如果Type是数组
                            GsonUtils.fromJson(
                                raw.toString(),
                                object : TypeToken<YJReserveParamsResponse>() {}.type
                            )
                        } else {
                            //  如果Type是json
                            GsonUtils.fromJson(
                                raw.toString(),
                                YJReserveParamsResponse::class.java
                            )
                        }
                    } else null
                }
            }
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 更改赛事预约参数
     */
    fun updateReserveOrder(reserveId: String, unitStake: Double, odds: Double, sportBusinessId: Int = 3, languageType: String = YJMatchUtil.languageType()): Observable<BaseResponse<Any>> {
        // Every value is sent as a string. Doubles use Kotlin's toString, so 10.0 becomes "10.0"
        // and 1.85 becomes "1.85".
        val map = LinkedHashMap<String, String>()
        map["reserveId"] = reserveId
        map["unitStake"] = unitStake.toString()
        map["odds"] = odds.toString()
        map["languageType"] = languageType

        return getAPI(sportBusinessId)
            .updateReserveOrder(map,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 取消赛事预约单
     */
    fun cancelAppointmentOrder(reserveId: String, sportBusinessId: Int = 3): Observable<BaseResponse<Any>> {
        val map = mapOf(
            "reserveId" to reserveId,
            "languageType" to YJMatchUtil.languageType()
        )
        return getAPI(sportBusinessId)
            .cancelAppointmentOrder(map,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 赛事预约记录查询
     */
    fun orderReserveBetList(isFailed: Boolean, startDate: String = "", endDate: String = "", currencyId: String? = "", sportBusinessId: Int = 3, languageType: String = YJMatchUtil.languageType()): Observable<BaseResponse<JYBetRecordReserveBean>> {
        val map = LinkedHashMap<String, Any>()
        map["isFailed"] = isFailed
        map["languageType"] = languageType
        map["currencyId"] = currencyId ?: ""
        // A time range is sent only for failed-reservation queries where both dates are non-empty.
        // Each date is widened to the whole day by appending 00:00:00 to the start and 23:59:59 to
        // the end, and in every other case no time keys are sent.
        if (startDate.isNotEmpty() && endDate.isNotEmpty() && isFailed){
            map["startTime"] = "$startDate 00:00:00"
            map["endTime"] = "$endDate 23:59:59"
        }

        return getAPI(sportBusinessId)
            .orderReserveBetList(map,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 根据预约单Id查询最新预约单状态查询
     */
    fun queryReserveOrderStatus(reserveIds: List<String>, sportBusinessId: Int = 3): Observable<BaseResponse<List<YJQueryReserveOrderResponse>>> {
        val languageType = YJMatchUtil.languageType()
        // The ids are copied into an array for YJReserveQueryRequest, and the language is read at
        // call time.
        val ids = reserveIds.toTypedArray()
        val jyReserveQueryRequest = YJReserveQueryRequest(ids,languageType)
        return getAPI(sportBusinessId)
            .queryReserveOrder(jyReserveQueryRequest,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 文件流
     */
    fun fileStreamByType(): Observable<YByType> {
        val map = LinkedHashMap<String, String>()
        // Always uses YJHttpProvider and the id-3 headers with an empty body. It applies
        // RxUtils.schedulersTransformer instead of the success-code transformer and emits only
        // data, so no response code is checked, and a null data makes map fail with an error.
        return YJHttpProvider.getYJApi()
                .fileStreamByType(map, getHeaders(3))
                .compose(RxUtils.schedulersTransformer())
                .map { it.data }
    }

    /**
     * 提前结算
     */
    fun earlySettlementBet(unitCashOutPayoutStake: String, cashOutTime: Long, orderId: String, cashOutStake: String, parlay: Boolean = false, sportBusinessId: Int = 3, languageType: String = YJMatchUtil.languageType()): Observable<BaseResponse<YJCashOutResponse>> {
        // Settles in two steps: it first re-fetches the cash-out price for this one order, then
        // places the settlement only if that price still matches the caller's amount.
        return getAPI(sportBusinessId)
            .cashOutPrice(YJAskAmountRequest(listOf(orderId)),getHeaders(sportBusinessId))
            .flatMap {
                it.data?.pr?.find { it.oid == orderId }?.amt.run {
                    if (this == unitCashOutPayoutStake.toDouble()){
                        getAPI(sportBusinessId).earlySettlementBet(YJESBetRequest(unitCashOutPayoutStake, cashOutTime, orderId, cashOutStake,languageType,parlay = parlay),getHeaders(sportBusinessId))
                    }else{
                        Observable.just(BaseResponse())
                    }
                }
            }
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 查询提前结算的价格
     */
    fun cashOutPrice(orderIds: List<String>, sportBusinessId: Int = 3): Observable<BaseResponse<CashOutPrice>> {
        return getAPI(sportBusinessId)
            .cashOutPrice(YJAskAmountRequest(orderIds),getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 保留收益的提前结算接口
     */
    fun cashOutReserveBet(orderId: String, cashOutStake: Double, cashOutPayoutStake: Double, parlay: Boolean = false, sportBusinessId: Int = 3, languageType: String = YJMatchUtil.languageType()): Observable<BaseResponse<RCool>> {
        // YJRCoolRequest takes orderId, cashOutStake, languageType, cashOutPayoutStake and parlay
        // in that order, which differs from this method's own parameter order.
        return getAPI(sportBusinessId)
            .cashOutReserveBet(YJRCoolRequest(orderId, cashOutStake,languageType,cashOutPayoutStake,parlay),getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 保留收益的提前结算接口 - Cancel
     */
    fun cashOutReserveCancel(reserveCashOutId: String, sportBusinessId: Int = 3, languageType: String = YJMatchUtil.languageType()): Observable<BaseResponse<Any>> {
        return getAPI(sportBusinessId)
            .cashOutReserveCancel(JYESRRequest(reserveCashOutId = reserveCashOutId,languageType),getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 保留收益接口检测状态
     */
    fun queryReserveCashOutStatus(reserveIds: List<String>, sportBusinessId: Int = 3): Observable<BaseResponse<List<YJReserveCashOutResponse>>> {
        // Mirrors queryReserveOrderStatus, but builds a YJReserveCashOutQueryRequest for the
        // cash-out reservation status endpoint.
        val languageType = YJMatchUtil.languageType()
        val ids = reserveIds.toTypedArray()
        val jyReserveCashOutQueryRequest = YJReserveCashOutQueryRequest(ids,languageType)
        return getAPI(sportBusinessId)
            .queryReserveCashOut(jyReserveCashOutQueryRequest,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

    /**
     * 提前结算后检测订单是否成功接口 - Success支持多订单
     */
    fun getCashOutsByIds(ids: List<String>, sportBusinessId: Int = 3): Observable<BaseResponse<List<YJCashOutStatus>>> {
        // The order ids are sent under the ids key.
        val map = LinkedHashMap<String, Any>()
        map["ids"] = ids
        return getAPI(sportBusinessId)
            .getCashOutsByIds(map,getHeaders(sportBusinessId))
            .compose(RxUtils.exceptionIoTransformerCode(getSuccessCode()))
    }

}
