/*
 * Declares form-encoded POST endpoints on a second service. Unlike OBApi, the return types name
 * BaseResponse payloads, so decoding relies on the converter set on the Retrofit instance.
 * getChampionCacheList and getPMSportList post to the same getEventInfo path with different
 * fields. Retrofit repeats a List field once per element and leaves out null fields.
 */
package com.galvivio.zzcommon.source.ob

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.ob.model.DBMenuItem
import com.galvivio.zzcommon.source.ob.response.OBCacheInfoResp
import com.galvivio.zzcommon.source.ob.response.OBChampionCacheListResp

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface OBCacheApi {

    @POST("/api/forehead/gamebetob/getEventInfo")
    @FormUrlEncoded
    @Headers("aliLog:true")
    fun getChampionCacheList(
        @Field("sportIds") sportIds: Int,
        @Field("market") market: Int,
        @Field("sort") sort: Int,
        @Field("pageNumber") pageNumber: Int ,
        @Field("language") language: String
    ): Observable<BaseResponse<OBChampionCacheListResp>>

    @POST("/api/forehead/gamebetob/getObSportMenu")
    @FormUrlEncoded
    @Headers("aliLog:false")
    fun getObSportMenu(@Field("language") language: String): Observable<BaseResponse<List<DBMenuItem>>>


    /**
     * Null sportIds, competitionIds or time bounds are left out of the form, so the server only
     * gets the filters that are set.
     */
    @POST("/api/forehead/gamebetob/getEventInfo")
    @FormUrlEncoded
    @Headers("aliLog:false")
    fun getPMSportList(
        @Field("sportIds") sportIds: List<Int>?,
        @Field("market") market: Int,
        @Field("competitionIds") competitionIds: List<String>?,
        @Field("eventBeginTime") eventBeginTime: String?,
        @Field("eventEndTime") eventEndTime: String?,
        @Field("sort") sort: Int,
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int,
        @Field("language") language: String,
    ): Observable<BaseResponse<OBCacheInfoResp>>

}
