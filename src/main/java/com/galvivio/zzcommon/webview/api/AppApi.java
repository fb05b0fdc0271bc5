/*
 * Exposes native app features to JavaScript running in a DWebView and pushes native events back to
 * the page. Each @JavascriptInterface method takes the page's argument as an Object, usually a
 * JSON string parsed with GsonUtils or JSONObject, and acts on the current activity or a router
 * service. Query methods answer through the CompletionHandler with a JSResponse serialized to
 * JSON, while navigation and UI actions return at once, mostly with an empty string. In the other
 * direction, onActivityResult, onScanSuccess, onLiveSwitch and visible build a payload and hand it
 * to callbackJSFunction, which calls a named JS handler. Work that touches views is posted with
 * runOnUiThread, because bridge methods run on a background thread.
 */
package com.galvivio.zzcommon.webview.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.jsbridge.CompletionHandler;
import com.lp.st.base.jsbridge.DWebView;
import com.lp.st.base.utils.ScreenUtilsKt;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.PixelUtil;
import com.lp.st.base.utils.blankj.SPUtils;
import com.lp.st.base.utils.blankj.StringUtils;
import com.lp.st.processor.router.STRouter;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.event.Event;
import com.galvivio.zzcommon.router.IAppRouter;
import com.galvivio.zzcommon.router.IEntertainmentRouter;
import com.galvivio.zzcommon.router.ILoginRouter;
import com.galvivio.zzcommon.router.IUserRouter;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.balance.ExBalanceKt;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.utils.AndroidUtils;
import com.galvivio.zzcommon.utils.DialogUtilsKt;
import com.galvivio.zzcommon.utils.ThemeUtils;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzcommon.webview.JSResponse;
import com.galvivio.zzcommon.webview.JumpUtils;
import com.galvivio.zzcommon.webview.WVActivityParams;
import com.galvivio.zzcommon.webview.WebViewFixAndroidBug5497Activity;
import com.galvivio.zzcommon.webview.bean.CoinCodeBean;
import com.galvivio.zzcommon.webview.bean.JSJumpWebPageBean;
import com.galvivio.zzcommon.webview.bean.JSNotifyBean;
import com.galvivio.zzcommon.webview.bean.LanguageBean;
import com.galvivio.zzcommon.webview.bean.NativeInfo;
import com.galvivio.zzcommon.webview.bean.SavePictureBean;
import com.galvivio.zzcommon.webview.bean.ScanResultBean;
import com.galvivio.zzcommon.webview.bean.StatusBarHeight;
import com.galvivio.zzcommon.webview.bean.ThemeBean;
import com.galvivio.zzcommon.webview.untils.JumpHandle;
import com.galvivio.zzcommon.webview.untils.ResultHandle;
import com.galvivio.zzcommon.webview.untils.SavePictureToPhoto;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * App类Api
 */
@Keep
public class AppApi extends BaseJsApi {

    /**
     * Set by setParametersMap and null until then; getJumpEntry treats a null map the same as a
     * missing jumpEntry key.
     */
    private HashMap<String, Object> parametersMap;
    /**
     * Static, so it is shared by all instances and keyed by the API object itself; onDestroy
     * removes this instance's entry, so the static map does not keep holding it after its page is
     * gone.
     */
    public static HashMap<BaseJsApi, HashMap<String, String>> callbackMap = new HashMap<>();

    /**
     * Only clears this instance's callbackMap entry; the activity and web view arguments are not
     * used.
     */
    @Override
    public void onDestroy(Activity activity, DWebView DWebView) {
        AppApi.callbackMap.remove(this);
    }

    @Override
    public void onActivityResult(Activity activity, Object webView, int requestCode, int resultCode, @Nullable Intent data) {
        // Branches on resultCode, not requestCode: the login code reports the login state to the
        // page, and every other result is handed to ResultHandle together with the requestCode.
        switch (resultCode) {
            // 登录成功
            case 4097:
                JSResponse<UserData> response = new JSResponse<>();
                UserData userData = CommonRepository.getInstance().getUserData();
                // A non-empty token sends the user data; an empty one replies with code 401, so
                // the page still gets an onLoginSuccess call. Unlike getLoginInfo, LoginHelper's
                // login flag is not checked here.
                if (!TextUtils.isEmpty(userData.token)) {
                    response.setData(userData);
                } else {
                    response.setCode(401);
                    response.setMessage("用户未登录");
                }

                callbackJSFunction(webView, "onLoginSuccess", GsonUtils.toJson(response));
                break;
            default:
                ResultHandle.excute(this, requestCode, webView);
                break;
        }

    }

    /**
     * 扫码成功的回调
     */
    public void onScanSuccess(Object webView, String url) {
        // Sends the ScanResultBean JSON directly, without the JSResponse envelope that
        // assembleResponse adds.
        callbackJSFunction(webView, "onScanSuccess", GsonUtils.toJson(new ScanResultBean(url)));
    }

    /**
     * 用户切换主播代理模式的回调
     */
    public void onLiveSwitch(Object webView, int value) {
        // The int is passed through unchanged, while getAnchorProxyStatus reports the same key as
        // 1 or 0 derived from a boolean.
        HashMap<String, Integer> result = new HashMap<>();
        result.put("anchorProxyStatus", value);
        callbackJSFunction(webView, "onAnchorProxyStatus", assembleResponse(result));
    }

    /**
     * 模块可见状态变化的回调
     */
    public void visible(Object webView, String module, String state) {
        // Example: module "a" and state "b" give data {"module":"a","state":"b"} inside the
        // JSResponse envelope, sent to the JS handler named visible.
        HashMap<String, String> result = new HashMap<>();
        result.put("module", module);
        result.put("state", state);
        callbackJSFunction(webView, "visible", assembleResponse(result));
    }

    /**
     * Calls the named JavaScript handler with the JSON string as its only argument. The reply
     * callback is empty, so anything the page returns is ignored, and a webView that is not a
     * DWebView is skipped without error.
     */
    public void callbackJSFunction(Object webView, String methodName, String value) {
        if (webView instanceof DWebView) {
            ((DWebView) webView).callHandler(methodName, new Object[]{value}, integer -> {
            });
        } else if (webView instanceof DWebView) {
            ((DWebView) webView).callHandler(methodName, new Object[]{value}, integer -> {
            });
        }
    }

    /**
     * Sets only the data field, so code and message keep JSResponse's defaults, then serializes
     * the wrapper with Gson.
     */
    public static <T> String assembleResponse(T data) {
        JSResponse<T> jsResponse = new JSResponse<>();
        jsResponse.setData(data);
        return GsonUtils.toJson(jsResponse);
    }

    @JavascriptInterface
    public String backPage(Object data, CompletionHandler<String> completionHandler) {
        // Finishes the activity AppManager reports as current. The data and completion handler are
        // ignored, and the page gets nothing back beyond the empty return value.
        AppManager.currentActivity().finish();
        return "";
    }

    @JavascriptInterface
    public String jumpToNativePage(Object data, CompletionHandler<String> completionHandler) {
        // JumpHandle chooses the target from the raw data; the call is posted to the UI thread
        // because it comes in on the bridge thread.
        AppManager.currentActivity().runOnUiThread(() -> JumpHandle.excute(data, this));
        return "";
    }

    @JavascriptInterface
    public String jumpToH5Page(Object data, CompletionHandler<String> completionHandler) {
        if (data != null) {
            JSJumpWebPageBean jsPickerBean = GsonUtils.fromJson(data.toString(), JSJumpWebPageBean.class);

            // Title precedence: an explicit title wins. Otherwise, if the native navigator is
            // used, a name is derived from the URL; otherwise the title stays empty.
            String title = "";
            if (jsPickerBean.isUseNativeNavigator()) {
                title = JumpUtils.getNameFromUrl(jsPickerBean.getUrl());
            }
            if (!TextUtils.isEmpty(jsPickerBean.getTitle())) {
                title = jsPickerBean.getTitle();
            }
            WVActivityParams params = new WVActivityParams.Builder().centerTitile(title)
                    .url(jsPickerBean.getUrl())
                    .needNavigator(jsPickerBean.isUseNativeNavigator())
                    .forceClose(jsPickerBean.isForceClose())
                    .build();


            // Pages flagged isAndroidBug5497 open in their own activity, started from the top
            // activity or the application; all other pages go through JumpUtils with the same
            // params.
            if (jsPickerBean.isAndroidBug5497()) {
                WebViewFixAndroidBug5497Activity.start(AppManager.getTopActivityOrApp(), params);
            } else {
                JumpUtils.jump(params);
            }


        }

        return "";
    }

    @JavascriptInterface
    public String jumpToBrowserPage(Object data, CompletionHandler<String> completionHandler) {
        if (data != null) {
            JSJumpWebPageBean jsPickerBean = GsonUtils.fromJson(data.toString(), JSJumpWebPageBean.class);
            String url = jsPickerBean.getUrl();
            // Only the first slash is removed, e.g. "/a/b" becomes "a/b", which is then either
            // accepted as a web URL or appended to the root URL.
            if (url.startsWith("/")) {
                url = url.replaceFirst("/", "");
            }
            Intent intent = new Intent();
            // A full web address is opened as given; anything else is treated as a path under
            // UrlManage.getRootUrl(). The ACTION_VIEW intent names no component, so the system
            // chooses the app that opens it.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                intent.setData(Uri.parse(url));
            } else {
                intent.setData(Uri.parse(UrlManage.getRootUrl() + url));
            }
            intent.setAction(Intent.ACTION_VIEW);
            AppManager.currentActivity().startActivity(intent);
        }
        return "";
    }

    /**
     * type: error/warning/success/info
     */
    @JavascriptInterface
    public String notify(Object data, CompletionHandler<String> completionHandler) {
        if (data != null) {
            JSNotifyBean jsNotifyBean = GsonUtils.fromJson(data.toString(), JSNotifyBean.class);
            // Maps the type string to a toast code: "error" gives 1, "success" 0, "info" 3, and
            // anything else, including "warning", keeps 2. A null type throws NullPointerException
            // at equals.
            int type = 2;
            if (jsNotifyBean.getType().equals("error")) {
                type = 1;
            } else if (jsNotifyBean.getType().equals("success")) {
                type = 0;
            } else if (jsNotifyBean.getType().equals("info")) {
                type = 3;
            }
            // "info" shows a custom-icon toast; every other type goes to showByType with the
            // mapped code.
            if(jsNotifyBean.getType().equals("info")){
                ZZToastAlertUtil.showCustomIconToast(AppManager.currentActivity(), jsNotifyBean.getMsg());
            }else{
                ZZToastAlertUtil.showByType(AppManager.currentActivity(), type, jsNotifyBean.getMsg());
            }

        }

        return "";
    }

    @JavascriptInterface
    public String setAppCoinCode(Object data, CompletionHandler<String> completionHandler) {
        // Parse or lookup failures, including null data, are caught and only printed; the page
        // gets an empty string in every case.
        try {
            CoinCodeBean coinCodeBean = GsonUtils.fromJson(data.toString(), CoinCodeBean.class);
            BalanceEntity balanceEntity = ExBalanceKt.getBalanceByCoinCode(coinCodeBean.coinCode);
            // If the lookup returns an entry with an empty coin code, the method stops here and
            // the selection is left unchanged.
            if (balanceEntity.getCoinCode().isEmpty()) return "";
            // The lambda refreshes the balance once the selection is stored; it returns null
            // because its interface expects a return value.
            BalanceRepository.getInstance().setSelectCoinType(balanceEntity, true, () -> {
                BalanceRepository.getInstance().updateBalance();
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    public String getCurrentCoinCode(Object data, CompletionHandler<String> completionHandler) {
        CoinCodeBean coinCodeBean = new CoinCodeBean();
        // The first wallet entry counts as the current coin. If the LiveData value is null or
        // empty, the default_coin_code string resource is sent instead.
        List<BalanceEntity> walletBalance = BalanceRepository.getInstance().getWalletLiveData().getValue();
        if (walletBalance != null && !walletBalance.isEmpty()) {
            String coinCode = walletBalance.get(0).getCoinCode();
            coinCodeBean.coinCode = coinCode;
        } else {
            coinCodeBean.coinCode = StringUtils.getString(R.string.default_coin_code);
        }

        String json = assembleResponse(coinCodeBean);
        completionHandler.complete(json);
        return "";
    }

    @JavascriptInterface
    public String getNativeTopBarHeight(Object data, CompletionHandler<String> completionHandler) {
        int barHeight = ScreenUtilsKt.getStatusBarHeight();
        StatusBarHeight statusBarHeight = new StatusBarHeight();
        // The status bar height is converted from pixels to dp, then cast to int, which drops any
        // fraction.
        statusBarHeight.nativeHeight = (int) PixelUtil.px2dip(barHeight);
        String json = assembleResponse(statusBarHeight);
        completionHandler.complete(json);
        return "";
    }

    @JavascriptInterface
    public String getCurrentLanguage(Object data, CompletionHandler<String> completionHandler) {
        LanguageBean languageBean = new LanguageBean();
        languageBean.language = ZZLanguageUtil.INSTANCE.getH5LangKey();

        String json = assembleResponse(languageBean);
        completionHandler.complete(json);
        return "";
    }

    @JavascriptInterface
    public String getCurrentTheme(Object data, CompletionHandler<String> completionHandler) {
        ThemeBean themeBean = new ThemeBean();
        // Night mode maps to "dark" and anything else to "normal"; uiVersion is the fixed "2.2" in
        // every reply.
        themeBean.theme = ThemeUtils.isNightMode() ? "dark" : "normal";
        themeBean.uiVersion = "2.2";
        String json = assembleResponse(themeBean);
        completionHandler.complete(json);
        return "";
    }

    @JavascriptInterface
    public String getNativeInfo(Object data, CompletionHandler<String> completionHandler) {
        // Replies with a newly constructed NativeInfo, so the page gets whatever values its
        // constructor sets.
        JSResponse<NativeInfo> response = new JSResponse<>();
        NativeInfo nativeInfo = new NativeInfo();
        response.setData(nativeInfo);
        completionHandler.complete(GsonUtils.toJson(response));
        return "";
    }

    @JavascriptInterface
    public String getCountry(Object data, CompletionHandler<String> completionHandler) {
        JSResponse<Object> response = new JSResponse<>();
        // Always replies with an empty map as data, which serializes to {}; the incoming data is
        // ignored.
        response.setData(new HashMap<>());
        completionHandler.complete(GsonUtils.toJson(response));
        return "";
    }

    //获取login信息
    @JavascriptInterface
    public String getLoginInfo(Object data, CompletionHandler<String> completionHandler) {
        JSResponse<UserData> response = new JSResponse<>();
        UserData userData = CommonRepository.getInstance().getUserData();
        // Requires both a non-empty token and LoginHelper's login flag; if either fails, the reply
        // has code 401 and a message instead of user data.
        if (!TextUtils.isEmpty(userData.token) && LoginHelper.getInstance().isLogin()) {
            response.setData(userData);
        } else {
            response.setCode(401);
            response.setMessage("用户未登录");
        }

        completionHandler.complete(GsonUtils.toJson(response));
        return "";
    }
    //获取代理后台信息
    @JavascriptInterface
    public String getAgentLoginInfo(Object data, CompletionHandler<String> completionHandler) {
        JSResponse<Object> response = new JSResponse<>();
        // Sends agentUserData as it is, with no login check, unlike getLoginInfo.
        response.setData(CommonRepository.getInstance().agentUserData);

        completionHandler.complete(GsonUtils.toJson(response));
        return "";
    }

    //跳转登录
    @JavascriptInterface
    public String jumpToNativeLogin(Object data, CompletionHandler<String> completionHandler) {
        // Returns at once while the app is in the background, so no login screen is opened from a
        // hidden page.
        if (!AppManager.isAppForeground()) return "";

        SPUtils.getInstance().put("key_last_login", 0f);
        STRouter.service(ILoginRouter.class).startLoginActivityFormWebView(AppManager.currentActivity());
        return "";
    }

    //跳转福利中心
    @JavascriptInterface
    public String jumpToNativeWelfareCenter(Object data, CompletionHandler<String> completionHandler) {
        if (!AppManager.isAppForeground()) return "";
        STRouter.service(IUserRouter.class).startWelFareCenterActivity();
        return "";
    }
    //跳转db页面
    @JavascriptInterface
    public String jumpToNativeDb(Object data, CompletionHandler<String> completionHandler) {
        if (!AppManager.isAppForeground()) return "";
        // Sends the sports tab event "DB_sports"; unlike the other jump methods, this one returns
        // the method name rather than an empty string.
        STRouter
                .service(IAppRouter.class)
                .sportTab(new Event.SportTabEventNew("DB_sports"));
        return "jumpToNativeDb";
    }
    //获取主播代理状态
    @JavascriptInterface
    public String getAnchorProxyStatus(Object data, CompletionHandler<String> completionHandler) {
        JSResponse<Object> response = new JSResponse<>();
        HashMap<String, Integer> result = new HashMap<>();
        // The boolean LiveData value becomes 1 or 0; a null value would throw when it is unboxed.
        result.put("anchorProxyStatus", CommonRepository.getInstance().getLiveSwitchLiveData().getValue() ? 1 : 0);
        response.setData(result);
        completionHandler.complete(GsonUtils.toJson(response));
        return "";
    }

    //获取跳转入口
    @JavascriptInterface
    public String getJumpEntry(Object data, CompletionHandler<String> completionHandler) {
        JSResponse<String> response = new JSResponse<>();
        // A missing map or a missing key both reply with an empty string as data, so the page
        // always gets an answer. The value is cast to String, so a non-string entry throws
        // ClassCastException.
        if (parametersMap != null && parametersMap.get("jumpEntry") != null) {
            String entry = (String) parametersMap.get("jumpEntry");
            response.setData(entry);
            completionHandler.complete(GsonUtils.toJson(response));
        } else {
            response.setData("");
            completionHandler.complete(GsonUtils.toJson(response));
        }
        return "";
    }



    /**
     * Declared void, unlike the other bridge methods, so the page gets no return value; the login
     * dialog is shown on the UI thread.
     */
    @JavascriptInterface
    public void showToLoginAlert(Object data, CompletionHandler<String> completionHandler) {
        AppManager.currentActivity().runOnUiThread(() -> {
            DialogUtilsKt.showLoginDialog();
        });
    }

    @JavascriptInterface
    public String startGame(Object data, CompletionHandler<String> completionHandler) {
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            // subGameNum is optional and becomes 0 when it is absent or null. channelId, gameId
            // and gameName are required, and a missing one throws JSONException, which is caught,
            // so no game is opened.
            int subGameNum = jsonObject.isNull("subGameNum") ? 0 : jsonObject.getInt("subGameNum");
            int channelId = jsonObject.getInt("channelId");
            int gameId = jsonObject.getInt("gameId");
            String gameName = jsonObject.getString("gameName");
            AppManager.currentActivity().runOnUiThread(() -> {
                // gameId is passed as a string, with "0" as a fixed second argument.
                STRouter.service(IEntertainmentRouter.class)
                        .jumpGame("" + gameId, "0", gameName, channelId, subGameNum);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    public String savePictureToLocal(Object data, CompletionHandler<String> completionHandler) {
        if (data != null) {
            try {
                SavePictureBean savePicBean = GsonUtils.fromJson(data.toString(), SavePictureBean.class);
                AppManager.currentActivity().runOnUiThread(() -> {
                    // A URL takes priority over base64 data, and if both are null nothing is
                    // saved. Parsing happens on the bridge thread, and saving starts on the UI
                    // thread.
                    if (savePicBean.getUrl() != null) {//url方式
                        SavePictureToPhoto.downloadPictureAndPermissions(AppManager.currentActivity(), savePicBean.getUrl());
                    } else if (savePicBean.getBase64() != null) {//base64方式
                        SavePictureToPhoto.downloadBase64Picture(AppManager.currentActivity(), savePicBean.getBase64());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    @JavascriptInterface
    public String openAppScan(Object data, CompletionHandler<String> completionHandler) {
        AppManager.currentActivity().runOnUiThread(() -> {
            // Opens the scanner from the current activity on the UI thread, always with the fixed
            // argument 2.
            STRouter.service(IUserRouter.class).jumpScanActivity(AppManager.currentActivity(), 2);
        });
        return "";
    }

    @JavascriptInterface
    public String sendOpenAndroidApp(Object data, CompletionHandler<String> completionHandler) {
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            // packageName is required; a missing key or unparsable data is caught and printed, and
            // no app is launched.
            String packageName = jsonObject.getString("packageName");
            AndroidUtils.launchApp(AppManager.currentActivity(), packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Replaces the map getJumpEntry reads; passing null makes it reply with an empty entry.
     */
    public void setParametersMap(HashMap<String, Object> parametersMap) {
        this.parametersMap = parametersMap;
    }
}
