package com.lp.st.cache.webview

import android.content.Context
import com.galvivio.zzcommon.webview.X5WebView

/**
 * The WebView WebViewCacheHolder hands out: an X5WebView that is destroyed once only. recycle
 * marks it released before tearing it down, so a page that still holds it can check
 * isReleasedExternally, and a second destroy is ignored.
 */
class RobustWebView(context: Context) : X5WebView(context) {

    @Volatile
    var isReleasedExternally: Boolean = false
        private set

    private var destroyed = false

    fun markReleasedExternally() {
        isReleasedExternally = true
    }

    override fun destroy() {
        if (destroyed) return
        destroyed = true
        super.destroy()
    }
}
