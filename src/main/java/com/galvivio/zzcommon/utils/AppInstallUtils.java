package com.galvivio.zzcommon.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class AppInstallUtils {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * From Android 7 the file is shared through the app's FileProvider (authority
     * "<package>.FileProvider", which covers the download and external-files folders); before
     * that a plain file URI is used. Nothing happens without an activity or an existing file.
     */
    public static void installApk(Activity activity, File apkFile) {
        if (activity == null || apkFile == null || !apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        activity.startActivity(intent);
    }
}
