/*
 * Runs the work deferred until after startup: delayEvent() triggers login follow-up tasks, push
 * registration and subscription, currency conversion, live sport loading, menu order and a
 * day/night call, most of them only when logged in. Push subscription picks a transport: with a
 * cached EMQX address it connects over MQTT and subscribes to topics built from the two channel
 * tables, otherwise it opens the websocket push service. unsubscribeLoginPush() later removes only
 * the per-user topics.
 */
package com.galvivio.zzcommon.business;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.core.BaseConfig;
import com.lp.st.base.log.LogHelper;
import com.lp.st.base.utils.blankj.CacheMemoryUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.lp.st.processor.router.STRouter;
import com.galvivio.zzcommon.collect.AbsCollection;
import com.galvivio.zzcommon.collect.YJCollection;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.constants.Variables;
import com.galvivio.zzcommon.interceptor.keepalive.TokenInterceptor;
import com.galvivio.zzcommon.push.BusinessPushManage;
import com.galvivio.zzcommon.push.MqttManager;
import com.galvivio.zzcommon.router.IAppRouter;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.MobileCommonCfg;
import com.galvivio.zzcommon.source.live.LiveRepo;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.source.other.OtherRepository;
import com.galvivio.zzcommon.source.other.model.GameHomeTabSortResponse;
import com.galvivio.zzcommon.source.push.PushDataRepository;
import com.galvivio.zzcommon.source.sport.SportDataCenter;
import com.galvivio.zzcommon.source.sport.thirdParty.FootBallRealTimeData;
import com.galvivio.zzcommon.source.sport.thirdParty.IThirdParty;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.utils.DunDeviceId;
import com.galvivio.zzcommon.utils.LogUploadHelper;
import com.galvivio.zzcommon.utils.TopOddHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public class MainDelayEvent {
    //按用户订阅的通道
    private static final int[] channels = new int[]{
            401, 402, 403, 406, 407, 408, 409, 410, 411, 413, 414, 426, 430, 431, 432,
            433, 434, 435, 436, 437, 438, 441, 442, 443, 444, 445, 446, 447, 2301
    };

    //广播通道
    private static final int[] brocasdsChannels = new int[]{
            102, 104, 106, 204, 471, 470, 450, 425, 424
    };

    /**
     * For a logged-in user, resets TokenInterceptor at once, then runs the follow-up steps after a
     * one-second timer off the main thread. If any step throws, the error reaches printStackTrace
     * and the later steps in the map are skipped.
     */
    @SuppressLint("CheckResult")
    private static void InitLoginAfter() {
        if (LoginHelper.getInstance().isLogin()) {
            Observable.timer(1, TimeUnit.SECONDS)
                    .map(aLong -> {
                        injectionThirdParty();
                        logHotFix();
                        checkCollection();
                        //订阅userid 相关的通道
                        UserData userData = CommonRepository.getInstance().getUserData();
                        // Passing the user id adds the per-user topics alongside the broadcast
                        // ones.
                        subscribePush("" + userData.id);

                        //登录后获取 MobileCommonCfg
                        OtherRepository.getInstance().getMobileCommonCfg().subscribe(
                                cMobileCommonCfgResponse -> {
                                    //缓存住后台配置信息
                                    new MobileCommonCfg.CommonCfgImp().saveMobileCommonCfg(cMobileCommonCfgResponse.getData());
                                }, throwable -> {
                                    LogHelper.d(throwable.getMessage());
                                });

                        //获取置顶赔率
                        TopOddHelper.getTopOdds();
                        return userData;
                    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(userData -> {
            }, Throwable::printStackTrace);
            TokenInterceptor.resetParam();
        }
    }

    private static String buildMqttServerUri(String serverIp) {
        if (TextUtils.isEmpty(serverIp)) {
            return "";
        }
        String value = serverIp.trim();
        try {
            if (value.contains("://")) {
                URI uri = URI.create(value);
                String host = uri.getHost();
                if (TextUtils.isEmpty(host)) {
                    return "";
                }
                int port = uri.getPort() > 0 ? uri.getPort() : 8883;
                return "ssl://" + host + ":" + port;
            }
            int slashIndex = value.indexOf("/");
            if (slashIndex >= 0) {
                value = value.substring(0, slashIndex);
            }
            if (value.startsWith("//")) {
                value = value.substring(2);
            }
            if (value.contains(":")) {
                return "ssl://" + value;
            }
            return "ssl://" + value + ":8883";
        } catch (Throwable ignored) {
            return "";
        }
    }

    private static String buildMqttServerWssUri(String serverIp) {
        if (TextUtils.isEmpty(serverIp)) {
            return "";
        }
        String value = serverIp.trim();
        try {
            String host = value.contains("://") ? URI.create(value).getHost() : URI.create("wss://" + value).getHost();
            if (TextUtils.isEmpty(host)) {
                return "";
            }
            return "wss://" + host + ":8084/mqtt";
        } catch (Throwable ignored) {
            return "";
        }
    }


    /**
     * Runs only when logged in, 3000 ms later on the main looper; a failure is uploaded under
     * "_common" and printed, success is ignored.
     */
    private static void checkCoinToCurrency() {
        if (!LoginHelper.getInstance().isLogin()) {
            return;
        }
        //兑换法币
        new Handler(Looper.getMainLooper()).postDelayed(() -> OtherRepository.getInstance()
                .coinToCurrency()
                .subscribe(cubePushBaseResponse -> {
                }, throwable -> {
                    LogUploadHelper.collect("_common", "触发检测虚币转法币", throwable.getMessage());
                    throwable.printStackTrace();
                }), 3000);
    }

    private static void checkCollection() {
        //收藏检测
        AbsCollection absCollection = YJCollection.INSTANCE;
        // Submits the locally collected events with type 3 only when the list is non-empty.
        if (!CommonUtils.isEmpty(absCollection.getAllEvents()))
            OtherRepository.getInstance().userSubmitFollow(3, absCollection.getAllEvents());
    }

    @SuppressLint("CheckResult")
    private static void dayNight() {
        if (!LoginHelper.getInstance().isLogin()) {
            return;
        }
        UserRepository.getInstance().dayNight().subscribe(aBoolean -> {

        }, (Throwable t) -> {
        });
    }

    //region 登陆后延迟加载
    @SuppressLint("CheckResult")
    public static void delayEvent() {
        // InitLoginAfter and subscribePush() split subscription by login state: a logged-in user
        // is subscribed after one second with the user id, a logged-out user at once with
        // broadcast topics only, so one call subscribes once either way.
        InitLoginAfter();
        PushDataRepository.getInstance().registerEvent();
        subscribePush();
        checkCoinToCurrency();
        LiveRepo.INSTANCE.loadSportLive();
        initMenu();
        dayNight();
    }

    @SuppressLint("CheckResult")
    private static void initMenu() {
        if (!LoginHelper.getInstance().isLogin()) {
            return;
        }
        //获取底部菜单与首页游戏tab顺序
        OtherRepository.getInstance().gameHomeTabSort().subscribe(new Consumer<GameHomeTabSortResponse>() {
            @Override
            public void accept(GameHomeTabSortResponse response) throws Exception {
                // The tab-order response is kept in memory under home_tab_sort; errors are
                // ignored.
                CacheMemoryUtils.getInstance().put("home_tab_sort", response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }


    private static void injectionThirdParty() {
        // The adapter reads from PushDataRepository on each call rather than holding a copy of the
        // data.
        SportDataCenter.getInstance().injectionThirdParty(new IThirdParty() {
            @NotNull
            @Override
            public JSONArray getEsportData() {
                return PushDataRepository.getInstance().geteSportsJsonData();
            }

            @NotNull
            @Override
            public FootBallRealTimeData getFootBallData() {
                return PushDataRepository.getInstance().getFtDetailsEventData();
            }
        });
    }

    private static void logHotFix() {
        IAppRouter router = STRouter.service(IAppRouter.class);
        router.logHotfixInfo();
    }

    private static boolean isProductionMqttEnvironment() {
        // Production credentials apply to a product build or when the domain_root environment id
        // is 100; anything else uses the UAT pair.
        return BaseConfig.isProduct() || UrlManage.doMainEnv("domain_root") == 100;
    }

    private static void subscribeMqttPush(String userId) {
        boolean productionEnvironment = isProductionMqttEnvironment();
        String username = productionEnvironment ? Variables.EMQX_ACCOUNT_PRO : Variables.EMQX_ACCOUNT_UAT;
        String password = productionEnvironment ? Variables.EMQX_PWD_PRO : Variables.EMQX_PWD_UAT;
        // An empty or unparsable cached address logs a skip and returns without connecting.
        String rawServer = SPUtils.getInstance().getString("cache_push_emqx", "");
        String serverUri = buildMqttServerWssUri(rawServer);
        if (TextUtils.isEmpty(serverUri)) {
            Log.e("FootballStatsTrace",
                    "stage=mqtt_connect_skipped reason=invalid_server chId=102");
            return;
        }
        Log.d("FootballStatsTrace",
                "stage=mqtt_endpoint endpoint=" + serverUri
                        + " productEnv=" + BaseConfig.isProduct()
                        + " businessEnv=" + UrlManage.doMainEnv("domain_root")
                        + " credentialEnv=" + (productionEnvironment ? "production" : "test")
                        + " user=" + username);
        DunDeviceId deviceId = DunDeviceId.INSTANCE;
        // When no device id is stored, the client id is built from the user id and current time,
        // e.g. "android_42_<millis>", so each such connect uses a new id.
        String clientId = SPUtils.getInstance().getString("NEW_SP_DEVICEID");
        if (clientId.isEmpty()) {
            clientId = "android_" + userId + "_" + System.currentTimeMillis();
        }
        String mode = "bet/v1/channel/";
        // An empty user id subscribes only the nine broadcast topics; otherwise the array holds
        // the 29 per-user topics first and the nine broadcast topics after them, 38 in all.
        if (userId.isEmpty()) {
            String[] subscribeInfo = new String[brocasdsChannels.length];
            for (int i = 0; i < brocasdsChannels.length; i++) {
                subscribeInfo[i] = mode + brocasdsChannels[i];
            }
            MqttManager.getInstance().connectAndSubscribe(
                    AppManager.getsApplication(),
                    serverUri,
                    clientId,
                    username,
                    password,
                    subscribeInfo,
                    userId);
        } else {
            String[] subscribeInfo = new String[channels.length + brocasdsChannels.length];
            for (int i = 0; i < channels.length; i++) {
                subscribeInfo[i] = mode + channels[i] + "/user/" + userId;
            }

            for (int i = 0; i < brocasdsChannels.length; i++) {
                subscribeInfo[i + channels.length] = mode + brocasdsChannels[i];
            }
            MqttManager.getInstance().connectAndSubscribe(
                    AppManager.getsApplication(),
                    serverUri,
                    clientId,
                    username,
                    password,
                    subscribeInfo,
                    userId);
        }
    }

    public static void subscribePush() {
        if (!LoginHelper.getInstance().isLogin()) {
            subscribePush("");
        }
    }
    //endregion

    private static void subscribeWssPush(String userId) {
        // Only a URL starting with wss starts the websocket connection, carrying the user id; any
        // other scheme is logged and skipped.
        String pushUrl = UrlManage.getPushUrl();
        if (pushUrl.startsWith("wss")) {
            BusinessPushManage.INSTANCE.setUserId(userId).startConnect(pushUrl);
        } else {
            Log.e("FootballStatsTrace",
                    "stage=websocket_connect_skipped reason=unsupported_scheme chId=102");
        }
    }

    public static void unsubscribeLoginPush() {
        UserData userData = CommonRepository.getInstance().getUserData();
        // No user data or an id that is not positive means no topics to remove.
        if (userData == null || userData.id <= 0) return;
        unsubscribeLoginPush("" + userData.id);
    }

    private static void subscribePush(String userId) {
        // MQTT takes priority whenever an EMQX address is cached; the websocket URL is tried only
        // when that cache is empty, and nothing connects when both are empty.
        String emqx = SPUtils.getInstance().getString("cache_push_emqx", "");
        if (!emqx.isEmpty()) {
            Log.d("FootballStatsTrace", "stage=push_route transport=mqtt chId=102");
            subscribeMqttPush(userId);
            return;
        }
        if (UrlManage.getPushUrl().isEmpty()) {
            Log.e("FootballStatsTrace",
                    "stage=push_route_skipped reason=no_push_server chId=102");
            return;
        }
        Log.d("FootballStatsTrace", "stage=push_route transport=websocket chId=102");
        subscribeWssPush(userId);
    }


    public static void unsubscribeLoginPush(String userId) {
        if (TextUtils.isEmpty(userId)) return;

        // Builds the same per-user topics subscribeMqttPush builds for this id; the broadcast
        // topics stay subscribed.
        String[] subscribeInfo = new String[channels.length];
        for (int i = 0; i < channels.length; i++) {
            subscribeInfo[i] = "bet/v1/channel/" + channels[i] + "/user/" + userId;
        }
        MqttManager.getInstance().unsubscribe(subscribeInfo);
    }
}
