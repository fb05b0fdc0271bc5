/*
 * Binding adapters that load HTML strings into a WebView as UTF-8 text/html. Empty input is
 * skipped, so an empty binding leaves the current page in place.
 */
package com.galvivio.zzcommon.binding

import android.webkit.WebView
import androidx.databinding.BindingAdapter

object WebViewAdapter {
    /**
     * 加载HTML数据
     */
    @JvmStatic
    @BindingAdapter("render")
    fun loadHtml(webView: WebView?, html: String) {
        if (html.isNotEmpty()) webView?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    @JvmStatic
    @BindingAdapter("baseUrl", "data")
    fun loadHtmlData(webView: WebView?, baseUrl: String, data: String) {
        // Both values must be non-empty; if either is empty, nothing loads.
        if (baseUrl.isNotEmpty() && data.isNotEmpty()) {
            webView?.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", null)
        }
    }

}
