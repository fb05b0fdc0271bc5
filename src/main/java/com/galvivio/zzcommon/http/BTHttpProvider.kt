/*
 * Registers an HTTP provider for the BTI base URL with STHttp and hands out API instances bound to
 * that URL. getApi registers the provider through the lazy instance on first use, then fetches the
 * API under the shared BTI_URL key. checkUrlChange re-points STHttp and BTI_URL when a url arrives
 * on a different host, so later getApi calls use the new root.
 */
package com.galvivio.zzcommon.http

import androidx.lifecycle.Observer
import com.datadog.android.okhttp.DatadogInterceptor
import com.lp.st.base.log.LogHelper
import com.lp.st.base.net.RequestHandle
import com.lp.st.base.net.STHttp
import com.lp.st.base.net.provider.DefaultHttpProvider
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.http.handle.AliLogRequestHandle
import com.galvivio.zzcommon.interceptor.BtiHeaderInterceptor
import com.galvivio.zzcommon.interceptor.keepalive.BTTokenInterceptor
import com.galvivio.zzcommon.source.bti.repo.BTI_URL
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class BTHttpProvider : DefaultHttpProvider() {
    /**
     * Requests pass the BTI header interceptor, then the token interceptor, then Datadog tracing,
     * in this listed order.
     */
    override fun interceptors(): Array<Interceptor> {
        return arrayOf(
            BtiHeaderInterceptor(),
            BTTokenInterceptor(),
            DatadogInterceptor.Builder(emptyMap()).build()
        )
    }

    override fun requestOperator(): RequestHandle? {
        return AliLogRequestHandle
    }


    override fun httpBuilder(builder: OkHttpClient.Builder) {
    }



    companion object {
        /**
         * Switches the BTI base url when the given url points to another host than the root url.
         */
        @JvmStatic
        fun checkUrlChange(url: String) {
            if (url.isEmpty()) return
            val urlAddress = url.toHttpUrlOrNull()
            val oldUrl = UrlManage.getRootUrl().toHttpUrlOrNull()
            // Only hosts are compared, so a url differing from the root url only in scheme, port
            // or path changes nothing.
            if (urlAddress!!.host == oldUrl!!.host) return
            // The new root keeps just the host, with https and a trailing slash, so any port, path
            // or query in url is dropped.
            val rootUrl = "https://" + urlAddress.host + "/"
            // Compares against BTI_URL rather than the root url, so a switch to this host that was
            // already made is not repeated.
            if (rootUrl != BTI_URL) {
                LogHelper.i("bti切换地址：%s->%s", BTI_URL, rootUrl)
                // switchUrl receives the old key before BTI_URL is reassigned to the new one.
                STHttp.switchUrl(BTI_URL, rootUrl)
                BTI_URL = rootUrl
            }
        }

        @JvmStatic
        @JvmOverloads
        fun <T> getApi(clz: Class<T>, observer: Observer<T>? = null): T {
            // Registers the provider on first use so STHttp.get finds one under this key.
            if (!STHttp.hasHttpProvider(BTI_URL)) {
                init()
            }
            return STHttp.get(BTI_URL, clz, observer)
        }


        @JvmStatic
        val instance: BTHttpProvider by lazy {
            val provider = BTHttpProvider()
            STHttp.setProvider(BTI_URL, provider)
            provider
        }


        /**
         * Reading instance forces the lazy registration.
         */
        fun init() = instance


    }
}
