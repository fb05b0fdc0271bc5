/*
 * Callback interface for RobustWebView page events; each method has an empty default body, so
 * implementers override only the events they need.
 */
package com.lp.st.cache.webview

interface WebViewListener {

    fun onPageFinished(webView: RobustWebView, url: String){}

    fun onProgressChanged(webView: RobustWebView, progress: Int){}

    fun onReceivedTitle(webView: RobustWebView, title: String){}

}
