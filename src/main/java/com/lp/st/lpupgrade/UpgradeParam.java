/*
 * Mutable settings for the upgrade flow, held statically as UpgradeProcessor.upgradeParam and read
 * by UpgradeConfig's checks and by UpgradeDialogFragment. It carries identity fields, URLs, dialog
 * layout ids, text and styling resources, callbacks and an HTTP provider. That provider builds
 * request headers from this object's field values at the time buildHeaders runs.
 */
package com.lp.st.lpupgrade;

import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentManager;

import com.lp.st.base.R;
import com.lp.st.base.core.BaseConfig;
import com.lp.st.base.net.IHttpProvider;
import com.lp.st.base.net.provider.DefaultHttpProvider;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class UpgradeParam implements Serializable {


    //APP 端类型
    public int appType = -1;
    public String version;//app版本号
    public String seoId;
    public String baseUrl;//后台获取下载地址
    public String downloadH5;//H5下载地址

    public int applicationId = -1;

    public String username = "";

    public int icon = R.mipmap.ic_launcher;

    @ColorRes
    public int themeColor = R.color.colorAccent;//弹窗主题色

    //升级弹窗顶部图片
    public int dialogTopIc = R.drawable.ic_default_empty;

    /**
     * A value of 0 keeps the layout's own text color in the dialog.
     */
    public int linkColor;
    public int customerTextColor;
    public int hintTextColor;
    public int downloadTextColor;

    //apk 保存路径
    public String saveAPKPath;
    /**
     * Evaluated once, when the object is created, from the build environment constant.
     */
    public boolean isDebug = BaseConfig.APK_ENV == 104;
    /**
     * Defaults to the result's own canShow; assign another strategy to replace that check.
     */
    public IDiagshowStrategy diagshowStrategy = UpgradeResult::canShow;


    public boolean isUpdate;

    /**
     * When this is non-null, the dialog shows the content as plain text in this TextView instead
     * of the WebView, reparenting the same instance each time.
     */
    public TextView viewContent = null;//手写内容

    public int versionId;
    public String token;
    public String uid;
    public String language;
    public UpgradeDialogIdConfig upgradeDialogIdConfig = UpgradeDialogIdConfig.Companion.create();
    public UpgradeTextConfig upgradeTextConfig = UpgradeTextConfig.Companion.create();
    /**
     * A weak reference so the long-lived param does not keep a FragmentManager alive.
     */
    public WeakReference<FragmentManager> fragmentManager;
    public UpgradeCallback upgradeCallback;
    public Runnable customerCommand;
    public int btnRadio;
    @ColorInt
    public int progressColor;
    @DrawableRes
    public int cancleBgDrawableSrc;
    @ColorInt
    public int cancleBgSrc;
    @DrawableRes
    public int contentBgSrc;
    @ColorInt
    public int progressbgColor;


    public int customerDrawable;

    /**
     * app-type is always sent, versionId only when nonzero, token only when non-empty, and uid and
     * language whenever non-null. For example, appType 2 with versionId 0 and token, uid and
     * language null yields only app-type: 2.
     */
    public IHttpProvider httpProvider = new DefaultHttpProvider() {
        @Override
        public void buildHeaders(@NotNull Map<String, String> headers) {
            headers.put("app-type", String.valueOf(appType));
            if (versionId != 0) {
                headers.put("versionId", String.valueOf(versionId));
            }
            if (token != null && !token.isEmpty()) {
                headers.put("token", token);
            }
            if (uid != null) {
                headers.put("uid", uid);
            }
            if (language != null) {
                headers.put("language", language);
            }
        }
    };
}
