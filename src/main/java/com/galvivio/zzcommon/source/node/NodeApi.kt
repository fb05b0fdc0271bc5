/*
 * Declares the Retrofit endpoints for match results, the BT schedule and menu, hot-event banners,
 * and following teams and matches. Each endpoint returns an RxJava Observable, so a request is
 * made only when a caller subscribes. Most calls decode into BaseResponse wrappers, while bTMenu
 * and getNodeBTEventList return a raw ResponseBody for the caller to parse. Retrofit leaves a null
 * query argument out of the URL, so callers can pass null to skip an optional filter such as pt,
 * leagueIds or matchIds. The methods share no state and need no call order, and each path starts
 * with a slash, so it resolves against the host of the configured base URL.
 */
package com.galvivio.zzcommon.source.node

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.matchResult.model.BtTypeBean
import com.galvivio.zzcommon.source.matchResult.model.MRBtListBean
import com.galvivio.zzcommon.source.node.model.FollowMatchRequest
import com.galvivio.zzcommon.source.node.model.FollowTeamRequest
import com.galvivio.zzcommon.source.node.model.MatchListData
import com.galvivio.zzcommon.source.node.model.MatchResultData
import com.galvivio.zzcommon.source.node.model.MatchResultDetailBean
import com.galvivio.zzcommon.source.node.model.MatchResultItemData
import com.galvivio.zzcommon.source.node.model.MatchResultLeagueBean
import com.galvivio.zzcommon.source.node.model.TeamListData
import com.galvivio.zzcommon.source.other.model.HotEvent
import com.galvivio.zzcommon.source.yj.utils.YJMatchUtil
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds an implementation of this interface at runtime. Every method sends the static
 * header "headers: none". The nine results, schedule, search and banner calls also send
 * "aliLog:false", which the six follow endpoints do not. When a caller omits bannerList's pid or
 * languageType, the Kotlin caller fills in the default on each call: pid becomes "zz", and
 * languageType is whatever YJMatchUtil.languageType() returns at that moment. The follow queries
 * take uid as a non-null Int, so it is always sent, while a null pid is dropped from the query
 * string.
 */
interface NodeApi {

    /**
     * 获赛果Node赛时
     */
    @Headers("headers: none", "aliLog:false")
    @GET("/results/transport/bti/list")
    fun getBtGameList(@Query("bid") gameId: Int, @Query("dt") data: String): Observable<MRBtListBean>



    /**
     * BT左侧视图
     */
    @Headers("headers: none", "aliLog:false")
    @GET("/sports/transport/bti/list")
    fun bTMenu(): Observable<ResponseBody>

    /**
     * 获取BT 赛程列表
     * pt:排序方式
     * sid : 运动种类
     */

    @Headers("headers: none", "aliLog:false")
    @GET("/sports/transport/bti/event/all")
    fun getNodeBTEventList(
        @Query("pt") pt: String?,
        @Query("sid") sid: Int,
        @Query("page") page: Int
    ): Observable<ResponseBody>


    /**
     * 获取BT 赛事列表
     */
    @GET("/ssapi/match-result/bt/search")
    @Headers("headers: none", "aliLog:false")
    fun btSearch(
        @Query("gameId") gameId: Int,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("leagueIds") leagueIds: String?
    ): Observable<BaseResponse<MatchResultData>>



    /**
     * 搜索赛果联赛列表
     */
    @GET("/ssapi/match-result/bt/league")
    @Headers(
        "headers: none", "aliLog:false"
    )
    /**
     * Unlike btSearch, this method takes non-null startTime and endTime, so both are always sent
     * along with gameId. The leagues for that gameId and time span come back inside a
     * BaseResponse, which the caller must unwrap.
     */
    fun leagueFilterByBT(
        @Query("gameId") gameId: Int,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResponse<List<MatchResultLeagueBean>>>

    /**
     * 获取BT赛程运动种类
     */
    @GET("/results/transport/bti/sports")
    @Headers("headers: none", "aliLog:false")
    fun getBtGameType(): Observable<BaseResponse<BtTypeBean>>

    /**
     * 获取赛果详情
     * @param matchId 赛果ID
     */
    @GET("/ssapi/match-result/detail")
    @Headers("headers: none", "aliLog:false")
    fun requestResultDetail(@Query("matchId") matchId: String?): Observable<BaseResponse<MatchResultDetailBean>>

    /**
     * 获取复制网址
     */
    @GET("/ssapi/match-result/bt/collection")
    @Headers("headers: none", "aliLog:false")
    fun  btcollection(@Query("matchIds") matchIds: String?): Observable<BaseResponse<List<MatchResultItemData>>>

    /**
     * 获取BT热赛接口
     * @param pid 品牌id,留空表示zz
     * @param plat 设备平台PC/H5
     */
    @Headers("headers: none", "aliLog:false")
    @GET("/ssapi/bannerList/search")
    fun bannerList(
        @Query("pid") pid: String = "zz",
        @Query("plat") plat: String,
        @Query("languageType") languageType: String = YJMatchUtil.languageType()
    ): Observable<BaseResponse<List<HotEvent>>>


    /**
     * 关注/取消关注队伍
     */
    @POST("/ssapi/follow/followTeam")
    @Headers("headers: none")
    fun followTeam(@Body followTeamRequest: FollowTeamRequest?): Observable<BaseResponse<String>>

    /**
     * 关注/取消关注赛事
     */
    @POST("/ssapi/follow/followMatch")
    @Headers("headers: none")
    fun followMatch(@Body followMatch: FollowMatchRequest?): Observable<BaseResponse<String>>

    /**
     * 查询赛程列表
     * @params pid 品牌id
     * @params uid 游戏uid
     */

    @Headers("headers: none")
    @GET("/ssapi/follow/followedMatchList")
    fun followedMatchList(
        @Query("pid") pid: String?,
        @Query("uid") uid: Int,
        @Query("tpId") tpId: String
    ): Observable<BaseResponse<List<MatchListData>>>


    /**
     * 查询成员关注队伍列表
     * @param pid 品牌id
     * @param uid 游戏uid
     */
    @Headers("headers: none")
    @GET("/ssapi/follow/followedTeamList")
    fun followedTeamList(
        @Query("pid") pid: String?,
        @Query("uid") uid: Int,
        @Query("tpId") tpId: String

    ): Observable<BaseResponse<List<TeamListData>>>


    /**
     * 查询赛程和赛果关注个数
     * @param pid 品牌id
     * @param uid 游戏uid
     */
    @Headers("headers: none")
    @GET("/ssapi/follow/followedMatchCount")

    fun followedMatchCount(
        @Query("pid") pid: String?,
        @Query("uid") uid: Int,
        @Query("tpId") tpId: String?
    ): Observable<BaseResponse<String>>

    /**
     * 查询队伍关注个数
     * @param pid 品牌id
     * @param uid 游戏uid
     */
    @Headers("headers: none")
    @GET("/ssapi/follow/followedTeamCount")
    fun followedTeamCount(
        @Query("pid") pid: String?,
        @Query("uid") uid: Int,
        @Query("tpId") tpId: String
    ): Observable<BaseResponse<String>>


}
