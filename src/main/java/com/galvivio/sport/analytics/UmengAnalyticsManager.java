/*
 * Starts Umeng analytics only in the process whose name matches a fixed string, so other processes
 * of the app skip it. preInit and init both pass the channel from getChannel, and init does its
 * setup once per process behind a static flag.
 */
package com.galvivio.sport.analytics;

import android.app.Application;
import android.text.TextUtils;

import com.lp.st.base.utils.blankj.AppUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.galvivio.sport.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public final class UmengAnalyticsManager {
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    /**
     * Set before any SDK call in init, so a second init in the same process returns at once;
     * preInit neither reads nor sets it.
     */
    private static volatile boolean initialized;

    private UmengAnalyticsManager() {
    }

    public static void preInit(Application application) {
        if (!isMainProcess(application)) {
            return;
        }
        UMConfigure.preInit(application, APP_KEY, getChannel(application));
    }

    public static void init(Application application) {
        if (!isMainProcess(application) || initialized) {
            return;
        }
        initialized = true;
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
        UMConfigure.init(application, APP_KEY, getChannel(application), 1, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setScenarioType(application, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * Prefers the Walle channel stored in the APK, trimmed; otherwise maps the sport_channel
     * integer, so 2 gives "vn", 9 gives "intl" and any other value "cn". A channel made only of
     * spaces passes the empty check and comes back as an empty string.
     */
    private static String getChannel(Application application) {
        String channel = WalleChannelReader.getChannel(application);
        if (!TextUtils.isEmpty(channel)) {
            return channel.trim();
        }
        int sportChannel = application.getResources().getInteger(R.integer.sport_channel);
        if (sportChannel == 2) {
            return "vn";
        }
        if (sportChannel == 9) {
            return "intl";
        }
        return "cn";
    }

    private static boolean isMainProcess(Application application) {
        return TextUtils.equals(AppUtils.getCurProcessName(application), "com.venviweiqdazas.sport");
    }
}
