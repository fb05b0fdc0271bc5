/*
 * Applies the same logging scheme as LogUploadWebViewClient, but each message is prefixed "X5".
 * Both error callbacks filter to the main frame and add the isRedirect flag. The deprecated
 * errorCode-based onReceivedError is not overridden, so errors delivered only through that older
 * callback are not logged here. originalUrl is captured once by shouldOverrideUrlLoading and
 * appended to page-start lines, so subclasses must call super to keep it recorded.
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

open class X5LogUploadWebViewClient(private val originalClassName: String?) : WebViewClient() {

    /**
     * Set on the first call to the String overload of shouldOverrideUrlLoading and never cleared,
     * so it keeps the very first origin page.
     */
    private var originalUrl: String? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The suffix is empty until originalUrl has been captured.
        LogHelper.t("_webview").i("X5 onPageStarted: $originalClassName: $url${originalUrl?.let { ", originalUrl = $originalUrl" } ?: ""}")
    }

    @RequiresApi(24)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures are logged. Unlike the non-X5 client, this message also
        // includes isRedirect.
        if (request?.isForMainFrame == true) {
            LogHelper.t("_webview").e(
                """
                    X5 onReceivedError: $originalClassName, ${error?.errorCode}, ${error?.description},
                    ${request?.method}, isRedirect = ${request?.isRedirect}, ${request?.url},
                    Headers: ${request?.requestHeaders}
                """.trimIndent()
            )
        }
    }

    @RequiresApi(24)
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Skips sub-resource HTTP errors and logs the status code, reason phrase, method, redirect
        // flag, URL and request headers.
        if (request?.isForMainFrame == true) {
            LogHelper.t("_webview").e(
                """
                    X5 onReceivedHttpError: $originalClassName, ${errorResponse?.statusCode}, ${errorResponse?.reasonPhrase},
                    ${request?.method}, isRedirect = ${request?.isRedirect}, ${request?.url},
                    Headers: ${request?.requestHeaders}
                """.trimIndent()
            )
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Records the current URL only on the first overridden navigation, then defers to the
        // default decision.
        if (originalUrl == null) originalUrl = view?.url
        return super.shouldOverrideUrlLoading(view, url)
    }

}
