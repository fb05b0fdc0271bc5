/*
 * Declares the form-encoded POST endpoints for game images, game lists, subtypes, winner info,
 * game configuration, game jumps, bet records and home-guide activities. Each method returns an
 * RxJava Observable of a BaseResponse that wraps the payload, and each @Field parameter is sent as
 * a form field under its annotated name. gameList takes its full target through @Url instead of a
 * fixed path. The two activity paths have no leading slash, so Retrofit resolves them against the
 * base URL's path rather than the host root. The repository in the same package builds every call
 * on the root URL.
 */
package com.galvivio.zzcommon.source.entertainment;

import com.lp.st.base.net.BaseResponse;
import com.galvivio.zzcommon.source.entertainment.model.AllGameBean;
import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean;
import com.galvivio.zzcommon.source.entertainment.model.GameActivityMessageResult;
import com.galvivio.zzcommon.source.entertainment.model.GameIconConfig;
import com.galvivio.zzcommon.source.entertainment.model.GameImageBean;
import com.galvivio.zzcommon.source.entertainment.model.SubTypeBean;
import com.galvivio.zzcommon.source.other.model.GameData;
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity;
import com.galvivio.zzcommon.source.userinfo.model.GameBetRecordEntity;
import com.galvivio.zzcommon.source.userinfo.model.HomeGuideActInfo;
import com.galvivio.zzcommon.source.userinfo.model.HomeGuideUserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Parameter names do not always match the sent field names. getElGameList sends gamePlatformId as
 * subType, and getAllBetRecordList takes etime before stime. getOtherBetRecordList and
 * getTicketBetRecordList post to the same path, but the first sends the status as status and the
 * second as ticketStatus.
 */
public interface EntertainmentApi {

    /**
     * 图片配置
     *
     * @param categoryId 20101-icon / 20103-banner
     * @return 图片配置
     */
    @FormUrlEncoded
    @POST("/api/forehead/system/config/images/query")
    Observable<BaseResponse<List<GameImageBean>>> getAllImages(@Field("categoryId") int categoryId);

    /**
     * 获取所有游戏
     *
     * @param showClient
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/game/show/all")
    Observable<BaseResponse<AllGameBean>> getAllGame(@Field("showClient") int showClient);

    /**
     * 获取所有游戏
     *
     * @param showClient
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/game/v2/show/all")
    Observable<BaseResponse<ArrayList<AllGameV2Bean>>> getAllGameV2(@Field("showClient") int showClient);

    /**
     * 获取某个大类下所有二级分类信息
     *
     * @param gameType
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/game/subtype")
    Observable<BaseResponse<List<SubTypeBean>>> getAllGameSubTypes(@Field("gameType") int gameType);

    /**
     * 游戏大类下的子游戏列表
     *
     * @param channelId
     * @param gamePlatformId
     * @param gameType
     * @param lineNum
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/game/listSubGames")
    Observable<BaseResponse<List<GameData>>> getElGameList(@Field("channelId") int channelId, @Field("subType") int gamePlatformId, @Field("gameType") int gameType, @Field("lineNum") int lineNum);




    /**
     * 获取游戏中奖信息
     *
     * @param gamePlatformId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/game/list/prize")
    Observable<BaseResponse<List<GameActivityMessageResult>>> getWinnerInfo(@Field("gamePlatformId") int gamePlatformId);

    /**
     * 获取游戏入口/站内信/广告条 配置
     *
     * @param showClient
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/gamebet/config/query")
    Observable<BaseResponse<List<GameIconConfig>>> getGameBetConfig(@Field("showClient") int showClient);

    /**
     * 游戏跳转
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> gameList(@Url String url, @Field("gameId") String gameId, @Field("type") String type);

    /**
     * 获取投注记录列表
     *
     * @param stime
     * @param etime
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/data/betting/gameBetByChannel")
    Observable<BaseResponse<List<BetRecordEntity>>> getAllBetRecordList(@Field("etime") String etime, @Field("stime") String stime, @Field("coinCode") String coinCode, @Field("userName") String userName);

    /**
     * 获取PP投注记录列表
     *
     * @param stime
     * @param etime
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/data/betting/gameBetList")
    Observable<BaseResponse<GameBetRecordEntity>> getOtherBetRecordList(@Field("channelId") String channelId, @Field("gamePlatformId") String gamePlatformId, @Field("stime") String stime, @Field("etime") String etime, @Field("coinCode") String coinCode, @Field("userName") String userName, @Field("page") String page, @Field("size") String size, @Field("status") String status, @Field("customize") int customize);

    /**
     * 获取数位票投注记录列表
     *
     * @param stime
     * @param etime
     * @return
     */
    @FormUrlEncoded
    @POST("/api/forehead/data/betting/gameBetList")
    Observable<BaseResponse<GameBetRecordEntity>> getTicketBetRecordList(@Field("channelId") String channelId, @Field("gamePlatformId") String gamePlatformId, @Field("stime") String stime, @Field("etime") String etime, @Field("coinCode") String coinCode, @Field("userName") String userName, @Field("page") String page, @Field("size") String size, @Field("ticketStatus") String status, @Field("customize") int customize);


    /**
     * 获取首页引导活动信息
     */
    @FormUrlEncoded
    @POST("api/forehead/activity/act/info")
    Observable<BaseResponse<HomeGuideActInfo>> getHomeGuideActInfo( @Field("template") String template, @Field("actId") int actId, @Field("visitSource") int visitSource);

    /**
     * 获取首页引导用户信息
     *
     */
    @FormUrlEncoded
    @POST("api/forehead/activity/act/userInfo")
    Observable<BaseResponse<HomeGuideUserInfo>> getHomeGuideConfig(@Field("template") String template,  @Field("actId") int actId,@Field("page") int page, @Field("size") int size);
}
