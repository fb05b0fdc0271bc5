/*
 * Empty final class in the webview cache package; it declares no members.
 */
package com.lp.st.cache.webview;

public final class WebViewCacheUtils {
}
