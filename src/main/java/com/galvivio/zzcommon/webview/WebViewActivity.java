/*
 * Hosts a WebViewFragment inside a title-bar layout and configures both from a WVActivityParams
 * parcel. The static start helpers build that parcel and launch the activity, and onCreate then
 * calls initParams. initParams reads the url, titles and flags, may build a WVCommand by class
 * name, sets up a share button for the activity-list entry, adds or reuses the fragment and lays
 * out the title bar last. Back presses and activity results are passed on to the fragment, and
 * onDestroy releases the command and the share helper.
 */
package com.galvivio.zzcommon.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lp.st.base.activity.BaseActivity;
import com.lp.st.base.log.LogHelper;
import com.lp.st.base.utils.FragmentController;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.ToastUtils;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.source.userinfo.model.ShareConfig;
import com.galvivio.zzcommon.webview.bean.JumpEntry;

import java.util.HashMap;

public class WebViewActivity extends BaseActivity {
    /**
     * Key of the parcel in the intent extras; every start method and initParams must use this same
     * key.
     */
    public static final String WVACTIVITYPRAMAS = "wvactivitypramas";

    String url = "";
    String title ="";
    String secondTitle = "";
    /**
     * These defaults hold only when the intent has no params; initParams overwrites each of them
     * from the parcel.
     */
    boolean needNavigator = true;
    boolean forceClose = false;
    private TextView tvTitleView;
    private WVCommand command;
    private WebViewFragment fFragment;
    /**
     * Built in initParams only for a logged-in activity-list entry with sharing enabled, or lazily
     * on the first dialog show; onDestroy destroys it and sets it to null.
     */
    private ActivityShareDialogHelper activityShareDialogHelper;


    public static void start(Context context, String url) {
        start(context, url, "");
    }

    public static void start(Context context,String url, String title){
        start(context, url, title, "");
    }


    /**
     * The navigator bar is requested only when title is non-empty, so start(context, url) passes
     * an empty title and setUpTitleBar hides the bar and drops the top margin.
     */
    public static void start(Context context, String url, String title, String secondTitle) {
        WVActivityParams wvActivityParams = new WVActivityParams.Builder()
                .url(url)
                .centerTitile(title)
                .needNavigator(!TextUtils.isEmpty(title))
                .rightTitile(secondTitle)
                .build();

        start(context, wvActivityParams);
    }

    public static void start(Context context,WVActivityParams wvActivityParams){
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable(WVACTIVITYPRAMAS, wvActivityParams);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }


    public static void startActivityForResult(Activity activity, WVActivityParams wvActivityParams,int requestCode) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable(WVACTIVITYPRAMAS, wvActivityParams);
        intent.putExtras(mBundle);
        activity.startActivityForResult(intent,requestCode);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_new);
        // initParams needs this layout in place, because it looks up share_icon, container_content
        // and the title views.
        initParams();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either may be null, for params with no class name or when sharing was not set up.
        if (command != null) {
            command.clear();
        }
        if (activityShareDialogHelper != null) {
            activityShareDialogHelper.destroy();
            activityShareDialogHelper = null;
        }
    }

    /**
     * Applies only when no center title came from the params, so a title given at launch is never
     * replaced by later calls.
     */
    public void setTitle(String title){
        if (TextUtils.isEmpty(this.title)){
            tvTitleView = (TextView)findViewById(R.id.tv_title);
            tvTitleView.setText(title);
        }
    }

    public void initParams(){
        Bundle bundle = getIntent().getExtras();
        if (bundle == null){
            return;
        }
        JumpEntry jumpEntry = null;
        WVActivityParams wvActivityParams = bundle.getParcelable(WVACTIVITYPRAMAS);
        if (wvActivityParams!= null){
            url = wvActivityParams.getUrl();
            LogHelper.d("X5WebView",url);
            title = wvActivityParams.getCenterTitle();
            secondTitle = wvActivityParams.getRightTitle();
            needNavigator = wvActivityParams.isNeedNavigator();
            forceClose = wvActivityParams.isForceClose();
            jumpEntry = wvActivityParams.getJumpEntry();
            String clazzName = wvActivityParams.getClazzName();
            // Without a class name no command is built, so the right title gets no click handler.
            if (!TextUtils.isEmpty(clazzName)){
                 buildCommand(clazzName, wvActivityParams.getCommandType());
            }

        }
        if (TextUtils.isEmpty(url)) {
            finish();
        }
        // The fragment receives jumpEntry as the string form of its value.
        HashMap<String, Object> params = getParameters();
        if (jumpEntry != null) {
            params.put("jumpEntry", String.valueOf(jumpEntry.getValue()));
            // Sharing is set up only for the activity-list entry with extra params, which are
            // parsed as ShareConfig JSON; the icon shows only for a logged-in user with
            // shareEnabled equal to 1, and is hidden otherwise.
            if (jumpEntry.equals(JumpEntry.ACTIVITY_LIST_PROCESS) && !TextUtils.isEmpty(wvActivityParams.getExtraParams())) {
                ShareConfig shareConfig = GsonUtils.fromJson(wvActivityParams.getExtraParams(), ShareConfig.class);
                if (LoginHelper.getInstance().isLogin() && shareConfig.getShareEnabled() == 1) {
                    activityShareDialogHelper = new ActivityShareDialogHelper(this, shareConfig);
                    activityShareDialogHelper.prepare();
                    View shareButton = findViewById(R.id.share_icon);
                    shareButton.setVisibility(View.VISIBLE);
                    shareButton.setOnClickListener(v -> animateShareClick(v, shareConfig));
                } else {
                    findViewById(R.id.share_icon).setVisibility(View.GONE);
                }
            }
        }
        // A fragment already in the container, as after the system recreates the activity, is
        // reused so a second one is not added on top.
        fFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container_content);
        if (fFragment == null) {
            fFragment = WebViewFragment.newInstance(url, params, "from_web_activity");
            FragmentController.add(getSupportFragmentManager(), fFragment, R.id.container_content, false);
        }
        setUpTitleBar(title,secondTitle,needNavigator);
    }

    private void animateShareClick(View shareButton, ShareConfig shareConfig) {
        // Disabling the button drops taps while the animation runs: a 90 ms shrink to 0.78 with a
        // -10 degree tilt, then a 180 ms overshoot back, so the button is enabled again and the
        // dialog opens about 270 ms after the tap.
        if (!shareButton.isEnabled()) {
            return;
        }
        shareButton.setEnabled(false);
        shareButton.animate().cancel();
        shareButton.animate()
                .scaleX(0.78F)
                .scaleY(0.78F)
                .rotation(-10F)
                .setDuration(90L)
                .withEndAction(() ->
                        shareButton.animate()
                                .scaleX(1F)
                                .scaleY(1F)
                                .rotation(0F)
                                .setDuration(180L)
                                .setInterpolator(new OvershootInterpolator(1.8f))
                                .withEndAction(() -> {
                                    shareButton.setEnabled(true);
                                    showActivityShareDialog(shareConfig);
                                })
                                .start()
                )
                .start();
    }

    private void showActivityShareDialog(ShareConfig shareConfig) {
        // Fallback for when the helper was not built in initParams or has been released.
        if (activityShareDialogHelper == null) {
            activityShareDialogHelper = new ActivityShareDialogHelper(this, shareConfig);
            activityShareDialogHelper.prepare();
        }
        activityShareDialogHelper.show();
    }

    /**
     * Reflection needs clazzEntry to name a WVCommand with a public no-arg constructor; on any
     * failure the message is toasted and command stays null, which the later null checks skip.
     */
    private void buildCommand(String clazzEntry, int commandID) {
        try {
            command = (WVCommand) Class.forName(clazzEntry).newInstance();
            command.commandType = commandID;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
        }
    }


    /**
     * Returns a new empty map on each call; initParams adds the jumpEntry key to it.
     */
    private HashMap<String, Object> getParameters() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        return params;
    }

    private void setUpTitleBar(String title, String secondTitle , boolean hasNavigator){
        // fFragment must be set before this runs, which initParams ensures by calling it last;
        // with no navigator the bar is hidden, the content moves to the top and the fragment shows
        // its progress, with no back, right-title or command wiring.
        if (!hasNavigator){
            findViewById(R.id.title_view).setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams p= (ViewGroup.MarginLayoutParams) findViewById(R.id.container_content).getLayoutParams();
            p.topMargin = 0;
            fFragment.setProgressVisible(true);
            return;
        }

        TextView sView = (TextView) findViewById(R.id.tvRight);
        if (!TextUtils.isEmpty(title)){
            tvTitleView = (TextView)findViewById(R.id.tv_title);
            tvTitleView.setText(title);
        }

        findViewById(R.id.tv_back).setOnClickListener((View view) -> {
            onBackPressed();
        });

        if (!TextUtils.isEmpty(secondTitle)){
            //设置二级标题
            sView.setText(secondTitle);
        }
        // init runs before any listener is attached, and only a RIGHT_CLICK command reacts to taps
        // on the right title.
        if (command != null) {
            command.init(this);
        }
        if (command != null && command.commandType == WVCommand.COMMAND.RIGHT_CLICK) {
            sView.setOnClickListener((View view) -> {
                command.execute(this);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to the fragment.
        fFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // forceClose closes at once; otherwise onKeyBack returning true means the fragment took
        // the press, and only false falls through to the default back handling.
        if (forceClose) {
            finish();
        }else if (fFragment.onKeyBack()) {
        } else {
            super.onBackPressed();
        }
    }
}
