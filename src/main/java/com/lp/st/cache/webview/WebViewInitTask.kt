/*
 * Initializes the WebView cache holder, then the intercept-request proxy, from one Application.
 */
package com.lp.st.cache.webview

import android.app.Application

object WebViewInitTask {

    fun init(application: Application) {
        WebViewCacheHolder.init(application)
        WebViewInterceptRequestProxy.init(application)
    }

}
