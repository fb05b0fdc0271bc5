/*
 * Launches WebViewActivity with AndroidBug5497Workaround added, which the class note ties to input
 * fields hidden by the soft keyboard; all param handling is inherited.
 */
package com.galvivio.zzcommon.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * @description 解决 webview 因输入框 被输入法挡住的问题
 */
public class WebViewFixAndroidBug5497Activity extends WebViewActivity {

    /**
     * Static methods are not overridden, so callers must use this start; WebViewActivity.start
     * launches the parent class instead.
     */
    public static void start(Context context,WVActivityParams wvActivityParams){
        Intent intent = new Intent(context, WebViewFixAndroidBug5497Activity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable(WVACTIVITYPRAMAS, wvActivityParams);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the parent's content view and fragment already exist.
        AndroidBug5497Workaround.assistActivity(this);
    }
}
