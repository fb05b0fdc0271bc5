package com.lp.st.base.utils.blankj;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.utils.MD5Util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Facts about the installed app: package, version, process name, plus the relaunch helper.
 */
public final class AppUtils {

    /** Same postfix as the request-header signature (see DefaultHttpProvider). */
    private static final String SIGN_POSTFIX = "global";

    private AppUtils() {
    }

    public static String getPackageName(Context context) {
        Context ctx = context != null ? context : AppManager.getsApplication();
        return ctx.getPackageName();
    }

    /**
     * versionName of the installed package, "" when it cannot be read.
     */
    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context != null ? context : AppManager.getsApplication());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionName() {
        return getVersion(AppManager.getsApplication());
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo(AppManager.getsApplication());
        if (info == null) return -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    public static String getAppName() {
        Application app = AppManager.getsApplication();
        try {
            PackageManager pm = app.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(app.getPackageName(), 0);
            CharSequence label = pm.getApplicationLabel(ai);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Name of the process this code runs in: Application.getProcessName on API 28+, otherwise the
     * running-process list, then /proc/self/cmdline.
     */
    public static String getCurProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) return name;
        }
        int pid = Process.myPid();
        Context ctx = context != null ? context : AppManager.getsApplication();
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == pid) return info.processName;
                }
            }
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String line = reader.readLine();
            if (line != null) return line.trim();
        } catch (Exception ignored) {
        }
        return ctx.getPackageName();
    }

    /**
     * Signature for URLs that carry the header values as query parameters: device-id, os-type,
     * timestamp and version joined as key=value&... in key order, followed by the postfix, then
     * MD5 (the same scheme the web view headers use).
     */
    public static String createSign(String timestamp) {
        Map<String, String> sorted = new TreeMap<>();
        sorted.put("device-id", DeviceUtils.getUniqueID());
        sorted.put("os-type", "2");
        sorted.put("timestamp", timestamp);
        sorted.put("version", getAppVersionName());
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sb.append(SIGN_POSTFIX);
        return MD5Util.getMd5(sb.toString());
    }

    /**
     * Restarts the app at its launcher activity with a fresh task; with isKillProcess the current
     * process ends afterwards so every singleton starts over.
     */
    public static void relaunchApp(boolean isKillProcess) {
        Application app = AppManager.getsApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
        if (isKillProcess) {
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
