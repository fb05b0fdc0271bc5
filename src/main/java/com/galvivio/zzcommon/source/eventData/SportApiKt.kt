/*
 * Declares the Retrofit endpoints for match data (intelligence, lineups, text live, analysis,
 * weather) and for live-room chat (reports, send tokens, message deletion, bans, permissions,
 * activities, rules). Retrofit builds the implementation at runtime, and each call returns an
 * RxJava Observable that sends its request only when subscribed. Most results wrap their payload
 * in BaseResponse, so callers unwrap a typed body. The match-data calls share one query shape of
 * id, plat and time, while the chat calls post form fields or a converter-serialized body. No
 * state is kept here.
 */
package com.galvivio.zzcommon.source.eventData

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.eventData.model.ChatGetRuleData
import com.galvivio.zzcommon.source.eventData.model.ChatLiveActivityEntity
import com.galvivio.zzcommon.source.eventData.model.ChatLiveMessageEntity
import com.galvivio.zzcommon.source.eventData.model.ChatShowOrderEntity
import com.galvivio.zzcommon.source.eventData.model.IntelligenceBean
import com.galvivio.zzcommon.source.eventData.model.MessageTokenAvailableBean
import com.galvivio.zzcommon.source.eventData.model.basketball.BasketBallAnalyzeData
import com.galvivio.zzcommon.source.eventData.model.football.FootBallAnalyzeData
import com.galvivio.zzcommon.source.eventData.model.football.WeatherData
import com.galvivio.zzcommon.source.eventData.model.message.socketbean.B06SendDeleteMsgsBean
import com.galvivio.zzcommon.source.other.model.BasketBallDataAnalysis
import com.galvivio.zzcommon.source.push.model.BasketBallLineupData
import com.galvivio.zzcommon.source.push.model.FootBallLineupData
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths that start with '/' resolve from the host root and drop any path in the base URL. The
 * other paths are appended to the base URL's path, so a change to the base URL affects the two
 * groups differently.
 */
interface SportApiKt {

    /**
     * The static header is sent verbatim with the request. Query values are appended as id, plat
     * and time, and the Long time goes out as its decimal text.
     */
    @Headers(value = ["headers: none"])
    @GET("api/match/lq/intelligence")
    fun basketBallIntelligenceAnalysis(
        @Query("id") id: String,
        @Query("plat") plat: String,
        @Query("time") time: Long
    ): Observable<BaseResponse<IntelligenceBean>>

    /**
     * This matches the basketball call except for the zq path segment, and both decode into
     * IntelligenceBean, so one model serves both sports.
     */
    @Headers(value = ["headers: none"])
    @GET("api/match/zq/intelligence")
    fun footBallIntelligenceAnalysis(
        @Query("id") id: String,
        @Query("plat") plat: String,
        @Query("time") time: Long
    ): Observable<BaseResponse<IntelligenceBean>>

    /**
     * The football and basketball lineups differ in their path segment and in their result type.
     * Here the body is mapped to FootBallLineupData.
     */
    @Headers(value = ["headers: none"])
    @GET("api/score/zq/lineup")
    fun footBallLineup(
        @Query("id") id: String,
        @Query("plat") plat: String,
        @Query("time") time: Long
    ): Observable<BaseResponse<FootBallLineupData>>

    /**
     * This takes the same three query parameters as footBallLineup but decodes the lq lineup into
     * BasketBallLineupData.
     */
    @Headers(value = ["headers: none"])
    @GET("api/score/lq/lineup")
    fun basketBallLineUp(
        @Query("id") id: String,
        @Query("plat") plat: String,
        @Query("time") time: Long
    ): Observable<BaseResponse<BasketBallLineupData>>

    /**
     * Unlike the basketball variant, the body bypasses the converter. The caller parses the text
     * itself and must close the ResponseBody, or the connection is not released.
     */
    @Headers(value = ["headers: none"])
    @GET("api/score/zq/TextLive")
    fun footBallTextLive(
        @Query("id") id: String,
        @Query("plat") plat: String,
        @Query("time") time: Long
    ): Observable<ResponseBody>

    /**
     * The payload decodes as rows, each a list of strings, so the meaning of each column is
     * positional and is left to the caller.
     */
    @Headers(value = ["headers: none"])
    @GET("api/score/lq/TextLive")
    fun basketBallTextLive(
        @Query("id") id: String,
        @Query("plat") plat: String,
        @Query("time") time: Long
    ): Observable<BaseResponse<List<List<String>>>>

    /**
     * This has the same path and parameters as basketBallAnalysis, and only the result type
     * differs. The caller must choose the method that matches the sport, or the body is decoded
     * into the wrong model. The id here is a Long rather than a String.
     */
    @Headers(value = ["headers: none"])
    @GET("api/match/analysis")
    fun footBallAnalysis(
        @Query("id") id: Long,
        @Query("plat") plat: String,
        @Query("time") time: Long
    ): Observable<BaseResponse<FootBallAnalyzeData>>

    /**
     * This shares its endpoint with footBallAnalysis, and the body is mapped into
     * BasketBallAnalyzeData.
     */
    @Headers(value = ["headers: none"])
    @GET("api/match/analysis")
    fun basketBallAnalysis(
        @Query("id") id: Long,
        @Query("plat") plat: String,
        @Query("time") time: Long
    ): Observable<BaseResponse<BasketBallAnalyzeData>>


    /**
     * 获取天气情况
     */
    @Headers(value = ["headers: none"])
    @GET("api/match/zq/matchInfo")
    fun getWeatherData(
        @Query("id") id: String,
        @Query("plat") plat: String,
        @Query("time") time: Long
    ): Observable<BaseResponse<WeatherData>>

    /**
     * 头部Banner
     */
    @Headers(value = ["headers: none"])
    @GET
    fun getBasketballHead(
        @Url url: String?
    ): Observable<BaseResponse<BasketBallDataAnalysis>>

    /**
     * SEO 客服信息获取
     */
    @Headers(value = ["aliLog:true"])
    @Deprecated("", replaceWith = ReplaceWith("getSeoCustomer68Id(anchorId)"))
    @POST("api/forehead/system/seo/customer/information/get")
    fun getSeoCustomer68Id(): Observable<BaseResponse<String>>

    @Headers(value = ["aliLog:true"])
    @FormUrlEncoded
    @POST("api/forehead/live/getSixEight")
    fun getSeoCustomer68Id(
        @Field("id") hostId: String
    ): Observable<BaseResponse<String>>

    /**
     *  获取违规举报内容列表
     */
    @POST("/api/forehead/live/chat/report/cate")
    fun getReportList(): Observable<BaseResponse<MutableList<String>>>

    @FormUrlEncoded
    @POST("/api/forehead/live/chat/report/add")
    fun reportMessage(
        @Field("uid") uid: String,
        //举报人 账号
        @Field("account") account: String,
        @Field("targetUid") targetUid: String,
        @Field("targetNick") targetNick: String,
        //举报人昵称
        @Field("nick") nick: String,
        //消息类型
        @Field("targetType") targetType: String,
        //被举报人 账号
        @Field("targetAccount") targetAccount: String,
        // 比赛类型
        @Field("game") game: String,
        // 主队
        @Field("homeTeam") homeTeam: String,
        // 客队
        @Field("guestTeam") guestTeam: String,
        // 比赛id
        @Field("matchId") matchId: String,
        //消息发送时间
        @Field("msgTime") msgTime: String,
        //消息内容
        @Field("msgBody") msgBody: String,
        // 举报人角色
        @Field("role") role: String,
        // 举报内容
        @Field("cate") cate: String
    ): Observable<BaseResponse<Any>>

    /**
     * 获取是否允许发消息Token
     */
    @GET("/api/forehead/user/chat/token")
    fun getUserSendMessageToken(): Observable<BaseResponse<Any>>

    /**
     * Unlike the first token call, this version decodes its data into MessageTokenAvailableBean
     * instead of Any.
     */
    @GET("/api/forehead/user/chat/token/v2")
    fun getUserSendMessageTokenV2(): Observable<BaseResponse<MessageTokenAvailableBean>>

    /**
     *  执行删除B06指定 消息对象
     */
    @POST("/api/forehead/live/chat/delete/message")
    fun deleteChatMessages(@Body body: B06SendDeleteMsgsBean): Observable<BaseResponse<Any>>

    /**
     *  ban ta
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/chat/ban/user")
    fun banChatUser(
        @Field("targetUid") targetUid: String,
        @Field("targetAccount") targetAccount: String,
        @Field("targetNick") targetNick: String,
        @Field("ttl") ttl: Int,
        @Field("ttlText") ttlText: String,
        @Field("cate") cate: String,
        @Field("remark") remark: String = "",
        @Field("platform") platform: Int = 2,
        @Field("version") version: String
    ): Observable<BaseResponse<Any>>

    /**
     * 判断指定比赛、主播 是否有规则禁止发言
     * @param matchId 比赛ID
     * @param matchSource 比赛来源
     * @param hostId 主播ID
     */
    @POST("/api/forehead/live/match/message/permission")
    @FormUrlEncoded
    fun getChatMessagePermission(
        @Field("matchId") matchId: String,
        @Field("matchSource") matchSource: String,
        @Field("hostId") hostId: String
    ): Observable<BaseResponse<Boolean>>

    /**
     * 获取直播间聊天消息
     * @param matchId 比赛ID
     * @param platformId 平台ID
     * @param hostId 主播ID
     */
    @POST("api/forehead/live/match/message/select")
    @FormUrlEncoded
    fun chatGetLiveMessage(
        @Field("matchId") matchId: String,
        @Field("platformId") platformId: String,
        @Field("hostId") hostId: String
    ): Observable<BaseResponse<MutableList<ChatLiveMessageEntity>>>

    /**
     * 获取直播间活动
     * @param roomId 直播间ID
     * @param coins 获取直播房间支持的礼物
     */
    @POST("api/forehead/live/match/activity/select")
    @FormUrlEncoded
    fun chatGetLiveActivity(
        @Field("liveRoomId") roomId: String,
        @Field("coins") coins: String
    ): Observable<BaseResponse<MutableList<ChatLiveActivityEntity>>>

    /**
     * 聊天安全规则获取
     */
    @GET("api/forehead/user/chat/get/rule")
    fun chatGetRule(): Observable<BaseResponse<ChatGetRuleData>>

    /**
     *
     * 刷礼物用的展示条接口
     *
     */
    @Headers(value = ["aliLog:true"])
    @GET("api/forehead/user/chat/live/show/v2")
    fun showOrderConfig(
        @Query("gameId") gameId: String
    ): Observable<BaseResponse<ChatShowOrderEntity>>
}
