/*
 * Base for objects exposed to a DWebView's JavaScript: it has an empty namespace and empty
 * lifecycle hooks for init, activity results and destruction, which subclasses such as AppApi
 * override.
 */
package com.galvivio.zzcommon.webview.api;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.lp.st.base.jsbridge.DWebView;

@Keep
public class BaseJsApi {
    public String nameSpace = "";

    //在WebView销毁时调用
    public void onDestroy(Activity activity, DWebView DWebView) {
    }

    //在WebView初始化完成调用
    public void init(Activity activity, Object webView) {
    }

    public void onActivityResult(Activity activity, Object webView, int requestCode, int resultCode, @Nullable Intent data) {

    }
}
