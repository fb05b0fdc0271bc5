/*
 * Declares the Retrofit endpoints for the sports service: matches, odds, user info, favourites,
 * bet limits, placing bets, orders, early settlement and reserved bets. Every method returns an
 * RxJava Observable of the raw ResponseBody, and no request is sent until that Observable is
 * subscribed. Callers decode the body themselves, for example with parseOBResponse in OBDataUtils,
 * which turns it into a BaseResponse. Each path starts with "/", so Retrofit resolves it against
 * the host of the base URL and drops any path the base URL has. Most methods set an "aliLog"
 * header to true or false, and a few set none.
 */
package com.galvivio.zzcommon.source.ob

import com.galvivio.zzcommon.source.ob.model.GetPMOrderListBody
import com.galvivio.zzcommon.source.ob.model.GetPMReserveOrderListBody
import com.galvivio.zzcommon.source.ob.model.OBChampionListRequest
import com.galvivio.zzcommon.source.ob.model.OBCollectionRequest
import com.galvivio.zzcommon.source.ob.model.OBListInfoRequest
import com.galvivio.zzcommon.source.ob.model.OBListRequest
import com.galvivio.zzcommon.source.ob.model.OBUserPreferenceRequest
import com.galvivio.zzcommon.source.ob.model.OrderPreSettleRequest
import com.galvivio.zzcommon.source.ob.model.VideoAnimationUrlPBRequest
import com.galvivio.zzcommon.source.sport.bet.request.DBReserveQueryRequest
import com.galvivio.zzcommon.source.sport.bet.request.PMBetMoneyRequest
import com.galvivio.zzcommon.source.sport.bet.request.PMBetRequest
import com.galvivio.zzcommon.source.sport.bet.request.PMPreBetRequest

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OBApi {

    @GET("/yewu11/pub/v1/m/menu/initPB")
    @Headers("aliLog:false")
    fun menu(): Observable<ResponseBody>

    @GET("/yewu11/v1/w/category/getCategoryList")
    @Headers("aliLog:false")
    fun getCategoryList(@Query("sportId") sportId: String, @Query("mid") mid: String): Observable<ResponseBody>

    /**
     * Retrofit leaves out a null md parameter entirely, but the default empty inputText is still
     * sent, as an empty value.
     */
    @GET("/yewu11/v1/m/getFilterMatchListPB")
    @Headers("aliLog:false")
    fun getFilterLeague(
        @Query("euid") euid: String,
        @Query("type") type: Int,
        @Query("md") md: String? = null,
        @Query("inputText") inputText: String = ""
    ): Observable<ResponseBody>

    @GET("/yewu11/v1/w/matchDetail/getMatchDetailPB")
    @Headers("aliLog:false")
    fun getMatchDetailPB(@Query("mid") mid: String): Observable<ResponseBody>

    @POST("/yewu11/v1/m/matchesPagePB")
    @Headers("aliLog:false")
    fun getMatchList(@Body request: OBListRequest): Observable<ResponseBody>

    @POST("/yewu11/v1/m/matchesPB")
    @Headers("aliLog:false")
    fun getChampionMatchList(@Body request: OBChampionListRequest): Observable<ResponseBody>

    /**
     * All three query values are non-null and always sent, so the caller must have the match,
     * category and third id before calling.
     */
    @GET("/yewu11/v1/m/matchDetail/getMatchOddsInfoPB")
    @Headers("aliLog:false")
    fun getMatchOddsInfoPB(
        @Query("mid") mid: String,
        @Query("mcid") mcid: String,
        @Query("cuid") cuid: String
    ): Observable<ResponseBody>

    @POST("/yewu11/v1/m/getMatchBaseInfoByMidsPB")
    @Headers("aliLog:false")
    fun getMatchListInfo(@Body request: OBListInfoRequest): Observable<ResponseBody>

    /**
     * Posts with no body and sets no aliLog header.
     */
    @POST("/yewu11/v2/notice/frontListPB")
    fun frontList(): Observable<ResponseBody>

    /**
     * The token goes in the query string, so it is part of the request URL rather than a header.
     */
    @GET("/yewu12/api/user/getUserInfoPB")
    @Headers("aliLog:true")
    fun getUserInfo(@Query("token") token: String): Observable<ResponseBody>

    @POST("/yewu13/v1/userCollection/addOrCancelMatch")
    @Headers("aliLog:true")
    fun addClearCollectionMatch(@Body request: OBCollectionRequest): Observable<ResponseBody>


    /**
     * This and the next method take the same request type and differ only in path, so one
     * PMBetMoneyRequest can be sent to either.
     */
    @POST("/yewu13/v1/betOrder/client/queryMarketMaxMinBetMoney")
    fun queryMarketMaxMinBetMoney(@Body request: PMBetMoneyRequest): Observable<ResponseBody>

    @POST("/yewu13/v1/betOrder/client/queryMarketMaxMinPreBetMoney")
    fun queryMarketMaxMinPreBetMoney(@Body request: PMBetMoneyRequest): Observable<ResponseBody>


    /**
     * 最新赔率
     */
    @POST("/yewu13/v1/betOrder/client/queryLatestMarketInfo")
    fun queryLatestMarketInfo(@Body request: PMPreBetRequest): Observable<ResponseBody>

    /**
     * 投注
     */
    @POST("/yewu13/v1/betOrder/client/bet")
    @Headers("aliLog:true")
    fun bet(@Body request: PMBetRequest): Observable<ResponseBody>

    @POST("/yewu13/v1/betOrder/client/getOrderListV3")
    @Headers("aliLog:true")
    fun getOrderListV3(@Body request: GetPMOrderListBody): Observable<ResponseBody>

    @GET("/yewu13/v1/betOrder/client/getPreSettleOrderDetail")
    @Headers("aliLog:true")
    fun getPreSettleOrderDetail(@Query("orderNo") orderNo: String): Observable<ResponseBody>

    @GET("/yewu13/v1/betOrder/queryOrderPreSettleConfirm")
    @Headers("aliLog:true")
    fun queryOrderPreSettleConfirm(): Observable<ResponseBody>

    /**
     * Takes one string, so the caller has to combine several order numbers into it before calling.
     */
    @Headers("aliLog:true")
    @GET("/yewu13/v1/betOrder/queryOrderStatus")
    fun queryOrderStatus(@Query("orderNos") orderNos: String): Observable<ResponseBody>

    /**
     *  提前结算
     */
    @POST("/yewu13/v1/betOrder/orderPreSettle")
    @Headers("aliLog:true")
    fun orderPreSettle(@Body request: OrderPreSettleRequest): Observable<ResponseBody>

    /**
     * Like frontList, sets no aliLog header.
     */
    @POST("/yewu11/v1/w/videoAnimationUrlPB")
    fun getVideoAnimationUrlPB(@Body request: VideoAnimationUrlPBRequest): Observable<ResponseBody>

    @Headers("aliLog:true")
    @POST("/yewu13/v1/betOrder/client/recordUserPreference")
    fun recordUserPreference(@Body request: OBUserPreferenceRequest): Observable<ResponseBody>

    /**
     * 预约投注
     */
    @POST("/yewu13/v1/betOrder/client/getPreBetOrderlist")
    fun getReserveBetList(@Body request: GetPMReserveOrderListBody): Observable<ResponseBody>

    @Headers("aliLog:true")
    @POST("/yewu13/v1/betOrder/client/getPreOrderStatus")
    fun queryReserveOrder(@Body request: DBReserveQueryRequest): Observable<ResponseBody>

    /**
     * Cancelling goes through a GET with the order number as a query parameter, not through a
     * request body.
     */
    @Headers("aliLog:true")
    @GET("/yewu13/v1/betOrder/client/cancelPreBetOrder")
    fun cancelReserveOrder(@Query("orderNo") orderNo: String): Observable<ResponseBody>

}
