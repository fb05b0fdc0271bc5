/*
 * Builds the API, H5, CDN, socket and image addresses the app uses, choosing the environment at
 * call time. Many getters first check BaseConfig.isProduct(). Outside production they pass a
 * DomainConfig key to doMainEnv, which reads a lazily loaded, preference-backed Integer map and
 * falls back to BaseConfig.ENV; the getter then switches on 102, 104, 106 or 108, with production
 * values as the default. getRootUrl and getRootH5Url normalise trailing slashes and feed the route
 * builders getAbsoluteUrl, getAbsoluteUrl2 and getAbsoluteH5Url. The static doMainMap is shared
 * state that getDomainMap loads and syncDomainMap updates and saves.
 */
package com.galvivio.zzcommon.constants;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lp.st.base.core.BaseConfig;
import com.lp.st.base.utils.UrlUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.galvivio.zzcommon.constants.URLConstants.PATH;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 存放URL的常量类
 */
public final class UrlManage {

    /**
     * Null until getDomainMap first runs and never reset to null afterwards, so preference changes
     * made outside syncDomainMap are not re-read during the process.
     */
    private static Map<String, Integer> doMainMap;

     /**
     * 获取代理商地址
     */

    public static String getAgentUrl() {
        return  Variables.AGENT_HOST;
    }


    public static List<String> cdnArrays() {
        // Production skips the override map; otherwise the ROOT entry picks the list, and any
        // value other than 102, 104, 106 or 108 falls back to the production list.
        if (BaseConfig.isProduct()) {
            return Variables.cdnProArrays;
        }
        int doMainEnv = doMainEnv(SPConstants.DomainConfig.ROOT);
        switch (doMainEnv) {
            case 102:
                return Variables.cdnUatArrays;
            case 104:
                return Variables.cdnDEVArrays;
            case 106:
                return Variables.cdnPreArrays;
            case 108:
                return Variables.cdnTestArrays;
            default:
                return Variables.cdnProArrays;
        }
    }

    public static String getSportUnionData(){
        return getPxddUrl()+"/match/sportUnionData?time="+System.currentTimeMillis()+"&language="+ZZLanguageUtil.INSTANCE.getServerKey();
    }

    /**
     * 拼接后面的路由地址
     */
    public static String getAbsoluteUrl(String route) {
        if (TextUtils.isEmpty(route)) {
            return getRootUrl();
        } else {
            if (route.contains("http://") || route.contains("https://")) {
                return UrlUtils.checkUrl(getRootUrl(), route);
            } else {
                route = UrlUtils.appendPath(getRootUrl(), route);
            }
            return route;
        }
    }

    /**
     * 当前拼接后面地址进行了内部判断
     */

    public static String getAbsoluteUrl2(String route) {
        if (TextUtils.isEmpty(route)) {
            return getRootUrl();
        } else {
            if (route.contains("http://") || route.contains("https://")) {
                // Same as getAbsoluteUrl except that the absolute-route branch passes the route as
                // checkUrl's first argument and the root second, so the two methods can give
                // different results for full URLs.
                return UrlUtils.checkUrl(route, getRootUrl());
            } else {
                route = UrlUtils.appendPath(getRootUrl(), route);
            }
            return route;
        }
    }


    /**
     * 拼接后面的H5路由地址
     */
    public static String getAbsoluteH5Url(String route) {
        // Uses the H5 root, which has had its trailing slashes stripped, so an empty route returns
        // it without a final '/', unlike getAbsoluteUrl.
        String rootH5Url = getRootH5Url();
        if (TextUtils.isEmpty(route)) {
            return rootH5Url;
        } else {
            if (route.contains("http://") || route.contains("https://")) {
                return UrlUtils.checkUrl(route, rootH5Url);
            } else {
                route = UrlUtils.appendPath(rootH5Url, route);
            }
            return route;
        }
    }

    /**
     * 晒单分享
     */
    public static String resultH5Url(int type) {
        // Only type 5 yields '/im'; 3 and every other value, including 0 or negatives, yield
        // '/bb'.
        String result_h5 = "";
        if (type == 3) {
            result_h5 = "/bb";
        } else if (type == 5) {
            result_h5 = "/im";
        } else {
            result_h5 = "/bb";
        }
        return result_h5;
    }

    /**
     * 替换老版activity 活动地址链接; 并且对已经是全链接的地址进行过滤
     */
    public static String replaceActivityHost(String old) {
        // Any string starting with 'http' (so 'https' too) is returned untouched; null skips this
        // check and is handed to appendPath with the H5 root.
        if (old != null && old.startsWith("http")) {
            return old;
        }
        return UrlUtils.appendPath(getRootH5Url(), old);

    }


    //获取比赛分数网接口
    public static String getSsapiUrl() {
        // In production a non-empty Variables.NODE_SSAPI_URL wins, else the pxdd production
        // address is reused. Outside production, 102 returns a fixed address that ignores
        // NODE_SSAPI_URL, 104 and 106 share one fallback, and 108 takes the default branch like
        // any unknown value.
        if (BaseConfig.isProduct()) {
            return TextUtils.isEmpty(Variables.NODE_SSAPI_URL) ? pxddProUrl() : Variables.NODE_SSAPI_URL;
        }
        int doMainEnv = doMainEnv(SPConstants.DomainConfig.SSAPI);
        switch (doMainEnv) {
            case 102:
                return "https://videodata-uat.example/";
            case 104:
            case 106:
                return TextUtils.isEmpty(Variables.NODE_SSAPI_URL) ? "https://scores-pre.example/" : Variables.NODE_SSAPI_URL;
            default:
                return TextUtils.isEmpty(Variables.NODE_SSAPI_URL) ? pxddProUrl() : Variables.NODE_SSAPI_URL;
        }
    }

    //获取比赛分数网接口
    public static String getPxddUrl() {
        if (BaseConfig.isProduct()) {
            return pxddProUrl();
        }
        int doMainEnv = doMainEnv(SPConstants.DomainConfig.PXDD);
        switch (doMainEnv) {
            case 102:
                return "https://videodata-uat.example";
            case 104:
                return "https://videodata.example";
            case 106:
                return "https://videodata.example";
            case 108:
                return "https://videodata.example";
            default:
                return pxddProUrl();
        }
    }


    public static String getPlazaUrl() {
        return plazaProUrl();
    }

    public static String getPushUrl() {
        // Outside production only 104 leaves the production push address, using Variables.PUSH_URL
        // if set or else a fixed dev socket; 102, 106, 108 and unknown values all return
        // pushProUrl.
        if (BaseConfig.isProduct()) return pushProUrl();
        int doMainEnv = doMainEnv(SPConstants.DomainConfig.PUSH);
        switch (doMainEnv){
            case 102:
            case 106:
            case 108:
                return pushProUrl();
            case 104:
                return TextUtils.isEmpty(Variables.PUSH_URL)? "wss://notify-dev.example:9102/": Variables.PUSH_URL;
            default:
                return pushProUrl();
        }
    }

    //赔率接口
    public static String getNodeUrl() {
        // Both branches return Variables.NODE_SPORT_URL, so the environment has no effect on this
        // address.
        if (BaseConfig.isProduct()) {
            return Variables.NODE_SPORT_URL;
        }
        return Variables.NODE_SPORT_URL;
    }


    public static String getBTTeamLogo(int teamId, String kw) {
        String path = "/api/team/icon/" + teamId + "?appId=3&kw=" + kw + "&gid=29";
        return UrlUtils.appendPath(Variables.TEAM_LOGO_URL, path);
    }

    public static String getBTLeagueLogo(int leagueid, String kw) {
        String path = "/api/league/icon/" + leagueid + "?appId=3&kw=" + kw + "&gid=29";
        return UrlUtils.appendPath(Variables.TEAM_LOGO_URL, path);
    }

    public static String getImLeagueLogo(int leagueId) {
        // Icons are bucketed by the last two decimal digits of the id: 12345 gives bucket 45 and
        // the path '/competitionicon/45/12345.png'. Java's % keeps the sign, so a negative id
        // yields a negative bucket.
        int value = leagueId % 100;
        return UrlUtils.appendPath("https://league-icons.example", "/competitionicon" + "/" + value + "/" + leagueId + ".png");
    }


    public static String getConfigImgUrl() {
        return getAbsoluteUrl(PATH.DYNAMIC_IMG_CONFIG);
    }
    public static String getChatEmojiLogo(String fileName){
        return getAbsoluteUrl(PATH.DYNAMIC_IMG_CONFIG+fileName);
    }

    public static String getDefaultFbApi() {
        String defaultApi = "https://sportsapi.example/";
        if (BaseConfig.isProduct()) {
            return defaultApi;
        }
        int doMainEnv = doMainEnv(SPConstants.DomainConfig.ROOT);
        switch (doMainEnv) {
            case 108:
                return "https://fbtest.example/";
            default:
                return defaultApi;
        }
    }

    /**
     * push地址换成https, 为空时使用根地址
     */
    public static String getLSApiUrl() {
        return getPushUrl().replace("wss", "https").isEmpty() ? getRootUrl() : getPushUrl().replace("wss", "https");
    }

    public static String getChatUrl(String emqxIpPort) {
        String chatUrl = "";
        if (BaseConfig.isProduct()) {
            chatUrl = chatProUrl(emqxIpPort) + "?language=" + ZZLanguageUtil.INSTANCE.getServerKey();
        } else {
            int doMainEnv = doMainEnv(SPConstants.DomainConfig.CHAT);
            switch (doMainEnv) {
                case 104:
                    String devChatUrl = TextUtils.isEmpty(Variables.CHAT_URL) ? "wss://im-dev.example:9507" : Variables.CHAT_URL;
                    chatUrl = devChatUrl + "?language=" + ZZLanguageUtil.INSTANCE.getServerKey();
                    break;
                default:
                    chatUrl = chatProUrl(emqxIpPort) + "?language=" + ZZLanguageUtil.INSTANCE.getServerKey();
                    break;
            }
        }


        return chatUrl;
    }

    public static String chatProUrl(String emqxIpPort) {
        if (!TextUtils.isEmpty(Variables.CHAT_URL)) {
            return Variables.CHAT_URL;
        }

        return "wss://im-prod.example";

    }


    public static String getRootH5Url() {
        String rootUrl = getTempH5RootUrl();
        if (rootUrl.endsWith("/")) {
            return rootUrl.replaceAll("/+$", "");
        }
        return rootUrl;
    }

    private static String getTempH5RootUrl() {
        if (BaseConfig.isProduct()) {
            return Variables.BASE_URL_H5_PRO;
        }
        int doMainEnv = doMainEnv(SPConstants.DomainConfig.ROOT);
        switch (doMainEnv) {
            case 102:
                return Variables.BASE_URL_H5_UAT;
            case 104:
                return Variables.BASE_URL_H5_DEV;
            case 106:
                return Variables.BASE_URL_H5_PRE;
            case 108:
                return Variables.BASE_URL_H5_TEST;
            default:
                return Variables.BASE_URL_H5_PRO;
        }
    }

    private static String getTempRootUrl() {
        if (BaseConfig.isProduct()) {
            return Variables.BASE_URL_PRO;
        }
        // Reads the same ROOT override as getTempH5RootUrl and cdnArrays, so one map entry moves
        // the API root, the H5 root and the CDN list together.
        int doMainEnv = doMainEnv(SPConstants.DomainConfig.ROOT);
        switch (doMainEnv) {
            case 102:
                return Variables.BASE_URL_UAT;
            case 104:
                return Variables.BASE_URL_DEV_URL;
            case 106:
                return Variables.BASE_URL_PRED_URL;
            case 108:
                return Variables.BASE_URL_TEST_URL;
            default:
                return Variables.BASE_URL_PRO;
        }
    }

    public static String getRootUrl() {
        String rootUrl = getTempRootUrl();
        // Adds a slash only when one is missing, so the API root always ends in '/' while the H5
        // root never does.
        if (!rootUrl.endsWith("/")) {
            rootUrl = rootUrl + "/";
        }
        return rootUrl;
    }

    public static String urlSplice(String domain) {
        String urlTemp = getRootUrl();
        if (urlTemp.contains(".")) {
            int index = urlTemp.indexOf(".");
            urlTemp = "https://" + domain + urlTemp.substring(index).replace("/", "");
            return urlTemp;
        }
        return urlTemp;
    }

    /**
     * @return 是否是测试服
     */
    public static boolean isTestServer() {
        String rootUrl = getRootUrl();
        // equals is exact, so Variables.BASE_URL_TEST must already include the trailing '/' that
        // getRootUrl guarantees; the same holds for BASE_URL_UAT in isUATServer.
        return rootUrl.equals(Variables.BASE_URL_TEST);
    }

    /**
     * @return 是否是uat服
     */
    public static boolean isUATServer() {
        String rootUrl = getRootUrl();
        return rootUrl.equals(Variables.BASE_URL_UAT);
    }

    public static boolean isVerification() {
        return SPUtils.getInstance().getInt(SPConstants.DomainConfig.IS_VERIFICATION, 0) == 1;
    }

    public static Map<String, Integer> getDomainMap() {
        // Loads the map from preferences once; the anonymous TypeToken carries the generic
        // Map<String,Integer> type for Gson. If the stored entity comes back null, an empty
        // HashMap is cached instead, so this method never returns null.
        if (doMainMap == null) {
            doMainMap = SPUtils.getInstance().getEntity(SPConstants.DomainConfig.DOMAIN, new TypeToken<Map<String, Integer>>() {
            }.getType());
        }
        if (doMainMap == null) {
            doMainMap = new HashMap<>();
        }
        return doMainMap;
    }

    public static int doMainEnv(String env) {
        // Missing keys fall back to BaseConfig.ENV. With an empty map every service follows the
        // build's environment, and after syncDomainMap(PXDD, 102) only PXDD lookups change while
        // the other keys still use ENV.
        Integer value = getDomainMap().get(env);
        return value == null ? BaseConfig.ENV : value;
    }

    public static void syncDomainMap(String key, Integer value) {
        // A null value is ignored, so an override cannot be removed through this method. Otherwise
        // the map is updated and saved whole under DomainConfig.DOMAIN, keeping the cached and
        // stored copies in step.
        if (value != null) {
            if (doMainMap == null) {
                doMainMap = getDomainMap();
            }
            doMainMap.put(key, value);
            SPUtils.getInstance().put(SPConstants.DomainConfig.DOMAIN, doMainMap);
        }
    }

    /**
     * Returns the milliseconds taken by a HEAD request, measured from before URL parsing until
     * after disconnect. It returns -1 for a status outside 200–399 or for any exception, including
     * a malformed URL or a 2000 ms connect or read timeout. The network I/O is synchronous, so it
     * has to run off Android's main thread, where a network call throws and this method would just
     * return -1.
     */
    private static long checkUrlResponseTime(String urlString) {
        try {
            // 记录开始时间
            long startTime = System.currentTimeMillis();

            // 创建 URL 对象并打开连接
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("HEAD"); // 使用 HEAD 请求，以减少网络数据传输
            connection.setConnectTimeout(2000);  // 设置连接超时时间
            connection.setReadTimeout(2000);     // 设置读取超时时间

            // 发起请求并获取响应代码
            connection.connect();
            int responseCode = connection.getResponseCode();

            connection.disconnect();

            if (responseCode < 200 || responseCode >= 400) {
                // 如果响应码不是 2xx 或 3xx，表示请求失败，返回 -1
                return -1;
            }

            // 记录结束时间，计算总的响应时间
            long endTime = System.currentTimeMillis();
            return (endTime - startTime);
        } catch (Exception e) {
            // 捕获异常并返回 -1
            return -1;
        }
    }

    public static String pxddProUrl() {
        // Fills the shared Variables.NODE_PXDD_URL from preferences only while the field is empty;
        // if the stored value is empty too, the field stays empty and the next call reads
        // preferences again.
        if (Variables.NODE_PXDD_URL.isEmpty()) Variables.NODE_PXDD_URL = SPUtils.getInstance().getString(SPConstants.CACHE_NODE_PXDD_URL, "");
        return Variables.NODE_PXDD_URL;
    }

    public static String plazaProUrl() {
        if (Variables.PLAZA_URL.isEmpty()) Variables.PLAZA_URL = SPUtils.getInstance().getString(SPConstants.CACHE_PLAZA_URL, "");
        return Variables.PLAZA_URL;
    }

    public static String pushProUrl() {
        String pushUrl = Variables.PUSH_URL;
        // Sources in order: Variables.PUSH_URL if it starts with wss, then the cached
        // CACHE_PUSH_WSS value, each given a trailing '/'; otherwise the address is derived from
        // the root domain.
        if (!TextUtils.isEmpty(pushUrl) && Variables.PUSH_URL.startsWith("wss")) {
            if (!pushUrl.endsWith("/")) pushUrl = pushUrl + "/";
        } else if (!TextUtils.isEmpty(SPUtils.getInstance().getString(SPConstants.CACHE_PUSH_WSS, ""))) {
            pushUrl = SPUtils.getInstance().getString(SPConstants.CACHE_PUSH_WSS, "");
            if (!pushUrl.endsWith("/")) pushUrl = pushUrl + "/";
        } else {
            // 由根地址的域名拼出push地址
            pushUrl = "wss://push" + (getRootUrl().endsWith("/")? getRootUrl().substring(getRootUrl().indexOf("."), getRootUrl().length()-1): getRootUrl().substring(getRootUrl().indexOf("."))) + ":9102/";
        }
        return pushUrl;
    }

}
