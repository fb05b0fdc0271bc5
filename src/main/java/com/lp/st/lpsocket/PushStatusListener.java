/*
 * WebSocket callback base class whose methods log by default. onOpen records the connection URL in
 * SocketLog, and onClosed or onFailure remove it again using the url remembered from onOpen.
 * Subclasses override the callbacks they need; an override that does not call super skips this
 * bookkeeping.
 */
package com.lp.st.lpsocket;

import android.text.TextUtils;

import com.lp.st.base.log.LogHelper;

import okhttp3.Response;

import okio.ByteString;

/**
 * WebSocket 状态回调，默认实现记录日志并统计当前长链接。
 */
public abstract class PushStatusListener {

    /**
     * Any exception while reading the request URL or recording it is printed and ignored, and url
     * keeps its previous value.
     */
    public void onOpen(final Response response) {
        LogHelper.t("push_tag").d("------onOpen------");
        try {
            url = response.request().url().toString();
            SocketLog.getInstance().add(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onMessage(final String text) {
        LogHelper.t("push_tag").d("------onMessage------: %s", text);
    }

    public void onMessage(final ByteString bytes) {
        LogHelper.t("push_tag").d("------onMessage------");
    }

    public void onClosing(final int code, final String reason) {
        LogHelper.t("push_tag").d("------onClosing------");
    }

    public void onClosed(final int code, final String reason) {
        LogHelper.t("push_tag").d("------onClosed------");
        if (!TextUtils.isEmpty(url)) {
            SocketLog.getInstance().remove(url);
        }
    }

    public void onFailure(final Throwable t, final Response response) {
        LogHelper.t("push_tag").d("------onFailure------");
        if (!TextUtils.isEmpty(url)) {
            SocketLog.getInstance().remove(url);
        }
    }

    public void onReconnect() {
        LogHelper.t("push_tag").d("------onReconnect------");
    }

    /**
     * Null until the first onOpen, so a close or failure before any open records nothing.
     */
    private String url;
}
