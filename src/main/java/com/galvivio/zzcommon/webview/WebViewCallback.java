/*
 * Base class for X5 (com.tencent.smtt) web chrome and web view client events, with each method
 * given an empty or fixed default so a subclass overrides only the events it needs. Title and
 * progress notices, file-chooser requests, custom views, page start and finish, and SSL errors all
 * arrive here.
 */
package com.galvivio.zzcommon.webview;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

public abstract class WebViewCallback {
    //------------------- WebChromeClient start -----------------

    /**
     * 获得web页面的标题
     *
     * @param title web页面的标题
     */
    public void onReceivedTitle(String title) {
    }

    /**
     * 获得web加载的进度
     * 加载完成的进度为100
     *
     * @param process web页面加载进度 0-100
     */
    public void onProgressChanged(int process) {
    }

    /**
     * Three openFileChooser overloads cover the argument shapes a caller may pass, and all of them
     * do nothing by default.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {

    }

    public void openFileChooser(ValueCallback<Uri> uploadFile) {

    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {

    }

    /**
     * Returns true by default although no chooser is opened, so a subclass that handles uploads
     * must override it and deliver the result to valueCallback.
     */
    public boolean onShowFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return true;
    }

    public void onShowCustomView(int requestedOrientation, IX5WebChromeClient.CustomViewCallback customViewCallback) {

    }

    public void onShowCustomView(IX5WebChromeClient.CustomViewCallback customViewCallback) {

    }


    //------------------- WebChromeClient end -----------------


    //------------------- WebViewClient start -----------------

    /**
     * 将要加载的Url地址回调到activity
     * 可以添加一些判断，如果页面跳转到特定的页面，则结束当前的Activity
     *
     * @param urlString 将要加载的url连接
     */
    public boolean shouldOverrideUrlLoading(String urlString) {
        // Defaults to true; a subclass overrides it to inspect urlString before deciding.
        return true;
    }

    public void onPageStarted(String urlString) {

    }

    public void onPageFinished(String urlString) {

    }

    public void onReceivedSslError(SslErrorHandler sslErrorHandler, SslError sslError) {
    }


    //------------------- WebViewClient end -----------------

}
