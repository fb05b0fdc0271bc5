/*
 * Provides per-site strategies for WebView navigation. The ShouldOverrideUrl defaults return the
 * URL unchanged and decline to intercept a request, and the nested classes replace one default or
 * the other. FanyaDianJing cuts the fragment off URLs before they load. ObSport intercepts "paste"
 * links to copy an order number.
 */
package com.galvivio.zzcommon.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.galvivio.zzcommon.utils.CommonUtils

class ShouldOverrideUrlUtils {

    interface ShouldOverrideUrl {

        fun getOverrideUrl(webView: WebView?, url: String): String {
            return url
        }

        fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }
    }

    class FanyaDianJing : ShouldOverrideUrl {

        override fun getOverrideUrl(webView: WebView?, url: String): String {
            // drop everything from the first '#' on
            val sharpIdx = url.indexOfFirst { char -> char == '#' }.takeIf { it >= 0 }
            val loadUrl = url.substring(0, sharpIdx ?: url.length)
            return loadUrl
        }
    }

    class ObSport : ShouldOverrideUrl {

        override fun getOverrideUrl(view: WebView?, url: String): String {
            // This delegates to the interface default, so the URL passes through unchanged.
            return super.getOverrideUrl(view, url)
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            if (request?.url?.host == "paste" && request.url?.queryParameterNames?.any { it == "orderSN" } == true) {
                CommonUtils.copyString(request.url.getQueryParameter("orderSN"), "")
                return true
            }
            return super.shouldOverrideUrlLoading(webView, request)
        }
    }

}
