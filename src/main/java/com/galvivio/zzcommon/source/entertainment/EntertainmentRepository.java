/*
 * Static wrappers that build each EntertainmentApi call on the root URL through STHttp.get, attach
 * an RxUtils transformer and hand the Observable back for the caller to subscribe. Image lookups
 * go through ImageConfigCache, keyed by the category id as a string. The game-jump call resolves
 * its target URL from CommonRepository and reports every failure through LogUploadHelper before
 * passing the error on. The bet-record calls read the current username from CommonRepository's
 * user data when the Observable is built, not when it is subscribed.
 */
package com.galvivio.zzcommon.source.entertainment;

import com.lp.st.base.net.BaseResponse;
import com.lp.st.base.net.STHttp;
import com.lp.st.base.net.ServiceException;
import com.lp.st.base.utils.RxUtils;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.entertainment.model.AllGameBean;
import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean;
import com.galvivio.zzcommon.source.entertainment.model.GameActivityMessageResult;
import com.galvivio.zzcommon.source.entertainment.model.GameIconConfig;
import com.galvivio.zzcommon.source.entertainment.model.GameImageBean;
import com.galvivio.zzcommon.source.entertainment.model.SubTypeBean;
import com.galvivio.zzcommon.source.other.ImageConfigCache;
import com.galvivio.zzcommon.source.other.model.GameData;
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity;
import com.galvivio.zzcommon.source.userinfo.model.GameBetRecordEntity;
import com.galvivio.zzcommon.source.userinfo.model.HomeGuideActInfo;
import com.galvivio.zzcommon.source.userinfo.model.HomeGuideUserInfo;
import com.galvivio.zzcommon.utils.LogUploadHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * Holds no fields, so each call depends only on its arguments and on the shared CommonRepository
 * and UrlManage state.
 */
public class EntertainmentRepository {
    /**
     * 所有娱乐城图片配置
     */
    public static Observable<BaseResponse<List<GameImageBean>>> getAllImages() {
        return getImages(20101);
    }

    /**
     * 首页banner图片配置
     */
    public static Observable<BaseResponse<List<GameImageBean>>> getBannerImages() {
        // Both image helpers go through getImages, so 20101 and 20103 are cached under separate
        // keys.
        return getImages(20103);
    }


    /**
     * 获取图片配置
     * 图片接口有缓存，优先使用缓存数据
     *
     * @param categoryId
     * @return
     */
    public static Observable<BaseResponse<List<GameImageBean>>> getImages(int categoryId) {
        // The int id becomes the cache key, for example 20101 becomes "20101". The Retrofit
        // Observable built here is cold, so getOrFetch decides whether the request is actually
        // sent by subscribing to it.
        return ImageConfigCache.getOrFetch(String.valueOf(categoryId), GameImageBean.class, STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getAllImages(categoryId)
                .compose(RxUtils.exceptionIoTransformer()));
    }

    /**
     * 获取所有游戏
     *
     * @return
     */
    public static Observable<BaseResponse<AllGameBean>> getAllGame() {
        // showClient is fixed at 2 here, as it is in getAllGameV2 and getGameBetConfig.
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getAllGame(2)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * 获取所有游戏
     *
     * @return
     */
    public static Observable<BaseResponse<ArrayList<AllGameV2Bean>>> getAllGameV2() {
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getAllGameV2(2)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * 获取某个大类下所有二级分类信息
     *
     * @param gameType
     * @return
     */
    public static Observable<BaseResponse<List<SubTypeBean>>> getAllGameSubTypes(int gameType) {
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getAllGameSubTypes(gameType)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * Arguments pass straight through, and the API sends gamePlatformId under the form field
     * subType.
     */
    public static Observable<BaseResponse<List<GameData>>> getElGameList(int channelId, int gamePlatformId, int gameType, int lineNum) {
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getElGameList(channelId, gamePlatformId, gameType, lineNum)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * 获取中奖信息
     *
     * @param gamePlatformId
     * @return
     */
    public static Observable<BaseResponse<List<GameActivityMessageResult>>> getWinnerInfo(int gamePlatformId) {
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getWinnerInfo(gamePlatformId)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * 获取游戏入口/站内信/广告条 配置
     *
     * @return
     */
    public static Observable<BaseResponse<List<GameIconConfig>>> getGameBetConfig() {
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getGameBetConfig(2)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * 游戏跳转
     *
     * @param gameId
     * @return
     */
    public static Observable<BaseResponse<String>> gameList(String gameId, String type) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric gameId. That
        // happens while the Observable is being built, before doOnError is attached, so such a
        // failure is thrown to the caller and is not logged.
        String url = CommonRepository.getInstance().getGameJumpUrl(Integer.valueOf(gameId));
        // The looked-up URL replaces a fixed path through @Url. doOnError sits after the
        // transformer, so it sees the errors that come out of it, logs them and lets the same
        // error continue to subscribers.
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .gameList(url, gameId, type)
                .compose(RxUtils.exceptionIoTransformer())
                .doOnError(throwable -> {
                    // All three branches report under the tag "_network" with the url, gameId and
                    // type, then add fields specific to the error kind. This branch adds the
                    // business code, the message and the wrapped real exception.
                    if (throwable instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) throwable;
                        StringBuilder logMsg = new StringBuilder();
                        logMsg.append("业务异常")
                                .append(", url=").append(url)
                                .append(", gameId=").append(gameId)
                                .append(", type=").append(type)
                                .append(", bizCode=").append(serviceException.getCode())
                                .append(", message=").append(serviceException.getMessage())
                                .append(", realException=").append(serviceException.getRealException());

                        // 上报到后台
                        LogUploadHelper.collect("_network", "gameList,  " + logMsg.toString());
                        
                    } else if (throwable instanceof HttpException) {
                        // For HTTP status failures it logs the status code, the message and the
                        // Response object's string form; the response body itself is not read.
                        HttpException httpException = (HttpException) throwable;
                        StringBuilder logMsg = new StringBuilder();
                        logMsg.append("HTTP异常")
                                .append(", url=").append(url)
                                .append(", gameId=").append(gameId)
                                .append(", type=").append(type)
                                .append(", httpCode=").append(httpException.code())
                                .append(", httpMsg=").append(httpException.message())
                                .append(", response=").append(httpException.response());

                        // 上报到后台
                        LogUploadHelper.collect("_network", "gameList, " + logMsg.toString());
                        
                    } else {
                        // Any other error, such as an I/O or parsing failure, is identified only
                        // by its class name and message.
                        StringBuilder logMsg = new StringBuilder();
                        logMsg.append("其他异常")
                                .append(", url=").append(url)
                                .append(", gameId=").append(gameId)
                                .append(", type=").append(type)
                                .append(", errorType=").append(throwable.getClass().getName())
                                .append(", message=").append(throwable.getMessage());

                        // 上报到后台
                        LogUploadHelper.collect("_network", "gameList, " + logMsg.toString());
                    }
                });
    }


    /**
     * 获取投注记录列表
     *
     * @return
     */
    public static Observable<BaseResponse<List<BetRecordEntity>>> allBetList(String stime, String etime, String coinCode) {
        // This call uses schedulersTransformer instead of exceptionIoTransformer. etime is passed
        // before stime to follow the API's parameter order, and String.valueOf turns a null time
        // into the text "null".
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getAllBetRecordList(String.valueOf(etime), String.valueOf(stime), coinCode, CommonRepository.getInstance().getUserData().username)
                .compose(RxUtils.schedulersTransformer());
    }

    /**
     * 获取投注记录列表
     *
     * @return
     */
    public static Observable<BaseResponse<GameBetRecordEntity>> getOtherBetRecordList(String channelId, String gamePlatformId, String stime, String etime, String coinCode, int page, int size, String status, int customize) {
        // page and size are sent as text, for example page 1 and size 20 go out as "1" and "20".
        // The username comes from the current user data at the moment this method runs.
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getOtherBetRecordList(channelId, gamePlatformId, stime, etime, coinCode, CommonRepository.getInstance().getUserData().username, String.valueOf(page), String.valueOf(size), status, customize)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * 获取数字票玩法的投注列表
     * @param channelId  渠道类型
     * @param gamePlatformId 游戏厂商id
     * @param stime 开始时间
     * @param etime 结束时间
     * @param coinCode 币种
     * @param page 分页码
     * @param size 每页数据量
     * @param status 票种状态
     * @param customize
     * @return
     */
    public static Observable<BaseResponse<GameBetRecordEntity>> getTicketBetRecordList(String channelId, String gamePlatformId, String stime, String etime, String coinCode, int page, int size, String status,int customize) {
        // Same endpoint and arguments as getOtherBetRecordList; only the form field name for
        // status differs.
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getTicketBetRecordList(channelId, gamePlatformId, stime, etime, coinCode, CommonRepository.getInstance().getUserData().username, String.valueOf(page), String.valueOf(size), status,customize)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * 获取首页引导活动信息
     */
    public static Observable<BaseResponse<HomeGuideActInfo>> getHomeGuideActInfo(String template, int actId) {
        // visitSource is always sent as 5.
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getHomeGuideActInfo(template, actId, 5)
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * 获取首页引导用户信息
     */
    public static Observable<BaseResponse<HomeGuideUserInfo>> getHomeGuideConfig(String template, int actId) {
        // Always requests page 1 with a page size of 10.
        return STHttp.get(UrlManage.getRootUrl(), EntertainmentApi.class)
                .getHomeGuideConfig( template, actId,1, 10)
                .compose(RxUtils.exceptionIoTransformer());
    }

}
