/*
 * Declares form-encoded POST endpoints under /api/forehead/gamebetim that return event,
 * sport-count, competition-count and outright data wrapped in BaseResponse. Each argument becomes
 * a form field. Retrofit leaves out fields whose value is null and repeats a list field once per
 * element, so sportIds of [1, 2] is sent as sportIds=1&sportIds=2. Default arguments are Kotlin
 * defaults evaluated on each call, so the language field holds LanguageType.languageType()
 * lowercased with the device's default locale at the moment of the call.
 */
package com.galvivio.zzcommon.source.imsport

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.imsport.response.AllCompetitionCountResponse
import com.galvivio.zzcommon.source.imsport.response.EventInfoResp
import com.galvivio.zzcommon.source.imsport.response.IMOutRightEvent
import com.galvivio.zzcommon.source.imsport.response.SportCountResp
import com.galvivio.zzcommon.source.imsport.utils.LanguageType

import io.reactivex.Observable

import java.util.Locale

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * getEventInfoMBT has no defaults: sort, paging and language are always sent, while its nullable
 * filters drop out when null. getAllSportCount always sends isCombo and isAllInfo, as false unless
 * given, because Boolean fields are encoded as their text.
 */
interface IMCacheApi {

    /**
     * 获取赛事
     */
    @Headers(value = ["aliLog:false"])
    @FormUrlEncoded
    @POST("/api/forehead/gamebetim/getEventInfoMBT")
    fun getEventInfoMBT(
            @Field("sportIds") sportIds: List<Int>?,
            @Field("market") market: List<Int>?,
            @Field("openParlay") openParlay: Int?,
            @Field("competitionIds") competitionIds: List<String>?,
            @Field("eventBeginTime") eventBeginTime: String?,
            @Field("eventEndTime") eventEndTime: String?,
            @Field("sort") sort: Int,
            @Field("pageNumber") pageNumber: Int,
            @Field("pageSize") pageSize: Int,
            @Field("language") language: String
    ): Observable<BaseResponse<EventInfoResp>>

    /**
     * 获取有赛事的体育类型
     */
    @Headers(value = ["aliLog:false"])
    @FormUrlEncoded
    @POST("/api/forehead/gamebetim/getAllSportCount")
    fun getAllSportCount(
            @Field("sportIds") sportIds: List<String>? = null,
            @Field("language") language: String = LanguageType.languageType().lowercase(Locale.getDefault()),
            @Field("isCombo") isCombo: Boolean = false,
            @Field("isAllInfo") isAllInfo: Boolean = false
    ): Observable<BaseResponse<SportCountResp>>

    /**
     * 获取某类型体育的联赛
     */
    @FormUrlEncoded
    @POST("/api/forehead/gamebetim/getCompetitionCount")
    fun getAllCompetitionCount(
            @Field("sportIds") sportIds: List<Int>? = null,
            @Field("openParlay") openParlay: Int? = null,
            @Field("market") market: List<Int>? = null,
            @Field("language") language: String = LanguageType.languageType().lowercase(Locale.getDefault()),
            @Field("filterDate") filterDate: String? = null,
    ): Observable<BaseResponse<AllCompetitionCountResponse>>

    /**
     * Both fields are required and non-null, so the caller must choose the language here; no
     * default is applied.
     */
    @FormUrlEncoded
    @POST("/api/forehead/gamebetim/getOutrightEvents")
    fun getOutrightEvents(
            @Field("sportIds") sportIds: List<Int>,
            @Field("language") language: String,
    ): Observable<BaseResponse<IMOutRightEvent>>

}
