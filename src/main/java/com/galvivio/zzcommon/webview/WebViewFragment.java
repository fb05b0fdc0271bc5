/*
 * Shows a web page in a fragment using a WebView taken from WebViewCacheHolder, and bridges it to
 * native code through AppApi. onCreate reads the url and parameter map from the arguments, decodes
 * jumpEntry, adds domain query parameters to the app's own H5 or plaza URLs, and registers with
 * EventBus. initView then attaches the WebView and wires progress callbacks that switch between a
 * loading overlay, a progress bar and an error view, chosen by nestedWebPageType and jumpEntry.
 * After that, preLoad loads the page, adds long-press image saving and initialises the bridge.
 * onDestroy hands the WebView back through the cache holder and clears the field.
 */
package com.galvivio.zzcommon.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.fragment.BaseFragment;
import com.lp.st.base.log.LogHelper;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.NetworkUtils;
import com.lp.st.cache.webview.WebViewCacheHolder;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.constants.Variables;
import com.galvivio.zzcommon.event.Event;
import com.galvivio.zzcommon.http.net.v2.DomainPatchFinderV2;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.funds.model.BalanceEntity;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.utils.ToolsKt;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzcommon.webview.api.AppApi;
import com.galvivio.zzcommon.webview.bean.CoinCodeBean;
import com.galvivio.zzcommon.webview.bean.JumpEntry;
import com.galvivio.zzcommon.webview.untils.SavePictureToPhoto;
import com.galvivio.zzcommon.widget.choosePhotos.ImageSelector;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewFragment extends BaseFragment{

    private AppApi appApi;
    private FrameLayout flWebViewContent;
    private FrameLayout topHeader;
    public X5WebView webView;
    /**
     * Picks the loading indicator in onStart and onEnd, so it must be set before the first page
     * starts loading.
     */
    public NestedWebPageType nestedWebPageType = NestedWebPageType.ACTIVITY_WEB;
    public static final String FROM_PLAZA = "from_plaza";
    public static final String FROM_WEB_ACTIVITY = "from_web_activity";
    public static final String FROM_VIP_WEB = "from_vip_web";

    private JumpEntry jumpEntry = null;
    private HashMap<String, Object> parameters;
    private String url = "";
    /**
     * Also decides whether topHeader shows; the header is visible only when this flag is false.
     */
    private boolean progressVisible = true;//进度条是显示
    private boolean loadFirstPage = false;

    private LinearLayout netError;
    private LottieAnimationView lottieAnimationView;
    private ProgressBar progressBar;
    private FrameLayout loadingPage;
    private volatile boolean pageReady = false;
    private static final String APP_VERSION_KEY = "AppVersionKey";
    public static final String TAG = "WebViewFragment";

    public static final String HIDE_NAVIGATOR = "hideNavigator";

    public static WebViewFragment newInstance(String url, HashMap<String, Object> parameters, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putSerializable("map", parameters);

        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    /**
     * Collapses only the first run of two or more '?' into one, so "a???b=1" becomes "a?b=1".
     * Null, empty and '?'-free URLs come back unchanged.
     */
    private String normalizeUrl(String url) {
        if (url == null || url.isEmpty()) return url;
        if (!url.contains("??")) return url;
        return url.replaceFirst("\\?{2,}", "?");
    }

    private String withParams(String url, Map<String, String> params) {
        Uri uri = Uri.parse(normalizeUrl(url));
        // clearQuery empties the builder, which is why the original pairs are copied back one by
        // one below.
        Uri.Builder b = uri.buildUpon().clearQuery();

        Set<String> names;
        try {
            // Uri throws for non-hierarchical URIs such as "mailto:x"; the empty set then drops
            // the old query and keeps only params.
            names = uri.getQueryParameterNames();
        } catch (Throwable ignored) {
            names = Collections.emptySet();
        }

        // 保留原有但不在 params 里的
        for (String n : names) {
            if (params.containsKey(n)) continue;
            // A repeated name keeps all of its values, in their original order.
            for (String v : uri.getQueryParameters(n)) {
                b.appendQueryParameter(n, v);
            }
        }
        // 拼入必须参数
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.appendQueryParameter(e.getKey(), e.getValue());
        }
        if (uri.getFragment() != null) b.fragment(uri.getFragment());
        return b.build().toString();
    }

    /**
     * Can be called before the view exists; initView and showErrorUI apply the flag to topHeader
     * later.
     */
    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        if (topHeader != null) {
            topHeader.setVisibility(progressVisible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The same map is later handed to AppApi and gets APP_VERSION_KEY added in initApi.
            parameters = (HashMap<String, Object>) getArguments().getSerializable("map");

            if (parameters != null) {
                // The value must be a String holding an integer; any other type fails this cast.
                String raw = (String) parameters.get("jumpEntry");
                if (raw != null) {
                    int mode;
                    try {
                        mode = Integer.parseInt(raw);
                    } catch (NumberFormatException e) {
                        new IllegalArgumentException("jumpEntry 必须是整数字符串，实际收到：" + raw, e);
                        // A non-numeric value falls back to mode 0, which matches whichever
                        // JumpEntry has value 0, if one exists.
                        mode = 0;
                    }

                    // If no constant matches, jumpEntry stays null, and onStart and onEnd then use
                    // the full-screen loading page.
                    for (JumpEntry m : JumpEntry.values()) {
                        if (m.getValue() == mode) {
                            jumpEntry = m;
                            break;
                        }
                    }
                }
            }
        }
        // The arguments must hold a non-null url, because the contains checks below call into it.
        url = getArguments().getString("url");
        String rootH5Url = UrlManage.getRootH5Url();

        // A plain substring test, so a URL that only embeds one of these strings, for example in
        // its query, also gets the extra parameters.
        if (url.contains(rootH5Url) || url.contains(Variables.PLAZA_URL)) {
            String rootUrl = UrlManage.getRootUrl();
            String cdnUrl = DomainPatchFinderV2.INSTANCE.getResourceDomain();
            URI rootUrlUri = URI.create(rootUrl);
            URI cdnUrlUri = URI.create(cdnUrl);
            URI rootH5UrlUri = URI.create(rootH5Url);
            LogHelper.d("X5WebView 当前访问Url " + url);
            LogHelper.d("X5WebView 当前rootUrl " + rootUrlUri.getHost());
            LogHelper.d("X5WebView 当前cdnUrl " + cdnUrlUri.getHost());
            // LinkedHashMap keeps insertion order, so the four parameters are appended as apiUrl,
            // cdnUrl, mainDomain, fe.
            url = withParams(url, new LinkedHashMap<String, String>() {{
                put("apiUrl", rootUrlUri.getHost());
                put("cdnUrl", cdnUrlUri.getHost());
                put("mainDomain", rootH5UrlUri.getHost());
                put("fe", "yes");
            }});
        }
        // Guards against a second registration, which EventBus rejects. The matching unregister is
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * 初始化布局/控件和回调方法
     */
    private void initView(View view) {
        topHeader = view.findViewById(R.id.topHeader);
        netError = (LinearLayout) view.findViewById(R.id.netErrorContainer);
        View btnReload = view.findViewById(R.id.btnReload);
        // While offline this only shows a toast and leaves the error view up; otherwise it reloads
        // through initData and hides the error view.
        btnReload.setOnClickListener(v -> {
            if (!NetworkUtils.isConnected()) {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), getString(R.string.all_network_error));
                return;
            }
            initData();
            netError.setVisibility(View.GONE);
        });

        View ivBack = view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view1 -> {
            // Finishes the whole host activity, not only this fragment.
            getActivity().finish();
        });

        flWebViewContent = view.findViewById(R.id.fl_content_webview);
        loadingPage = view.findViewById(R.id.loadingPage);
        lottieAnimationView = view.findViewById(R.id.loadingView);
        progressBar = view.findViewById(R.id.fragment_webview_progressbar);
        webView = WebViewCacheHolder.INSTANCE.acquireWebViewOrNull(getContext());
        // Null without a system WebView (the holder has shown a toast): the page stays empty.
        if (webView == null) {
            return;
        }
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Clears the container so that the pooled WebView is its only child.
        flWebViewContent.removeAllViews();
        flWebViewContent.addView(webView);

        webView.setProgressCallBack(new X5WebView.ProgressCallBack() {
            @Override
            public void onFinish(WebView webView, String url) {
                // 首页加载完成后清空历史
                if (!loadFirstPage) {
                    loadFirstPage = true;
                    webView.clearHistory();
                }
                pageReady = true;
            }

            @Override
            public void onSuccess() {
                flWebViewContent.setVisibility(View.VISIBLE);
                netError.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                // The content is made visible again because onStart hid it, and the error overlay
                // is drawn on top.
                flWebViewContent.setVisibility(View.VISIBLE);
                showErrorUI();
            }

            @Override
            public void onChange(int progress) {
                // The bar only updates after onStart has shown it, which happens only for
                // ACTIVITY_WEB with BANNER_PROCESS or ACTIVITY_LIST_PROCESS.
                if (progressVisible) { // 由此值确定是否更新进度条
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setProgress(progress);
                    }
                }
            }

            @Override
            public void onStart() {
                // Content stays invisible until onSuccess or onError shows it again, so a
                // half-rendered page is never displayed.
                flWebViewContent.setVisibility(View.INVISIBLE);
                progressBar.bringToFront();
                if (progressVisible) {
                    // Example: VIP_WEB or PLAZA_WEB gives the Lottie overlay; ACTIVITY_WEB with
                    // BANNER_PROCESS gives a determinate bar from 0 to 100; ACTIVITY_WEB with any
                    // other entry or none also gives the overlay.
                    switch (nestedWebPageType) {
                        case VIP_WEB:
                        case PLAZA_WEB:
                            loadingPage.setVisibility(View.VISIBLE);
                            lottieAnimationView.playAnimation();
                            break;
                        case ACTIVITY_WEB:
                            if (jumpEntry != null) {
                                switch (jumpEntry) {
                                    case BANNER_PROCESS:
                                    case ACTIVITY_LIST_PROCESS:
                                        progressBar.setIndeterminate(false);
                                        progressBar.setMax(100);
                                        progressBar.setProgress(0);
                                        progressBar.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        loadingPage.setVisibility(View.VISIBLE);
                                        lottieAnimationView.playAnimation();
                                        break;
                                }
                            } else {
                                loadingPage.setVisibility(View.VISIBLE);
                                lottieAnimationView.playAnimation();
                            }
                            break;
                    }
                }
            }

            /**
             * @正常完成回调
             */
            @Override
            public void onEnd() {
                // Mirrors the choice in onStart but does not check progressVisible, so it hides
                // whichever indicator that page type uses.
                switch (nestedWebPageType) {
                    case VIP_WEB:
                    case PLAZA_WEB:
                        loadingPage.setVisibility(View.GONE);
                        lottieAnimationView.pauseAnimation();
                        break;
                    case ACTIVITY_WEB:
                        if (jumpEntry != null) {
                            switch (jumpEntry) {
                                case BANNER_PROCESS:
                                case ACTIVITY_LIST_PROCESS:
                                    progressBar.setVisibility(View.GONE);
                                    break;
                                default:
                                    loadingPage.setVisibility(View.GONE);
                                    lottieAnimationView.pauseAnimation();
                                    break;
                            }
                        } else {
                            loadingPage.setVisibility(View.GONE);
                            lottieAnimationView.pauseAnimation();
                        }
                        break;
                }
            }
        });
        // Order matters: initData creates appApi, and initApi right after it calls appApi.init.
        preLoad();
        // Applies soft-input settings to the host activity's window, so the fragment must already
        // be attached.
        enableKeyboard(webView, getActivity());
    }

    private static boolean isImageUrl(String u) {
        if (u == null) return false;
        String uLower = u.split("[?#]")[0].toLowerCase();
        return uLower.endsWith(".png") || uLower.endsWith(".jpg") || uLower.endsWith(".jpeg") ||
                uLower.endsWith(".gif") || uLower.endsWith(".webp") || uLower.endsWith(".bmp") ||
                u.matches(".*(/file|get)/[0-9a-zA-Z]{8,}.*");
    }


    /**
     * 预加载数据
     */
    private void preLoad() {
        initData();
        setSaveImg();
        initApi();
    }


    /**
     * 长按保存图片
     */
    @SuppressLint("CheckResult")
    private void setSaveImg() {
        // Returns true only for image hits, which consumes the long press; other targets return
        // false and keep the WebView's default behaviour.
        webView.setOnLongClickListener(v -> {
            final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.all_hint));
                builder.setMessage(getString(R.string.all_save_images));
                builder.setPositiveButton(getString(R.string.all_confirm), (dialog, which) -> {
                    // The image address comes from the hit test taken at long-press time, not from
                    // the page state when confirm is tapped.
                    final String picUrl = hitTestResult.getExtra();
                    ImageSelector.INSTANCE.selectPhoto(this, () -> {
                        SavePictureToPhoto.downloadPicture(getActivity(), picUrl);
                        return null;
                    });
                });
                builder.setNegativeButton(getString(R.string.all_cancel), (dialog, which) -> {
                });
                builder.create().show();
                return true;
            }
            return false;
        });
    }

    /**
     * 显示网络错误视图
     */
    private void showErrorUI() {
        // The null checks let lazyLoad call this before initView has run.
        if (netError != null) {
            netError.setVisibility(View.VISIBLE);
        }
        if (topHeader != null) {
            topHeader.setVisibility(progressVisible ? View.GONE : View.VISIBLE);
        }
    }

    public boolean canGoBack() {
        // False when no WebView could be acquired.
        return webView != null && webView.canGoBack();
    }

    /**
     * 是否需要拦截事件
     */
    private boolean disallowParentInterceptTouch = false;

    @SuppressLint("ClickableViewAccessibility")
    public void enableKeyboard(WebView webView, Activity mActivity) {
        // STATE_HIDDEN keeps the keyboard closed on entry, and ADJUST_RESIZE shrinks the window
        // when it opens so that focused page inputs stay visible.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置可获取
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        // 获取焦点
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setOnTouchListener((v, event) -> {
            if (disallowParentInterceptTouch){
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (v.getParent() != null){
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (v.getParent() != null){
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
            }
            // getAction also carries a pointer index, but for DOWN and UP it equals the masked
            // action, so these cases still match.
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    // Taking focus on touch lets HTML inputs in the page open the soft keyboard.
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                    break;
            }
            // Returning false lets the WebView still handle every touch itself.
            return false;
        });
    }

    /**
     * 手动填入url地址初始化布局数据
     */
    public void initData() {
        // Creates the AppApi once and registers it with the page on every call, including reloads
        // and setUrl. Does nothing when initView got no WebView.
        if (webView == null) return;
        if (appApi == null) {
            appApi = new AppApi();
        }
        // Registered with a null namespace; this runs again on each reload and on each setUrl.
        webView.addJavascriptObject(appApi, null);
        if (isImageUrl(url)) {
            // Image URLs are wrapped in a minimal black page that scales the image to the screen
            // width. htmlEncode escapes quotes and angle brackets so the URL cannot break out of
            // the src attribute.
            String html =
                    "<html><head>" +
                            "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\"/>" +
                            "<style>" +
                            "html,body{margin:0;padding:0;background:#000;height:100%;overflow:auto;}" +
                            "img{max-width:100%;height:auto;display:block;margin:0 auto;}" +
                            "</style></head><body><img src=\"" + TextUtils.htmlEncode(url) + "\"/></body></html>";
            // The base URL is null, so the page has no origin of its own and the image loads from
            // its absolute address.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url); // 普通 URL，原样加载
        }
    }

    /**
     * 懒加载
     */
    @Override
    public void lazyLoad() {
        // Offline only shows the error view; the rest still runs.
        if (!NetworkUtils.isConnected()) {
            showErrorUI();
        }
        if (webView != null) {
            webView.requestFocus();
        }
        // getViewLifecycleOwner requires the view to exist, and appApi is non-null only after
        // initData has run.
        if (webView != null && appApi != null) {
            BalanceRepository.getInstance().getWalletLiveData()
                    .observe(getViewLifecycleOwner(), balanceEntities -> {
                        CoinCodeBean coinCodeBean = new CoinCodeBean();
                        // An empty or null wallet list sends a CoinCodeBean with coinCode left
                        // unset; otherwise only the first entry's code is sent.
                        if (balanceEntities != null && !balanceEntities.isEmpty()) {
                            coinCodeBean.coinCode = ((BalanceEntity) balanceEntities.get(0)).getCoinCode();
                        }
                        String json = GsonUtils.toJson(coinCodeBean);
                        appApi.callbackJSFunction(webView, "onChangeCoinCode", json);
                    });
        }
    }

    //js 与 jsb 交互
    private void initApi() {
        // Reached only when initView acquired a WebView, so webView and appApi are non-null here.
        appApi.init(getActivity(), webView);
        if (parameters != null) {
            // A null map from the arguments is replaced by a new one, so AppApi always receives a
            // map that holds the app version.
            parameters.put(APP_VERSION_KEY, CommonUtils.getVersionName());
        } else {
            parameters = new HashMap<>();
            parameters.put(APP_VERSION_KEY, CommonUtils.getVersionName());
        }
        appApi.setParametersMap(parameters);
    }

    public void selectCallback(int requestCode, int resultCode, Intent data) {
        // Needs a non-null webView, so it must not be called after onDestroy or when no WebView
        // could be acquired.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The WebView gets the result first, then AppApi gets the same request and result codes.
        webView.onActivityResult(requestCode, resultCode, data);
        appApi.onActivityResult(getActivity(), webView, requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Tells the page it is hidden through the bridge and resets any zoom before the
            // fragment leaves the screen.
            appApi.visible(webView, "plaza", "hidden");
            webView.zoomOut();
            webView.getSettings().setDisplayZoomControls(false);//关闭自带的缩放控件
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Signals the page through the "visible" handler with no arguments each time the
            // fragment resumes.
            webView.callHandler("visible",new Object[0]);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the animation and drops its listeners so they do not fire after destruction.
        if (lottieAnimationView != null) {
            try {
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.removeAllAnimatorListeners();
            } catch (Throwable ignored) {}
        }
        if (webView != null) {
            try {
                ToolsKt.fixZoomLeak(webView);
                // Autofill exclusion is set only on API 26 and above, where this setting exists.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    webView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
                }
                // Any exception while handing the WebView back is printed and ignored, and the
                // finally block clears the field regardless.
                WebViewCacheHolder.INSTANCE.prepareWebView();
            }catch (Exception ignore){
                ignore.printStackTrace();
            }finally {
                // With webView null, the later null checks in onPause, onResume, canGoBack and
                // initData skip their work.
                webView = null;
            }
        }

        // Unregistered before super.onDestroy so no scan or live-switch events reach a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 扫描成功回调
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onScanResultEvent(Event.ScanResultEvent messageEvent) {
        appApi.onScanSuccess(webView, messageEvent.getResult());
    }

    /**
     * 获取切换直播返回
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLiveSwitchEvent(Event.LiveSwitchEvent messageEvent) {
        // Also delivered on a background thread; the result is passed straight to appApi together
        // with the current webView.
        appApi.onLiveSwitch(webView, messageEvent.getResult());
    }

    public void setUrl(String url) {
        // Reloads right away. The domain parameters that onCreate adds are not appended to a URL
        // set here.
        this.url = url;
        initData();
    }

    public boolean onKeyBack() {
        // Returns true when the back press was used for in-page history, and false when the host
        // should handle it.
        if (canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * 是否由子视图拦截点击事件
     */
    public void setDisallowParentInterceptTouch(boolean disallowParentInterceptTouch) {
        // Takes effect on the next touch, since the listener reads the field on every event.
        this.disallowParentInterceptTouch = disallowParentInterceptTouch;
    }

    public enum NestedWebPageType {
        PLAZA_WEB,
        VIP_WEB,
        ACTIVITY_WEB,
    }
}
