/*
 * Retrofit service interface for the app's general backend calls: launch and install reporting,
 * device ids, configuration, navigation, expert plans, match follow and betting submissions,
 * dialogs, activities and domain lists. Each method returns an RxJava Observable that sends the
 * request when it is subscribed. Most paths are relative to the Retrofit base URL, and methods
 * that take a @Url argument aim at any full address the caller passes in. Methods typed
 * Observable<ResponseBody> skip conversion and give the raw body for the caller to parse.
 */
package com.galvivio.zzcommon.source.other;

import com.lp.st.base.net.BaseResponse;
import com.galvivio.zzcommon.beans.GetEggInfoRes;
import com.galvivio.zzcommon.beans.H5BigWheel;
import com.galvivio.zzcommon.source.BaseListEntity;
import com.galvivio.zzcommon.source.other.model.AdvertData;
import com.galvivio.zzcommon.source.other.model.AppStatusModel;
import com.galvivio.zzcommon.source.other.model.BottomNavigationItem;
import com.galvivio.zzcommon.source.other.model.DeviceData;
import com.galvivio.zzcommon.source.other.model.DialogCommonResult;
import com.galvivio.zzcommon.source.other.model.DialogRecommendResult;
import com.galvivio.zzcommon.source.other.model.DomainModel;
import com.galvivio.zzcommon.source.other.model.GameHomeTabSortResponse;
import com.galvivio.zzcommon.source.other.model.PagedExpertPlanData;
import com.galvivio.zzcommon.source.other.model.PlanData;
import com.galvivio.zzcommon.source.other.model.RedEnvelopConfigResponse;
import com.galvivio.zzcommon.source.other.model.RedEnvelopTimeResponse;
import com.galvivio.zzcommon.source.other.model.UserConfig;
import com.galvivio.zzcommon.source.yj.model.LeagueItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface OtherApi {
    @FormUrlEncoded
    @POST("/api/forehead/system/version/launch")
    Observable<BaseResponse> launch(@Field("proxyName") String proxyName);

    @FormUrlEncoded
    @POST("/api/forehead/system/device/get/android")
    Observable<BaseResponse<DeviceData>> getDeviceId(@Field("token") String token);

    /**
     * This absolute address bypasses the base URL, and the raw body holds the IP address as plain
     * text.
     */
    @GET("http://api.ipify.org/?format=text")
    Observable<ResponseBody> getIPAddress();

    /**
     * Returns the body at the given URL converted to a String, with no fixed path or headers.
     */
    @GET
    Observable<String> simpleGet(@Url String url);

    @FormUrlEncoded
    @POST("/api/forehead/system/config/images/query")
    Observable<BaseResponse<List<AdvertData>>> getAllImages(@Field("categoryId") String categoryId);

    @FormUrlEncoded
    @POST("/api/forehead/live/match/recommend/list")
    Observable<BaseResponse<List<DialogRecommendResult.MatchItem>>> getRecommendList(@Field("coinCode") String coinCode);

    /**
     * This POST has no body: all three values go in the query string.
     */
    @POST("/api/forehead/system/version/install")
    Observable<BaseResponse> uploadInstallMethod(@Query("installType") int installType, @Query("phoneModel") String model, @Query("phoneVersion") String version);

    @FormUrlEncoded
    @POST("/api/forehead/system/navigation/sort/queryBottomNavList")
    Observable<BaseResponse<List<BottomNavigationItem>>> queryBottomNavList(@Field("siteCode") String siteCode);

    @Headers("aliLog:true")
    @GET("/api/forehead/live/keyword/list")
    Observable<BaseResponse<List<LeagueItem>>> queryRecommendKeyWords();

    /**
     * Paged variant that takes a comma-free String of sport ids, a sport type and a source, and
     * shares its name with the single-sport overload below.
     */
    @GET("/api/forehead/live/sports/message/v2/info")
    Observable<BaseResponse<PagedExpertPlanData>> getExpertPlanList(
            @Query("sportsIds") String sportsIds,
            @Query("sportsType") int sportsType,
            @Query("page") int page,
            @Query("size") int size,
            @Query("sportsSource") int sportsSource);

    /**
     * Overload by parameter list that fetches the top plans for a single numeric sport id.
     */
    @GET("/api/forehead/live/sports/message/v2/sports/top")
    Observable<BaseResponse<List<PlanData.ExpertPlanData>>> getExpertPlanList(@Query("sportsId") int sportsId);

    @FormUrlEncoded
    @POST("/api/forehead/activity/lottery/userInfo")
    Observable<BaseResponse<H5BigWheel>> getWheelCount(@Field("coin") String coin);

    @FormUrlEncoded
    @POST("/api/forehead/system/cfg/submit/goal/push/config")
    Observable<BaseResponse> uploadPushConfig(
            @Field("isOpen") String isOpen,
            @Field("isPushMyBetting") String isPushMyBetting,
            @Field("isPushMyFollow") String isPushMyFollow);


    /**
     * Relative path without the forehead API prefix, so it only resolves against whatever base URL
     * this service is built with.
     */
    @GET("/match/anchor")
    @Headers("aliLog:false")
    Observable<ResponseBody> matchAnchor(@Query("match_source") int match_source);

    /**
     * The fixed header values are sent as written with each request to the caller-supplied URL.
     */
    @Headers({"headers: none", "aliLog:false"})
    @GET
    Observable<ResponseBody> getSportUnionData(@Url String url);

    @GET
    @Headers("headers: none")
    Observable<ResponseBody> getVideos(@Url String url);

    /**
     * Both this method and rechargeStaticSubmit post to the same endpoint: this one with four
     * fixed fields, the other with any field map the caller builds.
     */
    @FormUrlEncoded
    @POST("/api/forehead/live/statiscs/submit/v2")
    Observable<BaseResponse> liveStaticSubmit(@Field("type") int type, @Field("matchSource") int matchSource, @Field("matchId") String matchId, @Field("hostId") String hostId);

    @FormUrlEncoded
    @POST("/api/forehead/live/statiscs/submit/v2")
    Observable<BaseResponse> rechargeStaticSubmit(@FieldMap Map<String, String> params);

    /**
     * Follow, unfollow and betting submissions take the same match source and id pair and differ
     * only in path.
     */
    @FormUrlEncoded
    @POST("/api/forehead/system/match/user/submit/follow")
    Observable<BaseResponse<BaseListEntity<Object>>> userSubmitFollow(@Field("matchSource") int matchSource, @Field("matchId") String matchId);

    @FormUrlEncoded
    @POST("/api/forehead/system/match/user/submit/unfollow")
    Observable<BaseResponse<BaseListEntity<Object>>> userSubmitUnfollow(@Field("matchSource") int matchSource, @Field("matchId") String matchId);

    @FormUrlEncoded
    @POST("/api/forehead/system/match/user/submit/betting")
    Observable<BaseResponse<BaseListEntity<Object>>> userSubmitBetting(@Field("matchSource") int matchSource, @Field("matchId") String matchId);

    @GET
    @Headers("headers: none")
    Observable<ResponseBody> getAliYunIP(@Url String url);

    /**
     * The Accept header asks the server for DNS answers in JSON, which are returned raw.
     */
    @GET
    @Headers("accept: application/dns-json")
    Observable<ResponseBody> getAliYunIPConfig(@Url String url);

    /**
     * Same endpoint as getTipMessageWhole, but sent without the showOpen form field.
     */
    @POST("/api/forehead/user/dialog/list")
    Observable<BaseResponse<DialogCommonResult>> getTipMessage();

    @FormUrlEncoded
    @POST("/api/forehead/user/dialog/list")
    Observable<BaseResponse<DialogCommonResult>> getTipMessageWhole(@Field("showOpen") String showOpen);

    /**
     * Every map entry becomes a query parameter, so callers choose which config keys to request.
     */
    @GET("/api/forehead/system/cfg/get")
    Observable<BaseResponse<UserConfig>> getConfig(@QueryMap Map<String, String> params);

    /**
     * The collect and jsonStr values go to the server as form fields.
     */
    @FormUrlEncoded
    @POST("/api/forehead/system/cfg/set")
    Observable<BaseResponse> setConfig(@Field("collect") String collect, @Field("jsonStr") String jsonStr);


    @FormUrlEncoded
    @POST("/api/forehead/gamebet/product/productConfig")
    Observable<BaseResponse<List<AppStatusModel>>> productConfig(@Field("type") int type);

    @FormUrlEncoded
    @POST("/api/forehead/system/config/submit/common/config")
    Observable<BaseResponse> setMobileCommonCfg(@Field("value") String value);

    /**
     * The common config comes back as a single String in data, and callers parse it themselves.
     */
    @POST("/api/forehead/system/config/get/common/config")
    Observable<BaseResponse<String>> getMobileCommonCfg();

    @POST("/api/forehead/fund/tools/check/coin/to/currency")
    Observable<BaseResponse> coinToCurrency();

    /**
     * The caller supplies the full address; the response is a list of domain models.
     */
    @POST
    Observable<BaseResponse<List<DomainModel>>> domainList(@Url String url);

    @POST("/api/forehead/user/dialog/seo/list")
    Observable<BaseResponse<BaseListEntity<DialogCommonResult.DataBean>>> getDialogSeoList();

    /**
     * The map is sent as the request body through the configured converter, not as form fields.
     */
    @POST("/api/forehead/fund/googleAnalytics/event")
    Observable<BaseResponse> logGaEvent(@Body Map<String, String> param);

    @POST("/api/forehead/activity/redPacketRain/userInfo")
    Observable<BaseResponse<Object>> getRedEnvelopUserInfo();

    @POST("/api/forehead/activity/redPacketRain/getConfig")
    Observable<BaseResponse<RedEnvelopConfigResponse>> getRedEnvelopConfig();

    @POST("/api/forehead/activity/redPacketRain/display")
    Observable<BaseResponse<RedEnvelopTimeResponse>> getRedEnvelopTime();

    @POST("/api/forehead/fund/c2c/get/egg/info")
    Observable<BaseResponse<GetEggInfoRes>> getEggInfo();

    @POST("/api/forehead/gamebet/config/gameHomeTabSort")
    Observable<BaseResponse<GameHomeTabSortResponse>> gameHomeTabSort();

    /**
     * The data type is left as Object, so callers see whatever the converter produced.
     */
    @POST("/api/forehead/user/domainCheck/checkPreload")
    Observable<BaseResponse<Object>> checkPreload();
}
