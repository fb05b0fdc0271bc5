/*
 * Declares the Retrofit endpoints for match lists and details, menus, results, bet placement,
 * reservations and early settlement. Every method is a POST that returns an RxJava Observable
 * wrapping BaseResponse. Each takes a body, either a typed request or a loose Map, plus a
 * @HeaderMap that the repository fills with Content-type and Authorization for the chosen business
 * id. Some methods add a fixed aliLog header set to true or false through @Headers, and others
 * send none. Responses typed Any or Any? stay raw here, and the repository converts them into
 * concrete models.
 */
package com.galvivio.zzcommon.source.yj

import com.lp.st.base.net.BaseResponse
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
import com.galvivio.zzcommon.source.yj.model.YJMatchResultBean
import com.galvivio.zzcommon.source.yj.model.YJMerchantConfigModel
import com.galvivio.zzcommon.source.yj.model.YJRCoolRequest
import com.galvivio.zzcommon.source.yj.model.YJReserveCashOutQueryRequest
import com.galvivio.zzcommon.source.yj.model.YJReserveCashOutResponse
import com.galvivio.zzcommon.source.yj.model.YJSportMatchData
import com.galvivio.zzcommon.source.yj.model.betbean.SingleBetInfo
import com.galvivio.zzcommon.source.yj.model.betbean.YJBetStatusModel
import com.galvivio.zzcommon.source.yj.model.betbean.YJQueryReserveOrderResponse
import com.galvivio.zzcommon.source.yj.model.betbean.YJRequestMultipleBet
import com.galvivio.zzcommon.source.yj.model.betbean.YJRequestSingleBet
import com.galvivio.zzcommon.source.yj.model.betbean.YJReserveQueryRequest
import com.galvivio.zzcommon.source.yj.model.betbean.YJSinglePreBetModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Stops Kotlin from writing wildcard generic types such as Map<String, ? extends Object> into the
 * JVM signatures, because Retrofit rejects wildcards in parameter types.
 */
@JvmSuppressWildcards
interface YJApi {

    /**
     * 热门推荐赛事接口
     */
    @Headers("aliLog:false")
    @POST("/v1/match/queryMatchByRecommend")
    fun queryMatchByRecommend(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<List<Record>>>

    /**
     * 调统计分析接口
     */
    @Headers("aliLog:false")
    @POST("/v1/match/statistical")
    fun statistical(
        @Body body: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<StatisticalData>>

    /**
     * 预约下注接口
     */
    @Headers("aliLog:true")
    @POST("/v1/order/reserve/bet")
    fun reserveBet(
        @Body request: SingleBetInfo,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Any?>>

    /**
     * 获取预约下注参数
     */
    @Headers("aliLog:true")
    @POST("/v1/order/reserve/getBetParameter")
    fun getReserveParams(
        @Body request: MutableMap<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Any?>>

    /**
     * 预约取消
     */
    @Headers("aliLog:true")
    @POST("/v1/order/reserve/cancel")
    fun cancelAppointmentOrder(
        @Body reserveId: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Any>>

    /**
     * 预约接单更新接口
     */
    @Headers("aliLog:true")
    @POST("/v1/order/reserve/update")
    fun updateReserveOrder(
        @Body reserveId: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Any>>

    /**
     * 提前结算金额估算
     */
    @POST("/v1/order/cashOut/price")
    fun cashOutPrice(
        @Body request: YJAskAmountRequest,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<CashOutPrice>>

    /**
     * 提前结算下注
     */
    @Deprecated("")
    @Headers("aliLog:true")
    @POST("/v1/order/cashOut/bet")
    fun earlySettlementBet(
        @Body request: YJESBetRequest,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<YJCashOutResponse>>

    /**
     * 提前结算预约下注
     */
    @Headers("aliLog:true")
    @POST("/v1/order/cashOutReserve/bet")
    fun cashOutReserveBet(
        @Body request: YJRCoolRequest,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<RCool>>

    /**
     * 查询预约单信息
     */
    @Headers("aliLog:true")
    @POST("/v1/order/reserve/statusInfoByIds")
    fun queryReserveOrder(
        @Body request: YJReserveQueryRequest,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<List<YJQueryReserveOrderResponse>>>

    /**
     * 提前结算预约取消
     */
    @Headers("aliLog:true")
    @POST("/v1/order/cashOutReserve/cancel")
    fun cashOutReserveCancel(
        @Body request: JYESRRequest,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Any>>

    /**
     * 查询提前结算预约状态
     */
    @Headers("aliLog:true")
    @POST("/v1/order/reserve/cashOut/statusInfoByIds")
    fun queryReserveCashOut(
        @Body request: YJReserveCashOutQueryRequest,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<List<YJReserveCashOutResponse>>>


    /**
     * Batch pre-bet check for several match markets. The data is raw Any?, and the repository
     * converts it only when it is neither null nor a String.
     */
    @Headers("aliLog:true")
    @POST("/v1/order/batchBetMatchMarket")
    fun yjPreMultipleBet(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Any?>>

    /**
     * 下注接口
     */
    @Headers("aliLog:true")
    @POST("/v1/order/betMultiple")
    fun yjMultiplePlaceBet(
        @Body request: YJRequestMultipleBet,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Any>>


    /**
     * Places a single-pass bet from a YJRequestSingleBet rather than the multiple-bet request, and
     * leaves the result data untyped.
     */
    @Headers("aliLog:true")
    @POST("/v1/order/bet/singlePass")
    fun yjSinglePlaceBet(
        @Body request: YJRequestSingleBet,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Any>>

    /**
     * JumpLine variant of the batch pre-bet, sent without an aliLog header. The repository's
     * preBet adds currencyId to its body, and the Any? data is converted the same way as for
     * yjPreMultipleBet.
     */
    @POST("/v1/order/batchBetMatchMarketOfJumpLine")
    fun preBet(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Any?>>

    /**
     * Pre-bet info for one market, with a typed result. The repository fills the body with
     * marketId, matchId, type and languageType.
     */
    @POST("/v1/order/betMatchMarketInfo")
    fun yjPreBet(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<YJSinglePreBetModel>>

    /**
     * Match results list whose data may be null. The repository converts each Record into the
     * result model.
     */
    @POST("/v1/match/matchResultList")
    fun yjSearch(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<MutableList<Record>?>>

    /**
     * Result detail for one match. The caller chooses the body keys, and the data may be null.
     */
    @POST("/v1/match/matchResultInfo")
    fun requestResultDetail(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<YJMatchResultBean?>>


    /**
     * Bet records, settled or unsettled depending on the isSettled flag in the body. The
     * repository's settled and unSettled queries both use this endpoint.
     */
    @POST("/v1/order/new/bet/list")
    fun orderBetList(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<JYBetRecordBean>>

    /**
     * Reservation bet records. The repository sends isFailed and, only for failed ones, an
     * optional time range.
     */
    @POST("/v1/order/new/reserve/betList")
    fun orderReserveBetList(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<JYBetRecordReserveBean>>

    /**
     * Paged bulletin list. The repository always asks for page 1 with size 200.
     */
    @POST("/v1/bulletin/listPage")
    fun getSportMessage(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<YJSportMatchData>>

    /***
     * 获取赛事列表
     */
    @Headers("aliLog:false")
    @POST("/v1/match/getList")
    fun getList(
        @Body getListRequest: GetListRequest,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<GetListData?>>

    /***
     * 获取推荐赛事列表
     */
    @Headers("aliLog:false")
    @POST("/v1/match/getList")
    fun getRecommendMatchListInfo(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<GetListData>>


    /**
     * Match detail, looked up by the matchId and languageType keys in the body.
     */
    @Headers("aliLog:false")
    @POST("/v1/match/getMatchDetail")
    fun getMatchDetail(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<Record>>

    /**
     * The only endpoint here without a body, so the POST carries headers alone.
     */
    @Headers("aliLog:false")
    @POST("/v1/merchant/detail")
    fun getMerchantConfig(
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<YJMerchantConfigModel>>

    /***
     * 获取话题赛事列表
     */
    @Headers("aliLog:false")
    @POST("/v1/topic/matchList")
    fun getTopicMatchList(
        @Body request: TopicMatchListRequest,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<List<TopicMatch>>>


    /***
     * 查询联赛筛选列表
     */
    @POST("/v1/match/getOnSaleLeagues")
    fun leagueFilter(
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<List<YJLeagueFilterBean>>>

    /**
     * Order status lookup by the orderIds list in the body, returning a list of YJBetStatusModel.
     */
    @Headers("aliLog:false")
    @POST("/v1/order/getStakeOrderStatus")
    fun checkYjOrderStatus(
        @Body request: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<List<YJBetStatusModel>>>


    /**
     * 查询多个提前结算信息
     */
    @POST("/v1/order/getCashOutsByIds")
    fun getCashOutsByIds(
        @Body request: Map<String, Any>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<List<YJCashOutStatus>>>


    /**
     * 获取静态分类信息
     */
    @Headers("aliLog:false")
    @POST("/language/staticList")
    fun fileStreamByType(
        @Body body: MutableMap<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Observable<BaseResponse<YByType>>
}
