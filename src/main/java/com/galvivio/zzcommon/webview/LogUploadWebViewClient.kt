/*
 * Logs WebView page starts and main-frame load failures under the "_webview" tag, labelled with
 * the name passed to the constructor. Every override calls super first, so loading behaviour stays
 * the default. shouldOverrideUrlLoading records the URL the WebView showed before its first
 * overridden navigation, and onPageStarted appends it to each later log line. Subclasses that
 * override shouldOverrideUrlLoading must call super, or originalUrl is never recorded.
 */
package com.galvivio.zzcommon.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.lp.st.base.log.LogHelper

open class LogUploadWebViewClient(private val originalClassName: String?) : WebViewClient() {

    /**
     * Only the String overload of shouldOverrideUrlLoading sets this. It stays null until that
     * overload runs and is never reset.
     */
    private var originalUrl: String? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The ", originalUrl = ..." suffix is omitted while originalUrl is null.
        LogHelper.t("_webview").i("onPageStarted: $originalClassName: $url${originalUrl?.let { ", originalUrl = $originalUrl" } ?: ""}")
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // This older callback logs every error it receives, with no main-frame filter.
        LogHelper.t("_webview").e("onReceivedError old: $originalClassName, $errorCode, $description, $failingUrl")
    }

    @RequiresApi(24)
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Failures of sub-resources such as images or scripts are skipped, so only the main
        // document's HTTP errors are logged.
        if (request?.isForMainFrame == true) {
            LogHelper.t("_webview").e(
                """
                    onReceivedHttpError: $originalClassName, ${errorResponse?.statusCode}, ${errorResponse?.reasonPhrase}
                    ${request?.method}, isRedirect = ${request?.isRedirect}, ${request?.url}
                    Headers: ${request?.requestHeaders}
                """.trimIndent()
            )
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Captures the page the user was on before the first overridden navigation, and later
        // navigations leave it unchanged.
        if (originalUrl == null) originalUrl = view?.url
        return super.shouldOverrideUrlLoading(view, url)
    }

    @RequiresApi(23)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Uses the same main-frame filter as the HTTP error callback.
        if (request?.isForMainFrame == true) {
            LogHelper.t("_webview").e(
                """
                    onReceivedError: $originalClassName, ${error?.errorCode}, ${error?.description},
                    ${request?.method}, ${request?.url},
                    Headers: ${request?.requestHeaders}
                """.trimIndent()
            )
        }
    }
}
