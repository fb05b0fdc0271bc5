/*
 * Binding adapters that load an HTML string into a WebView as UTF-8 text/html, either with no base
 * URL or with a bound one.
 */
package com.lp.st.base.binding.adapter

import android.webkit.WebView
import androidx.databinding.BindingAdapter

/**
 * desc   : BindingAdapter for WebView.
 */
object WebViewAdapter {

    @BindingAdapter("render")
    @JvmStatic
    fun loadHtml(webView: WebView?, html: String) {
        if (html.isNotEmpty()) {
            webView?.loadDataWithBaseURL(null,html,"text/html","UTF-8",null)
        }
    }

    @BindingAdapter("baseUrl", "data")
    @JvmStatic
    fun loadHtmlData(webView: WebView?, baseUrl: String, data: String) {
        // If either attribute is empty, nothing is loaded and the WebView keeps its current page.
        if (baseUrl.isNotEmpty() && data.isNotEmpty()) {
            webView?.loadDataWithBaseURL(baseUrl, data,"text/html","UTF-8",null)
        }
    }

}
