/*
 * Declares the Retrofit endpoints of the mobile sports API: balance, sport and league counts,
 * event details, bet info, placement and pending-status checks, statements, favourites,
 * announcements, results and buyback. Every method is a POST whose argument is serialized as the
 * request body by the converter registered on the Retrofit instance. Every result is an RxJava
 * Observable, so the HTTP call runs when a caller subscribes, not when the method is invoked.
 * Several endpoints share response types: GetStatement and GetBetList both yield
 * IMBetRecordResponse, GetSelectedEventInfo and GetEventInfoMBT both yield DetailEventResponse,
 * and the favourite, preference and buyback calls yield IMBaseResponse. The aliLog header is a
 * fixed per-method header: getBalance and placeBet send true, and getDetailEvent and
 * checkOrderStatus send false.
 */
package com.galvivio.zzcommon.source.imsport

import com.galvivio.zzcommon.source.imsport.model.AddFavouriteEventRequest
import com.galvivio.zzcommon.source.imsport.model.AnnouncementRequest
import com.galvivio.zzcommon.source.imsport.model.GetAllSportCountRequest
import com.galvivio.zzcommon.source.imsport.model.GetBetListRequest
import com.galvivio.zzcommon.source.imsport.model.GetDeltaBetTradeRequest
import com.galvivio.zzcommon.source.imsport.model.GetFavouriteEventRequest
import com.galvivio.zzcommon.source.imsport.model.GetLeagueCountRequest
import com.galvivio.zzcommon.source.imsport.model.GetStatementRequest
import com.galvivio.zzcommon.source.imsport.model.IMEventRequest
import com.galvivio.zzcommon.source.imsport.model.ImMatchResultRequest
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
import com.galvivio.zzcommon.source.imsport.response.GetDeltaBetTradeResponse
import com.galvivio.zzcommon.source.imsport.response.GetFavouriteEventResponse
import com.galvivio.zzcommon.source.imsport.response.GetMemberByTokenResp
import com.galvivio.zzcommon.source.imsport.response.IMBaseResponse
import com.galvivio.zzcommon.source.imsport.response.IMBetRecordResponse
import com.galvivio.zzcommon.source.imsport.response.IMMatchResultResponse
import com.galvivio.zzcommon.source.imsport.response.SportCountResp
import com.galvivio.zzcommon.source.sport.bet.request.IMBetRequest
import com.galvivio.zzcommon.source.sport.bet.request.IMCheckOrderStatusRequest
import com.galvivio.zzcommon.source.sport.bet.request.IMPreBetRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the configured base
 * URL and drops any path the base URL carries. For example, a base URL ending in /x/ still sends
 * getBalance to /api/mobile/GetBalance on that host. getBalance and getEventInfoMBT take an
 * untyped Map, so their body keys are whatever the caller puts in the map, while the other methods
 * take typed request classes.
 */
interface IMApi {

    /**
     * 获得个人余额
     */
    @Headers(value = ["aliLog:true"])
    @POST("/api/mobile/GetBalance")
    fun getBalance(
            @Body body: Map<String, Any>
    ): Observable<IMBalanceResponse>

    /**
     * 获取有赛事的体育类型
     */
    @POST("/api/mobile/GetAllSportCount")
    fun getAllSportCount(
            @Body body: GetAllSportCountRequest
    ): Observable<SportCountResp>

    /**
     * 获取某类型体育的联赛
     */
    @POST("/api/mobile/GetAllCompetitionCount")
    fun getLeagueList(
            @Body body: GetLeagueCountRequest
    ): Observable<AllCompetitionCountResponse>

    /**
     * 获取赛事
     */
    @Headers(value = ["aliLog:false"])
    @POST("/api/mobile/GetSelectedEventInfo")
    fun getDetailEvent(
            @Body request: IMEventRequest
    ): Observable<DetailEventResponse>

    /**
     * 下注投注类型
     */
    @POST("/api/mobile/GetBetInfo")
    fun preBet(
            @Body request: IMPreBetRequest
    ): Observable<IMPreBetResponse>

    /**
     * 检测订单状态
     */
    @Headers(value = ["aliLog:false"])
    @POST("/api/mobile/GetPendingWagerStatus")
    fun checkOrderStatus(
            @Body request: IMCheckOrderStatusRequest
    ): Observable<IMCheckOrderResponse>

    /**
     * 获取账号
     */
    @POST("/api/mobile/GetMemberByToken")
    fun getMemberByToken(
            @Body request: MemberByTokenRequest
    ): Observable<GetMemberByTokenResp>

    /**
     * 获取下注记录
     */
    @POST("/api/mobile/GetStatement")
    fun getStatement(
            @Body body: GetStatementRequest
    ): Observable<IMBetRecordResponse>

    /**
     * 获取下注信息
     */
    @POST("/api/mobile/GetBetList")
    fun getBetList(
            @Body body: GetBetListRequest
    ): Observable<IMBetRecordResponse>

    /**
     * 注单赔率变化
     */
    @POST("/api/mobile/GetDeltaBetTrade")
    fun getDeltaBetTrade(
            @Body body: GetDeltaBetTradeRequest
    ): Observable<GetDeltaBetTradeResponse>

    /**
     * Sends the user's preference settings. The reply is decoded only as the generic
     * IMBaseResponse, the type shared with the favourite and buyback calls, not as a
     * settings-specific response.
     */
    @POST("/api/mobile/UpdateUserPreferences")
    fun UpdateUserPreferences(
            @Body body: UpdateUserSettingRequest
    ): Observable<IMBaseResponse>

    /**
     * 获取公告
     */
    @POST("/api/mobile/GetAnnouncement")
    fun getAnnouncement(
            @Body request: AnnouncementRequest
    ): Observable<AnnouncementResponse>

    /**
     * 获取联赛
     */
    @POST("/api/mobile/GetEventInfoMBT")
    fun getEventInfoMBT(
            @Body body: Map<String, Any>
    ): Observable<DetailEventResponse>

    /**
     * 下注
     */
    @Headers(value = ["aliLog:true"])
    @POST("/api/mobile/PlaceBet")
    fun placeBet(
            @Body request: IMBetRequest?
    ): Observable<IMBetResponse>

    /**
     * 获取比赛结果
     */
    @POST("/api/mobile/GetCompletedResults")
    fun getMatchResult(
            @Body body: ImMatchResultRequest
    ): Observable<IMMatchResultResponse>

    /**
     * 获取收藏
     */
    @POST("/api/mobile/GetFavouriteEvent")
    fun getFavouriteEvent(
            @Body body: GetFavouriteEventRequest
    ): Observable<GetFavouriteEventResponse>

    /**
     * 添加收藏
     */
    @POST("/api/mobile/AddFavouriteEvent")
    fun addFavouriteEvent(
            @Body body: AddFavouriteEventRequest
    ): Observable<IMBaseResponse>

    /**
     * 删除收藏
     */
    @POST("/api/mobile/RemoveFavouriteEvent")
    fun removeFavouriteEvent(
            @Body body: RemoveFavouriteEventRequest
    ): Observable<IMBaseResponse>

    /**
     * Posts a SubmitBuybackRequest and, like the favourite calls, decodes the reply only as the
     * shared IMBaseResponse, so nothing endpoint-specific is read from it.
     */
    @POST("/api/mobile/SubmitBuyback")
    fun submitBuyback(
            @Body body: SubmitBuybackRequest
    ): Observable<IMBaseResponse>

}
