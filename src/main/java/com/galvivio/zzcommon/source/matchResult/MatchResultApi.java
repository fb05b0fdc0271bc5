/*
 * Retrofit declarations for five GET endpoints of a match-result service, each returning an RxJava
 * Observable of a wrapped response. The parameters chain the calls: the game list supplies gameId,
 * the summary call gives date categories for a gameId and type, and the event call adds cate. The
 * paged normal and outright calls then take page, size and an eventIds string. Every call carries
 * the same fixed header line.
 */
package com.galvivio.zzcommon.source.matchResult;

import com.lp.st.base.net.BaseResponse;
import com.galvivio.zzcommon.source.matchResult.model.GameType4SmartTab;
import com.galvivio.zzcommon.source.matchResult.model.MatchResultFilterBean;
import com.galvivio.zzcommon.source.matchResult.model.MatchTimeListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * No base URL appears here; MatchResultRepository builds the proxy with STHttp.get against
 * Variables.MR_BASE_URL. The normal and outright calls declare a raw BaseResponse, so their
 * payload type is unchecked and the caller must interpret it.
 */
public interface MatchResultApi {
    /**
     * 获取赛果游戏类型
     */
    @GET("/api/game")
    @Headers(value = {"headers: none"})
    Observable<BaseResponse<List<GameType4SmartTab>>> getGameList();

    /**
     * 获取summary中的cate (日期)
     */
    @GET("/api/summary")
    @Headers(value = {"headers: none"})
    Observable<BaseResponse<List<MatchTimeListBean>>> getSummaryTime(@Query("gameId") int gameId, @Query("type") String type);

    /**
     * 获取游戏赛事
     */
    @GET("/api/event")
    @Headers(value = {"headers: none"})
    Observable<BaseResponse<List<MatchResultFilterBean>>> getEvenListByType(@Query("gameId") int gameId, @Query("cate") String cate, @Query("type") String type);

    /**
     * 普通赛
     *
     * */
    @GET("/api/normal")
    @Headers(value = {"headers: none"})
    Observable<BaseResponse> getNormalList(
            @Query("gameId") int gameId,
            @Query("cate") String cate,
            @Query("page") int page,
            @Query("size") int size,
            @Query("eventIds") String eventIds);

    /**
     * 冠军赛
     *
     * */
    @GET("/api/outright")
    @Headers(value = {"headers: none"})
    Observable<BaseResponse> getOutNightList(
            @Query("gameId") int gameId,
            @Query("cate") String cate,
            @Query("page") int page,
            @Query("size") int size,
            @Query("eventIds") String eventIds);
}
