/*
 * Declares the live-room HTTP endpoints as a Retrofit interface: each method becomes one request
 * and returns an RxJava Observable of a BaseResponse wrapper, so nothing is sent until a caller
 * subscribes. Form-encoded methods send their Field parameters as the POST body, while the others
 * post no body or a single Body object. Every path starts with a slash, so it resolves from the
 * host root of the base URL. The activity red-envelope methods share the envelopeId, redItemId,
 * roomType and coinCode fields, which tie the check, receive, poll and ack calls to one envelope
 * item.
 */
package com.galvivio.zzcommon.source.live

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.eventData.model.LiveDonateTopBean
import com.galvivio.zzcommon.source.eventData.model.YLSelfBetBean
import com.galvivio.zzcommon.source.live.model.ActivityRedEnvelopeEligibilityResult
import com.galvivio.zzcommon.source.live.model.ActivityRedEnvelopeReceiveResult
import com.galvivio.zzcommon.source.live.model.ActivityRedEnvelopeStatusResult
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzcommon.source.live.model.GiftModel
import com.galvivio.zzcommon.source.live.model.LiveFallbackConfig
import com.galvivio.zzcommon.source.live.model.LiveMatchListModel
import com.galvivio.zzcommon.source.live.model.MatchLiveModel
import com.galvivio.zzcommon.source.live.model.MatchTopicConfig
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel
import com.galvivio.zzcommon.source.live.model.RedEnvelopeModel
import com.galvivio.zzcommon.source.live.model.ShowOrderRequest
import com.galvivio.zzcommon.source.live.model.SubscribeInfoModel
import com.galvivio.zzcommon.source.live.model.WatchPermission
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The strings in Field, Query and Header set the names sent to the server, not the Kotlin
 * parameter names: getLiveSwitchProxy sends channelName as seoChannel.
 */
interface LiveApi {

    //直播打赏榜
    @FormUrlEncoded
    @POST("/api/forehead/live/room/gift/top10")
    fun topDonateList(@Field("liveRoomId") liveRoomId: Int): Observable<BaseResponse<LiveDonateTopBean>>

    @FormUrlEncoded
    @POST("/api/forehead/live/get/room/redEnvelope")
    fun redEnvelopeInfo(@Field("liveRoomId") liveRoomId: Int): Observable<BaseResponse<RedEnvelopeModel>>

    /**
     * Long ids are form-encoded as decimal text; the same four fields are passed again to the
     * receive, poll and ack calls for the same item.
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/check/activity/redEnvelope/eligibility")
    fun checkActivityRedEnvelopeEligibility(
        @Field("envelopeId") envelopeId: Long,
        @Field("redItemId") redItemId: Long,
        @Field("roomType") roomType: Int,
        @Field("coinCode") coinCode: String
    ): Observable<BaseResponse<ActivityRedEnvelopeEligibilityResult>>

    @FormUrlEncoded
    @POST("/api/forehead/live/submit/receive/activity/redEnvelope")
    fun receiveActivityRedEnvelope(
        @Field("envelopeId") envelopeId: Long,
        @Field("redItemId") redItemId: Long,
        @Field("roomType") roomType: Int,
        @Field("coinCode") coinCode: String
    ): Observable<BaseResponse<ActivityRedEnvelopeReceiveResult>>

    /**
     * Unlike the other envelope calls this one also sends clientTimestamp, a Long supplied by the
     * caller, and each stage parses its own result model.
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/poll/activity/redEnvelope/status")
    fun pollActivityRedEnvelopeStatus(
        @Field("envelopeId") envelopeId: Long,
        @Field("redItemId") redItemId: Long,
        @Field("roomType") roomType: Int,
        @Field("clientTimestamp") clientTimestamp: Long,
        @Field("coinCode") coinCode: String
    ): Observable<BaseResponse<ActivityRedEnvelopeStatusResult>>

    /**
     * Sends terminalStatus as a plain Int form field and reads the response data only as Any.
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/ack/activity/redEnvelope")
    fun ackActivityRedEnvelope(
        @Field("envelopeId") envelopeId: Long,
        @Field("redItemId") redItemId: Long,
        @Field("terminalStatus") terminalStatus: Int,
        @Field("roomType") roomType: Int,
        @Field("coinCode") coinCode: String
    ): Observable<BaseResponse<Any>>

    /**
     * Takes only the room id, unlike the activity envelope calls, and returns a Double in the
     * response data.
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/submit/receive/redEnvelope")
    fun openRedEnvelope(@Field("liveRoomId") liveRoomId: Int): Observable<BaseResponse<Double>>

    /**
     * 检查当前是否有权限观看直播
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/get/room/permission")
    fun getWatchPermission(@Field("liveRoomId") liveRoomId: Int): Observable<BaseResponse<WatchPermission>>

    /**
     * 观看直播用户进入动画
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/enter/animation")
    fun postUserEntering(@Field("chId") chId: String): Observable<BaseResponse<Any>>

    /**
     * The static aliLog:false header is added to each request made through this method, as it is
     * on getMatchLiveInfo, getLiveSwitchProxy and getMatchTopicList.
     */
    @Headers("aliLog:false")
    @FormUrlEncoded
    @POST("/api/forehead/live/match/status")
    fun getMatchLiveStatus(@Field("matchSource") matchSource: Int): Observable<BaseResponse<List<MatchLiveModel>>>

    /**
     * The only GET here: pid and matchSource go in the query string as strings, under a /ssapi
     * path instead of /api/forehead.
     */
    @GET("/ssapi/anchor/search")
    fun getPlazaAllAnchors(
        @Query("pid") pid: String,
        @Query("matchSource") matchSource: String
    ): Observable<BaseResponse<List<PlazaAnchorModel>>>

    /**
     * 直播中获取直播间主播信息
     */
    @Headers("aliLog:false")
    @FormUrlEncoded
    @POST("/api/forehead/live/match/live/room/list")
    fun getMatchLiveInfo(
        @Field("matchSource") matchSource: Int,
        @Field("matchId") matchId: String
    ): Observable<BaseResponse<List<AnchorModel>>>

    /**
     * 根据当前选择的直播间来判断是否有权限查看直播信号
     */
    @POST("/api/forehead/live/match/host/valid")
    fun getValidLiving(): Observable<BaseResponse<Boolean>>

    /**
     * 检查是否需要切换直播域名
     */
    @Headers("aliLog:false")
    @FormUrlEncoded
    @POST("/api/forehead/live/get/switch/from/proxy")
    fun getLiveSwitchProxy(@Field("seoChannel") channelName: String): Observable<BaseResponse<Int>>

    /**
     * 查询直播间列表
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/room/list")
    fun getMatchLiveList(
        @Field("matchSource") matchSource: Int,
        @Field("page") page: Int,
        @Field("size") size: Int
    ): Observable<BaseResponse<LiveMatchListModel>>

    /**
     * 5.获取跟单订单
     */
    @POST("/api/forehead/live/showorder/reportExt")
    fun postFollowOrder(@Body request: ShowOrderRequest): Observable<BaseResponse<Any>>

    /**
     * 加载用户可用的直播间预约主播
     */
    @POST("/api/forehead/live/user/subscribe/info")
    fun subscribeInfo(): Observable<BaseResponse<SubscribeInfoModel>>

    /**
     * Sends three Int form fields, the same set as liveUnsubscribe; matchId is an Int here but a
     * String in getMatchLiveInfo, so callers convert between the two.
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/subscribe")
    fun liveSubscribe(
        @Field("matchSource") matchSource: Int,
        @Field("matchId") matchId: Int,
        @Field("hostId") hostId: Int
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/api/forehead/live/unsubscribe")
    fun liveUnsubscribe(
        @Field("matchSource") matchSource: Int,
        @Field("matchId") matchId: Int,
        @Field("hostId") hostId: Int
    ): Observable<BaseResponse<Any>>

    /**
     * Has no parameters, so the POST carries no body.
     */
    @POST("/api/forehead/live/load/gift")
    fun loadGift(): Observable<BaseResponse<List<GiftModel>>>

    /**
     * Sends room id, gift id and count as three form fields; the response data is read as Any, so
     * the result comes only from the BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/submit/gift/present")
    fun giftPresents(
        @Field("liveRoomId") liveRoomId: Int, @Field("giftId") giftId: Int, @Field(
            "giftCount"
        ) giftCount: Int
    ): Observable<BaseResponse<Any>>

    /**
     * 下注列表
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/host/guessing/list")
    fun getYLSelfBet(@Field("liveRoomId") liveRoomId: Int): Observable<BaseResponse<List<YLSelfBetBean>>>

    /**
     * ⽤⼾下注
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/host/guessing/bet")
    fun singleYLPlaceBet(
        @Field("id") id: String,
        @Field("optionId") optionId: String,
        @Field("amount") amount: Double,
        @Field("odds") odds: Double
    ): Observable<BaseResponse<Int>>

    /**
     * Market id and language travel as HTTP headers, not form fields, and the POST has no body;
     * the Int market id is sent as its decimal text.
     */
    @Headers("aliLog:false")
    @POST("/api/forehead/live/match/topic/list")
    fun getMatchTopicList(
        @Header("headerMarketId") headerMarketId: Int,
        @Header("headerLanguage") headerLanguage: String
    ): Observable<BaseResponse<List<MatchTopicConfig>>>

    /**
     * Kotlin callers that omit port send "APP"; Java callers get no default and must pass the
     * value themselves.
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/fallback/config/active")
    fun getActiveFallbackConfig(
        @Field("port") port: String = "APP"
    ): Observable<BaseResponse<LiveFallbackConfig>>
}
