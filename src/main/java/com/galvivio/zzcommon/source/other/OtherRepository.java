/*
 * Wraps calls to the OtherApi interface, obtained through STHttp, as RxJava streams for adverts,
 * navigation, dialogs, expert plans, red envelopes, user config, domain lists and statistics
 * uploads. Most methods build the API on the root URL or on STHttp's default base, call one
 * endpoint, apply an RxUtils transformer for threading and error handling, and sometimes unwrap
 * BaseResponse data. A few methods subscribe themselves and drop the result. Domain and CDN
 * reachability probes load a small file through Glide, and SPUtils keys record which one-time
 * uploads already succeeded.
 */
package com.galvivio.zzcommon.source.other;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.log.LogHelper;
import com.lp.st.base.net.BaseResponse;
import com.lp.st.base.net.STHttp;
import com.lp.st.base.utils.RxUtils;
import com.lp.st.base.utils.UrlUtils;
import com.lp.st.base.utils.blankj.AppUtils;
import com.lp.st.base.utils.blankj.DeviceUtils;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.http.net.CheckEntry;
import com.galvivio.zzcommon.http.net.RemoteDomainPool;
import com.galvivio.zzcommon.source.BaseListEntity;
import com.galvivio.zzcommon.source.other.model.AdvertData;
import com.galvivio.zzcommon.source.other.model.BottomNavigationItem;
import com.galvivio.zzcommon.source.other.model.DeviceData;
import com.galvivio.zzcommon.source.other.model.DialogCommonResult;
import com.galvivio.zzcommon.source.other.model.DialogRecommendResult;
import com.galvivio.zzcommon.source.other.model.DomainModel;
import com.galvivio.zzcommon.source.other.model.DomainResponse;
import com.galvivio.zzcommon.source.other.model.GameHomeTabSortResponse;
import com.galvivio.zzcommon.source.other.model.MatchAnchorData;
import com.galvivio.zzcommon.source.other.model.PagedExpertPlanData;
import com.galvivio.zzcommon.source.other.model.PlanData;
import com.galvivio.zzcommon.source.other.model.RedEnvelopConfigResponse;
import com.galvivio.zzcommon.source.other.model.RedEnvelopTimeResponse;
import com.galvivio.zzcommon.source.other.model.UpgradeUploadBean;
import com.galvivio.zzcommon.source.other.model.UserConfig;
import com.galvivio.zzcommon.utils.SEOManage;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import static com.lp.st.base.utils.RxUtils.XJExceptionIoTransformer;
import static com.lp.st.base.utils.RxUtils.exceptionIoTransformer;

public class OtherRepository{
    /**
     * Shared instance, created on the first getInstance call; the class keeps no other state, so
     * every method depends only on its arguments and on STHttp, UrlManage and SPUtils.
     */
    private static OtherRepository instance;

    private OtherRepository() {
    }

    /**
     * Builds the instance on first use and returns the same one afterwards.
     */
    public static OtherRepository getInstance() {
        if(instance == null) {
            instance = new OtherRepository();
        }
        return instance;
    }

    /**
     * The network Observable is built here but handed to ImageConfigCache.getOrFetch together with
     * the positions key and AdvertData type, so whether it is subscribed or a cached list is
     * returned is decided there.
     */
    public Observable<BaseResponse<List<AdvertData>>> getAllImages(String positions) {
        return ImageConfigCache.getOrFetch(positions, AdvertData.class,
            STHttp.get(UrlManage.getRootUrl(), OtherApi.class).getAllImages(positions)
                .compose(exceptionIoTransformer()));
    }

    public Observable<BaseResponse<List<BottomNavigationItem>>> queryBottomNavList(String type) {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
            .queryBottomNavList(type)
            .compose(exceptionIoTransformer());
    }

    /**
     * Uses schedulersTransformer rather than exceptionIoTransformer, then unwraps the payload; the
     * cast fixes the lambda type for map. A null getData result makes RxJava's map emit a
     * NullPointerException.
     */
    public Observable<DialogCommonResult> getTipMessage() {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getTipMessage()
                .compose(RxUtils.schedulersTransformer())
                .map((Function<BaseResponse<DialogCommonResult>, DialogCommonResult>) BaseResponse::getData);
    }

    /**
     * Same unwrapping, but errors go through exceptionIoTransformer.
     */
    public Observable<GameHomeTabSortResponse> gameHomeTabSort() {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .gameHomeTabSort()
                .compose(exceptionIoTransformer())
                .map(BaseResponse::getData);
    }

    /**
     * Always sends the fixed argument "1" to the whole-message endpoint.
     */
    public Observable<DialogCommonResult> getTipMessageWhole() {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getTipMessageWhole("1")
                .compose(RxUtils.schedulersTransformer())
                .map((Function<BaseResponse<DialogCommonResult>, DialogCommonResult>) BaseResponse::getData);
    }

    /**
     * Wraps the response list in a new DialogRecommendResult instead of returning the list
     * directly.
     */
    public Observable<DialogRecommendResult> getDialogRecommendResult(String type) {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getRecommendList(type)
                .compose(RxUtils.schedulersTransformer())
                .map(listBaseResponse -> {
                    DialogRecommendResult dialogRecommendResult = new DialogRecommendResult();
                    dialogRecommendResult.setData(listBaseResponse.getData());
                    return dialogRecommendResult;
                });
    }

    /**
     * Built without a base URL, so STHttp's default base is used; the paged entity is reduced to
     * its list, and a null data or list fails the stream inside map.
     */
    public Observable<List<DialogCommonResult.DataBean>> getDialogSeoList() {
        return STHttp.get(OtherApi.class)
                .getDialogSeoList()
                .compose(RxUtils.exceptionIoTransformer())
                .map((Function<BaseResponse<BaseListEntity<DialogCommonResult.DataBean>>, List<DialogCommonResult.DataBean>>) response -> {
                    return response.getData()
                            .getList();
                });
    }

    /**
     * Single-article variant; the paged search with page number and size is the overload further
     * down.
     */
    public Observable<List<PlanData.ExpertPlanData>> getExpertPlanList(int articleId) {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getExpertPlanList(articleId)
                .compose(RxUtils.schedulersTransformer())
                .map(BaseResponse::getData);
    }

    public Observable<BaseResponse<RedEnvelopConfigResponse>> getRedEnvelopConfig() {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getRedEnvelopConfig()
                .compose(exceptionIoTransformer());
    }

    public Observable<BaseResponse<RedEnvelopTimeResponse>> getRedEnvelopTime() {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getRedEnvelopTime()
                .compose(exceptionIoTransformer());
    }

    public Observable<BaseResponse<Object>> getRedEnvelopUserInfo() {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getRedEnvelopUserInfo()
                .compose(exceptionIoTransformer());
    }

    /**
     * The query map is forwarded unchanged; callers decide which keys are sent.
     */
    public Observable<BaseResponse<UserConfig>> getConfig(Map<String, String> requestMap) {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getConfig(requestMap)
                .compose(exceptionIoTransformer());
    }

    public Observable<BaseResponse<DeviceData>> getDeviceId(String uuid) {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getDeviceId(uuid)
                .compose(exceptionIoTransformer());
    }

    /**
     * Runs on each call: an IP lookup whose body is ignored and whose error is only logged, then a
     * one-time launch report guarded by a preference flag.
     */
    @SuppressLint("CheckResult")
    public void launch() {

        OtherRepository.getInstance()
            .getIpAddress()
            .doOnError(throwable -> LogHelper.d("当前用户IP " + throwable.getMessage()))
            .subscribe(responseBody -> {
            });
        // Once the flag is set, later calls stop here and never send the launch report again; the
        // IP lookup above still runs every time.
        if(SPUtils.getInstance()
                .getBoolean("fast_upload_install", false))
            return;
        STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .launch(SEOManage.getSeoProxy())
                .subscribeOn(Schedulers.io())
                .subscribe(versionResponse -> {
                    // The flag is written only in the success callback, so a failed report is
                    // tried again on the next launch call.
                    SPUtils.getInstance()
                            .put("fast_upload_install", true);
                });
    }

    /**
     * Returns the raw body, with XJExceptionIoTransformer handling threading and errors.
     */
    public Observable<ResponseBody> getVideoUrl(String mediaId){

        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
            .getVideos(mediaId)
            .compose(XJExceptionIoTransformer());
    }

    /**
     * Raw GET returning the body; requestDomainRemote passes a whole line URL through this
     * parameter.
     */
    public Observable<ResponseBody> getAliYunIP(String ip){

        return STHttp.get(OtherApi.class)
                .getAliYunIP(ip)
                .compose(XJExceptionIoTransformer());
    }

    public Observable<ResponseBody> getAliYunIPConfig(String ip){

        return STHttp.get(OtherApi.class)
                .getAliYunIPConfig(ip)
                .compose(XJExceptionIoTransformer());
    }

    /**
     * Reads the domain pool published on one patch line. The body is JSON, or Base64 text whose
     * UTF-8 decoding is that JSON (like the other line files); it fails when the line can not be
     * read or parsed, so the caller can go on with the next line.
     */
    public Single<RemoteDomainPool> requestDomainRemote(String lineUrl) {
        return getAliYunIP(lineUrl)
                .map(body -> {
                    // body.string() reads the whole body once; trimming keeps leading whitespace
                    // or a newline from hiding the opening brace.
                    String text = body.string().trim();
                    // Any text that does not start with a brace is treated as Base64; malformed
                    // Base64 makes decode throw, which fails the stream so the caller can move on.
                    if (!text.startsWith("{")) {
                        text = new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
                    }
                    // Parses the JSON text, whether it came straight from the body or from the
                    // Base64 decoding.
                    RemoteDomainPool pool = GsonUtils.fromJson(text, RemoteDomainPool.class);
                    // A null parse result becomes an error carrying the line URL, so subscribers
                    // never receive a null pool.
                    if (pool == null) {
                        throw new IllegalStateException("empty domain pool from " + lineUrl);
                    }
                    return pool;
                })
                .firstOrError();
    }
    public Observable<BaseResponse<String>> getMobileCommonCfg() {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getMobileCommonCfg()
                .compose(exceptionIoTransformer());
    }

    /**
     * The map is serialised to one JSON string with a new Gson and sent as a single argument.
     */
    public Observable<BaseResponse> setMobileCommonCfg(Map<String, String> map) {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .setMobileCommonCfg(new Gson().toJson(map))
                .compose(exceptionIoTransformer());
    }

    public Observable<BaseResponse> setConfig(String key, String value) {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .setConfig(key,value)
                .compose(exceptionIoTransformer());
    }

    /**
     * Strips the brackets from the collection's toString, for example ["12","34"] gives "[12, 34]"
     * and then "12, 34" with a space after each comma; an empty list gives "".
     */
    private String getMatchIdString(List<String> matchIds) {
        String substring = matchIds.toString();
        return substring.substring(1, substring.length() - 1);
    }

    /**
     * Same as the list version, but the id order follows the set's own iteration order.
     */
    private String getMatchIdString(Set<String> matchIds) {
        String substring = matchIds.toString();
        return substring.substring(1, substring.length() - 1);
    }

    // 将页面来源码转换为上报用的比赛来源
    private int getMatchSourch(int sourchCode) {
        if(sourchCode == 3) {
            return 34;
        } else if(sourchCode == 5) {
            return 31;
        }
        return 34;
    }

    /**
     * Sends the report and ignores the result; there is no callback and the disposable is dropped.
     */
    public void userSubmitBetting(int positionCode, Set<String> matchIds) {
        STHttp.get(OtherApi.class).userSubmitBetting(getMatchSourch(positionCode),getMatchIdString(matchIds))
            .compose(exceptionIoTransformer()).subscribe();
    }

    /**
     * Same report pattern as betting, with the ids joined by getMatchIdString.
     */
    public void userSubmitFollow(int positionCode, List<String> matchIds) {
        STHttp.get(OtherApi.class).userSubmitFollow(getMatchSourch(positionCode),getMatchIdString(matchIds))
            .compose(exceptionIoTransformer()).subscribe();
    }

    /**
     * Mirror of userSubmitFollow against the unfollow endpoint.
     */
    public void userSubmitUnfollow(int positionCode, List<String> matchIds) {
        STHttp.get(OtherApi.class).userSubmitUnfollow(getMatchSourch(positionCode),getMatchIdString(matchIds))
            .compose(exceptionIoTransformer()).subscribe();
    }

    /**
     * Paged search; param, page, size, article id and hit are forwarded unchanged, and the data is
     * unwrapped with the same null rule as the other map calls.
     */
    public Observable<PagedExpertPlanData> getExpertPlanList(String param, int pageNum, int pageSize, int articleId, int hit){
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
            .getExpertPlanList(param,pageNum,pageSize,articleId,hit)
            .compose(RxUtils.schedulersTransformer())
            .map(BaseResponse::getData);
    }

    /**
     * Built on STHttp's default base; launch calls this and ignores the body.
     */
    public Observable<ResponseBody> getIpAddress() {
        return STHttp.get(OtherApi.class)
                .getIPAddress()
                .compose(RxUtils.schedulersTransformer());
    }

    /**
     * The endpoint path comes from UrlManage.getSportUnionData, while the client is still built on
     * the root URL.
     */
    public Observable<ResponseBody> getSportUnionData(){
        return  STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .getSportUnionData(UrlManage.getSportUnionData())
                .compose(XJExceptionIoTransformer());
    }

    /**
     * Built on the Pxdd base with the fixed argument 3; the raw body is parsed as a JSON array,
     * and the TypeToken supplies the element type that generics erase at runtime.
     */
    public Observable<List<MatchAnchorData>> matchAnchor() {
        return STHttp.get(UrlManage.getPxddUrl(), OtherApi.class)
            .matchAnchor(3)
                .compose(RxUtils.schedulersTransformer())
                .map(responseBody -> GsonUtils.fromJson(responseBody.string(), new TypeToken<List<MatchAnchorData>>() {
                }.getType()));
    }

    /**
     * type and matchSource are always sent, while each optional field is added only when it is
     * non-null, so absent values are left out instead of being sent as "null".
     */
    public Observable<BaseResponse> rechargeStaticSubmit(int type, int sourchCode, String matchId, String orderId, String hostId, String coin) {

        Map<String, String> map  = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("matchSource", String.valueOf(sourchCode));
        if(matchId != null){
            map.put("matchId", matchId);
        }
        if(orderId != null){
            map.put("orderId", orderId);
        }
        if(hostId != null){
            map.put("hostId", hostId);
        }
        if(coin != null){
            map.put("coin", coin);
        }

        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .rechargeStaticSubmit(map)
                .compose(exceptionIoTransformer());
    }

    /**
     * All four values are put into the map as given, including null, since HashMap accepts null
     * values.
     */
    public Observable<BaseResponse> logGaEvent(String eventName, String eventValue, String appInstanceId, String firebaseAppId) {

        Map<String, String> map  = new HashMap<>();
        map.put("eventName", eventName);
        map.put("eventValue", eventValue);
        map.put("appInstanceId", appInstanceId);
        map.put("firebaseAppId", firebaseAppId);
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .logGaEvent(map)
                .compose(exceptionIoTransformer());
    }

    /**
     * Built on STHttp's default base, with no arguments.
     */
    public Observable<BaseResponse> coinToCurrency(){
        return STHttp.get(OtherApi.class)
                .coinToCurrency()
                .compose(exceptionIoTransformer());
    }

    /**
     * Arguments are forwarded positionally, so their order must match the endpoint declaration.
     */
    public Observable<BaseResponse> liveStaticSubmit(int type, int sourchCode, String orderId,String matchId) {
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .liveStaticSubmit(type,sourchCode,orderId,matchId)
                .compose(exceptionIoTransformer());
    }

    public Observable<BaseResponse> uploadPushConfig(String DeviceToken, String onoff, String AppVersion){
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                .uploadPushConfig(DeviceToken,onoff,AppVersion)
                .compose(exceptionIoTransformer());
    }

    /**
     * The domain-list path is appended to the entry's URL and that full URL is passed to the
     * endpoint, while the client itself is built on the root URL.
     */
    public Observable<DomainResponse> domainList(CheckEntry entry) {
        String url = UrlUtils.appendPath(entry.getUrl(), "/api/forehead/system/domain/list/v2");
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
            .domainList(url)
            .compose(exceptionIoTransformer())
            .map(baseResponse -> {
                DomainResponse domainResponse = new DomainResponse();
                // Only request2 is set for a CheckEntry request; the DomainModel overload sets
                // request instead, which lets consumers tell the two callers apart.
                domainResponse.request2 = entry;
                domainResponse.domainList = baseResponse.getData();
                return domainResponse;
            });
    }

    /**
     * Same request as the CheckEntry overload, but starting from the model's domain field.
     */
    public Observable<DomainResponse> domainList(DomainModel model) {
        String url = UrlUtils.appendPath(model.domain, "/api/forehead/system/domain/list/v2");
        return STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
            .domainList(url)
            .compose(exceptionIoTransformer())
            .map(baseResponse -> {
                DomainResponse domainResponse = new DomainResponse();
                domainResponse.request = model;
                domainResponse.domainList = baseResponse.getData();
                return domainResponse;
            });
    }

    /**
     * Unlike the other calls, the client here is built on the entry's own URL, so the probe goes
     * straight to that host.
     */
    public Observable<BaseResponse<Object>> checkPreload(CheckEntry entry) {
        return STHttp.get(entry.getUrl(), OtherApi.class)
                .checkPreload()
                .compose(exceptionIoTransformer());
    }

    /**
     * Reachability probe: a Glide load of the manifest file from the entry, with a 3000 ms
     * timeout, emits the entry's base URL rather than the file URL on success, or an error naming
     * the URL on failure.
     */
    public Observable<String> cdnCheck(CheckEntry entry) {
        return Observable.<String>create(emitter -> {
            String url = UrlUtils.appendPath(entry.getUrl(), "main-pc-cn-prod/manifest/zz/manifest.json");
            // Uses the application context, so the load is not tied to any activity lifecycle.
            Glide.with(AppManager.getsApplication())
                .load(url)
                .timeout(3000)
                .onlyRetrieveFromCache(false)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The disposed check stops a late Glide callback from emitting after the
                        // subscriber has already left.
                        if(!emitter.isDisposed()) {
                            emitter.onNext(entry.getUrl());
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if(!emitter.isDisposed()) {
                            emitter.onError(new Throwable("加载失败: " + url));
                        }
                    }

                    // Nothing to release, because the drawable is never shown or kept.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same probe as cdnCheck, loading the icon file instead of the manifest.
     */
    public Observable<String> simpleGet(CheckEntry entry) {
        return Observable.<String>create(emitter -> {
            String url = UrlUtils.appendPath(entry.getUrl(), "/ico/zz.ico");
            Glide.with(AppManager.getsApplication())
                .load(url)
                .timeout(3000)
                .onlyRetrieveFromCache(false)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if(!emitter.isDisposed()) {
                            emitter.onNext(entry.getUrl());
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Failure becomes an error for the subscriber, so a caller racing several
                        // entries can skip this one.
                        if(!emitter.isDisposed()) {
                            emitter.onError(new Throwable("加载失败: " + url));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 当前版本尚未上传过时，上传安装信息
     */
    @SuppressLint("CheckResult")
    public void uploadInstallMethod() {
        // Manufacturer and SDK version name are sent along with the upgrade state.
        String mobileModel = DeviceUtils.getManufacturer();
        String sysVersion = DeviceUtils.getSDKVersionName();
        //获取当前打开app 的versionCode

        int versionCode = Integer.valueOf(AppUtils.getAppVersionName().replaceAll("\\.",""));
        //转换成UpgradeUploadBean
        String string = SPUtils.getInstance().getString("upload_install");
        // An empty preference starts from a record with both versions at 0, so the first run
        // always uploads.
        UpgradeUploadBean upgradeUploadBean = TextUtils.isEmpty(string) ? new UpgradeUploadBean(0, 0) : GsonUtils.fromJson(string, UpgradeUploadBean.class);
        //如果转化的 为null 从新生成
        if (upgradeUploadBean == null) {
            // A stored string that parses to null is treated the same as no record.
            upgradeUploadBean = new UpgradeUploadBean(0, 0);
        }
        //判断点击的更新版本号 是否与当前版本号一致 一致的话 状态为0, 不一致为1
        final UpgradeUploadBean finalUpgradeUploadBean = upgradeUploadBean;
        // Uploads only when the current code is above the last uploaded one; with lastVersion 123
        // and the app at 123 nothing is sent.
        if (versionCode > upgradeUploadBean.getLastVersion()) {
            // For example, with upgradeClickVersion 124 and the app now at 124 the state is 0, and
            // with 0 or any other value it is 1.
            int upgradeState = versionCode == upgradeUploadBean.getUpgradeClickVersion() ? 0 : 1;
            STHttp.get(UrlManage.getRootUrl(), OtherApi.class)
                    .uploadInstallMethod(upgradeState, mobileModel, sysVersion)
                    .subscribeOn(Schedulers.io())
                    .subscribe(baseResponse -> {
                        // lastVersion is saved only after a successful response, so a failed
                        // upload is tried again on the next call.
                        finalUpgradeUploadBean.setLastVersion(versionCode);
                        String serialize = GsonUtils.toJson(finalUpgradeUploadBean);
                        SPUtils.getInstance().put("upload_install", serialize);
                    });
        }

    }

}
