/*
 * Declares three Retrofit endpoints for the host's guessing bets: placing a bet, paging through
 * past bet records and listing a live room's games. Each is a form-URL-encoded POST whose fields
 * become form parameters, and whose reply is parsed into a BaseResponse and emitted through an
 * RxJava Observable.
 */
package com.galvivio.zzcommon.source.ylbet

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.eventData.model.YLSelfBetBean
import com.galvivio.zzcommon.source.ylbet.model.GuessingBetRecordBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations. Each path starts with a slash, so it
 * resolves against the host of the base URL and replaces any path that URL carries.
 */
interface YLBetApi {

    /**
     * 主播单场营利游戏自助投注
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/host/guessing/bet")
    fun singleYLPlaceBet(
        @Field("id") id: String,
        @Field("optionId") optionId: String,
        @Field("amount") amount: Double,
        @Field("odds") odds: Double,
    ): Observable<BaseResponse<Int>>

    /**
     * 获取主播玩过的营利游戏记录
     */
    @FormUrlEncoded
    @POST("/api/forehead/data/host/guessing/bet/record")
    fun getGuessingBetRecordList(
        @Field("stime") stime: String,
        @Field("etime") etime: String,
        @Field("page") page: Int,
        @Field("size") size: Int,
        @Field("status") status: String,
    ): Observable<BaseResponse<GuessingBetRecordBean>>

    /**
     * 营利游戏-主播
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/host/guessing/list")
    fun getYLSelfBet(@Field("liveRoomId") liveRoomId: Int): Observable<BaseResponse<List<YLSelfBetBean>>>
}
