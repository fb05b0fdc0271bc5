/*
 * Hosts a game page in an X5WebView that is created at runtime, loading either a URL or raw HTML
 * taken from the launching Intent. onCreate reads both extras into fields, wires listeners in
 * initViewObservable, then initParams checks the channel ID, builds the web view with per-channel
 * URL override rules and calls loadUrlOrHtml. When the balance view reports a coin change,
 * getGameLink fetches a new link and stores it as URL or HTML in both the fields and the Intent
 * before reloading. Orientation changes show or hide the toolbar and system bars, and onDestroy
 * tears the web view down.
 */
package com.galvivio.zzentertainment.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lp.st.base.activity.VMBaseActivity;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.utils.ResourceUtils;
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository;
import com.galvivio.zzcommon.utils.NewbieGuideManager;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzcommon.webview.ShouldOverrideUrlUtils;
import com.galvivio.zzcommon.webview.X5WebView;
import com.galvivio.zzentertainment.BR;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.databinding.GameWebviewActivityBinding;
import com.galvivio.zzentertainment.vm.GameWebViewModel;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏页面
 */
public class GameWebViewActivity extends VMBaseActivity<GameWebviewActivityBinding, GameWebViewModel> {

    /**
     * Intent extra keys written by start and startByHtml and read back by onCreate, initParams,
     * initViewObservable and getGameLink, so any key change must stay consistent across all of
     * them.
     */
    public static final String GAME_URL = "game_url";
    public static final String GAME_HTML = "game_html";
    public static final String GAME_TITLE = "game_title";
    public static final String GAME_CHANNEL_ID = "GAME_CHANNEL_ID";
    public static final String GAME_ID = "GAME_ID";
    public static final String GAME_TYPE = "GAME_TYPE";
    public static final String GAME_SUPPORTBACK = "SupportBack";

    /**
     * Read from the Intent with -1 as the missing marker; it picks the URL override rules and is
     * passed to the balance view.
     */
    private int channelID;
    /**
     * Created once in initParams; it stays null when initParams exits early and is reset to null
     * in onDestroy, which is why callers check it for null.
     */
    private X5WebView x5WebView;
    /**
     * loadUrlOrHtml tries gameUrl first and falls back to gameHtml, so gameUrl must be cleared for
     * HTML content to be shown.
     */
    private String gameUrl;
    private String gameHtml;


    // 添加针对游戏的Override地址处理规则
    private void addOverrideUrlRules() {
        // Channel 50 gets the ObSport rule, 26 gets FanyaDianJing, and any other channel gets an
        // empty list; x5WebView must already exist because the client is set on it here.
        List<ShouldOverrideUrlUtils.ShouldOverrideUrl> shouldOverrideUrls = new ArrayList<>();
        switch (channelID) {
            case 50:
                shouldOverrideUrls.add(new ShouldOverrideUrlUtils.ObSport());
                break;
            case 26:
                shouldOverrideUrls.add(new ShouldOverrideUrlUtils.FanyaDianJing());
        }
        x5WebView.setWebViewClient(
                new X5WebView.InnerWebViewClient(x5WebView, getClass().getSimpleName())
                        .setShouldOverrideUrlList(shouldOverrideUrls)
        );
    }

    private void getGameLink(String id, String gameType) {
        // The dialog is hidden in doFinally on both success and error, and AutoDispose binds the
        // subscription to this activity's lifecycle.
        showLoadingDialog();
        EntertainmentRepository.gameList(id, gameType)
                .doFinally(this::hideLoadingDialog)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                        baseResponse -> {
                            String tempGameUrl = baseResponse.getData();
                            // With no link in the response, the current content is reloaded
                            // unchanged and the response message is shown as an error.
                            if (tempGameUrl == null) {
                                loadUrlOrHtml();
                                ZZToastAlertUtil.showError(AppManager.currentActivity(),
                                        baseResponse.getMessage());
                                return;
                            }
                            if (tempGameUrl.startsWith("http")) {
                                getIntent().putExtra(GAME_URL, tempGameUrl);
                                gameUrl = tempGameUrl;
                            } else {
                                getIntent().putExtra(GAME_HTML, tempGameUrl);
                                // Removing the URL extra and nulling gameUrl makes loadUrlOrHtml
                                // fall through to the HTML branch, since it checks gameUrl first.
                                getIntent().removeExtra(GAME_URL);
                                gameHtml = tempGameUrl;
                                gameUrl = null;
                            }
                            loadUrlOrHtml();
                        },
                        throwable ->
                                ZZToastAlertUtil.showError(AppManager.currentActivity(),
                                        throwable.getMessage())
                );
    }

    /**
     * 隐藏系统UI
     */
    private void hideSystemBars(boolean hide) {
        WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        // When no controller is available the system bars are left as they are.
        if (windowInsetsController == null) {
            return;
        }
        windowInsetsController.setSystemBarsBehavior(2);
        if (hide) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    private void loadUrlOrHtml() {
        // A null or empty URL selects the HTML branch; for example, a page opened through
        // startByHtml has no GAME_URL extra, so gameUrl is null here.
        if (!TextUtils.isEmpty(gameUrl)) {
            x5WebView.loadUrl(gameUrl);
        } else {
            X5WebView.setHtmlData(x5WebView, null, gameHtml);
        }
    }

    public static void start(Context context, String url, String title, int channelID, String gameID, String gameType, boolean supportBack) {
        // Does nothing unless the context is an Activity, so an application context starts no
        // page.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, GameWebViewActivity.class);
            intent.putExtra(GAME_URL, url);
            intent.putExtra(GAME_TITLE, title);
            intent.putExtra(GAME_CHANNEL_ID, channelID);
            intent.putExtra(GAME_ID, gameID);
            intent.putExtra(GAME_TYPE, gameType);
            intent.putExtra(GAME_SUPPORTBACK, supportBack);
            context.startActivity(intent);
        }
    }

    public static void startByHtml(Context context, String html, String title,
                                   int channelID, String gameID, String gameType, boolean supportBack) {
        // Same extras as start, but with GAME_HTML instead of GAME_URL.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, GameWebViewActivity.class);
            intent.putExtra(GAME_HTML, html);
            intent.putExtra(GAME_TITLE, title);
            intent.putExtra(GAME_CHANNEL_ID, channelID);
            intent.putExtra(GAME_ID, gameID);
            intent.putExtra(GAME_TYPE, gameType);
            intent.putExtra(GAME_SUPPORTBACK, supportBack);
            context.startActivity(intent);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public void enableKeyboard(final WebView mWebView, Activity mActivity) {
        // The window resizes for the keyboard, which starts hidden; the web view is made focusable
        // so input fields in the page can take text.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        mWebView.requestFocus(View.FOCUS_DOWN);
        // Refocuses the web view on touch down and up, and returns false so the touch is still
        // handled normally by the web view.
        mWebView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                    break;
            }
            return false;
        });
    }

    @Override
    public int getContentViewLayout(Bundle savedInstanceState) {
        return R.layout.game_webview_activity;
    }


    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public GameWebViewModel getViewModel() {
        return createViewModel(GameWebViewModel.class);
    }

    public void initParams() {
        // The title goes to the view model first, so it is set even when the channel check below
        // finishes the activity.
        viewModel.initParams(getIntent().getStringExtra(GAME_TITLE));

        channelID = getIntent().getIntExtra(GAME_CHANNEL_ID, -1);
        // A missing channel finishes the activity and returns before the web view is built,
        // leaving x5WebView null.
        if (channelID == -1) {
            finish();
            ZZToastAlertUtil.showError(this,
                    ResourceUtils.getString(R.string.entertainment_toast_game_id_not_found));
            return;
        }

        binding.balanceView.setChannelID(channelID);
        // 创建X5WebView并加入容器
        if (x5WebView == null) {
            FrameLayout frameLayout = findViewById(R.id.fl_content_webview);
            x5WebView = new X5WebView(this);
            addOverrideUrlRules();
            frameLayout.addView(x5WebView, 0);
            // 添加回调
            x5WebView.setProgressCallBack(viewModel.initCallBack());
        }
        loadUrlOrHtml();
    }

    public void initViewObservable() {
        // These two buttons only hide or restore the toolbar; the system bars are not touched.
        binding.ivFullScreen.setOnClickListener(v -> {
            binding.toolbarContainer.setVisibility(View.GONE);
            binding.ivNoFullScreen.setVisibility(View.VISIBLE);
        });
        binding.ivNoFullScreen.setOnClickListener(v -> {
            binding.toolbarContainer.setVisibility(View.VISIBLE);
            binding.ivNoFullScreen.setVisibility(View.GONE);
        });

        // Retry reloads from the fields, which getGameLink may have updated.
        binding.statusLayout.setOnRetryListener(v -> loadUrlOrHtml());
        binding.balanceView.addEntertainmentChangeCoinListener(() -> {
            // A coin change refetches the game link using the GAME_ID and GAME_TYPE extras; the
            // lambda returns null because the listener expects a return value.
            getGameLink(getIntent().getStringExtra(GAME_ID), getIntent().getStringExtra(GAME_TYPE));
            return null;
        });
        // The back button is shown when the extra is absent, since the default is true.
        boolean supportBack = getIntent().getBooleanExtra(GAME_SUPPORTBACK, true);
        binding.ivBack.setVisibility(supportBack ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The starting orientation does not trigger onConfigurationChanged, so landscape state is
        // applied here as well.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.toolbarContainer.setVisibility(View.GONE);
            hideSystemBars(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the web view after the base handling.
        x5WebView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's history first; the activity closes only when there is
        // no page to go back to.
        if (x5WebView != null && x5WebView.canGoBack()) {
            x5WebView.goBack();  // goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed();
            finishAfterTransition();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the toolbar, the restore button and the system bars; portrait shows the
        // toolbar and bars; other orientations change nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.toolbarContainer.setVisibility(View.GONE);
            binding.ivNoFullScreen.setVisibility(View.GONE);
            hideSystemBars(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.toolbarContainer.setVisibility(View.VISIBLE);
            hideSystemBars(false);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNewUi();
        // Both extras are read before initParams because loadUrlOrHtml depends on them.
        gameUrl = getIntent().getStringExtra(GAME_URL);
        gameHtml = getIntent().getStringExtra(GAME_HTML);
        initViewObservable();
        initParams();
        // x5WebView is null here when initParams finished early for a missing channel.
        if (x5WebView != null) {
            enableKeyboard(x5WebView, this);
        }
       NewbieGuideManager.Companion.getInstance().showGuideGameFullScreen(this,binding.ivFullScreen);


    }

    @Override
    protected void onDestroy() {
        if (x5WebView != null) {
            try {
                // Stops loading, blanks the page, clears history and cache, and detaches the
                // callbacks before destroy. Exceptions are only printed, and the finally block
                // nulls the field either way.
                x5WebView.stopLoading();
                x5WebView.loadUrl("about:blank");
                x5WebView.clearHistory();
                x5WebView.clearCache(true);
                x5WebView.removeAllViews();
                x5WebView.setProgressCallBack(null);
                x5WebView.setWebChromeClient(null);
                x5WebView.setWebViewClient(null);
                x5WebView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                x5WebView = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up action goes through the same web-history-first back logic.
        onBackPressed();
        return true;
    }


    public void setNewUi() {
        // Applies the top background, white tint to the back and close icons and title, and sets
        // setHomeTop(true) on the balance view.
        binding.toolbarContainer.setBackgroundResource(R.drawable.ic_common_top_bg);
        binding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.color_FFFFFF)));
        binding.ivClose.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.color_FFFFFF)));
        binding.toolbarTitle.setTextColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
        binding.balanceView.setHomeTop( true);
    }


}
