/*
 * Keeps three X5WebView instances, each built on the application context and configured once, for
 * reuse by different screens. init creates only the slots that are empty, so calling it again is
 * harmless. After releasePlazaWebView has destroyed and nulled the first slot, a later init
 * rebuilds that slot. Every getter returns null until init has run.
 */
package com.galvivio.zzcommon.webview

import android.content.Context
import android.view.ViewGroup

object WebViewPool {

    private var webView1: X5WebView? = null
    private var webView2: X5WebView? = null
    private var webView3: X5WebView? = null

    fun init(context: Context) {
        if (webView1 == null) {
            // Uses the application context so that pooled views never hold a reference to an
            // activity.
            webView1 = X5WebView(context.applicationContext).also {
                initWebView(it)
            }
        }
        if (webView2 == null) {
            webView2 = X5WebView(context.applicationContext).also {
                initWebView(it)
            }
        }
        if (webView3 == null) {
            webView3 = X5WebView(context.applicationContext).also {
                initWebView(it)
            }
        }
    }

    /**
     * Slot mapping: webView1 serves the plaza, webView2 the web activity, and webView3 the VIP
     * screen.
     */
    val webViewPlaza: X5WebView?
        get() = webView1

    val webViewVip: X5WebView?
        get() = webView3

    val webViewWebActivity: X5WebView?
        get() = webView2

    private fun initWebView(x5WebView: X5WebView) {
        x5WebView.settings.setBuiltInZoomControls(true)
        x5WebView.setHorizontalScrollBarEnabled(false)
        x5WebView.setVerticalScrollBarEnabled(false)
        x5WebView.clearCache(true)
    }

    fun releasePlazaWebView() {
        // The page is blanked and cleared and the view is detached from its parent before destroy,
        // after which the slot is emptied.
        webView1?.let { webView ->
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.clearCache(true)
            webView.removeAllViews()
            webView.setWebChromeClient(null)
            (webView.parent as? ViewGroup)?.removeView(webView1)
            webView.destroy()
        }
        webView1 = null
    }
}
