/*
 * Keeps the YJ API base URL in the global YJ_URL and moves its STHttp registration between
 * domains, with FbApiManager choosing them. checkUrlChange takes a token and a jump URL from a
 * Uri. updateJSURL advances to another domain after a network-type failure. The success
 * interceptor reports working domains together with the current jump URL. jumpDefaultUrl is the
 * fall-back when FbApiManager offers nothing.
 */
package com.galvivio.zzcommon.http

import android.net.Uri

import androidx.lifecycle.Observer

import com.datadog.android.okhttp.DatadogInterceptor
import com.lp.st.base.log.LogHelper
import com.lp.st.base.net.RequestHandle
import com.lp.st.base.net.STHttp
import com.lp.st.base.net.provider.BaseHttpProvider
import com.galvivio.zzcommon.http.handle.AliLogRequestHandle
import com.galvivio.zzcommon.http.net.v2.DomainFailureSwitchGuard
import com.galvivio.zzcommon.http.net.v2.FbApiManager
import com.galvivio.zzcommon.interceptor.YJTokenInterceptor
import com.galvivio.zzcommon.source.yj.YJApi
import com.galvivio.zzcommon.source.yj.YJHeaderInterceptor
import com.galvivio.zzcommon.source.yj.YJ_URL

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class YJHttpProvider : BaseHttpProvider() {
    override fun httpBuilder(builder: OkHttpClient.Builder) {
    }

    override fun requestOperator(): RequestHandle? {
        return AliLogRequestHandle
    }

    override fun interceptors(): Array<Interceptor> {
        return arrayOf(
            YJTokenInterceptor(),
            Interceptor { chain ->
                val request = chain.request()
                val requestUrl = request.url.toString()
                val response = chain.proceed(request)
                // Any response counts here under "YJ"; FbApiManager is told only about 2xx
                // responses, along with the jump URL current at that moment.
                DomainFailureSwitchGuard.markSuccess("YJ", requestUrl)
                if (response.isSuccessful) {
                    FbApiManager.markYjSuccess(requestUrl, jumpDefaultUrl)
                }
                response
            },
            DatadogInterceptor.Builder(emptyMap()).build(),
        )
    }

    companion object {

        /**
         * Jump URL from the last apiSrc parameter with "/" appended, starting as the initial
         * YJ_URL.
         */
        @Volatile
        private var jumpDefaultUrl = YJ_URL


        @JvmStatic
        fun getYJApi(): YJApi {
            return getApi(YJApi::class.java)
        }

        @JvmStatic
        @Synchronized
        fun checkUrlChange(url: Uri?) {
            if (url == null) return
            val token = url.getQueryParameter("token")
            val apiUrl = url.getQueryParameter("apiSrc")
            token?.let {
                YJHeaderInterceptor.yjToken = it
            }
            apiUrl?.let {
                val targetUrl = "${it}/"
                val oldYjUrl = YJ_URL
                val oldJumpDefaultUrl = jumpDefaultUrl
                val isSameJumpUrl = targetUrl == oldJumpDefaultUrl
                jumpDefaultUrl = targetUrl
                if (!isSameJumpUrl) {
                    FbApiManager.resetYj()
                }
                // Re-chooses the domain only when the jump URL changed or YJ_URL still equals the
                // old one, so repeating the same apiSrc keeps an earlier failover domain.
                if (!isSameJumpUrl || oldYjUrl == oldJumpDefaultUrl) {
                    // A preferred domain gets a trailing slash if it lacks one; null keeps the
                    // apiSrc URL.
                    val preferred = FbApiManager.preferredYjDomain(targetUrl)
                    val finalUrl = preferred?.let { domain ->
                        if (domain.endsWith("/")) domain else "$domain/"
                    } ?: targetUrl
                    if (finalUrl != YJ_URL) {
                        STHttp.switchUrl(YJ_URL, finalUrl)
                        YJ_URL = finalUrl
                    }
                }
            }
        }

        /**
         * Logs and ignores non-network errors. Otherwise FbApiManager records the failure for
         * YJ_URL and names the next domain, which is given a trailing slash. A null or empty
         * answer falls back to jumpDefaultUrl. STHttp is switched only when the target differs
         * from YJ_URL.
         */
        @JvmStatic
        @Synchronized
        fun updateJSURL(throwable: Throwable) {
            if (!isNetworkIoException(throwable)) {
                LogHelper.d("YJHttpProvider updateJSURL ignored non-IO: ${throwable.javaClass.simpleName}:${throwable.message}")
                return
            }
            val nextDomain = FbApiManager.markYjIoErrorAndAdvance(YJ_URL, jumpDefaultUrl, throwable)
            if (!nextDomain.isNullOrEmpty()) {
                val finalUrl = if (nextDomain.endsWith("/")) nextDomain else "$nextDomain/"
                if (finalUrl != YJ_URL) {
                    STHttp.switchUrl(YJ_URL, finalUrl)
                    YJ_URL = finalUrl
                }
                return
            }
            val fallback = jumpDefaultUrl
            if (fallback.isNotEmpty() && YJ_URL != fallback) {
                STHttp.switchUrl(YJ_URL, fallback)
                YJ_URL = fallback
            }
        }

        /**
         * Any IOException in the cause chain, or an HttpException accepted below, counts as a
         * network failure.
         */
        private fun isNetworkIoException(throwable: Throwable): Boolean {
            var current: Throwable? = throwable
            while (current != null) {
                if (current is java.net.SocketTimeoutException ||
                    current is java.net.UnknownHostException ||
                    current is java.net.ConnectException ||
                    current is java.io.IOException ||
                    isSyntheticHttpNetworkException(current)
                ) {
                    return true
                }
                current = current.cause
            }
            return false
        }

        /**
         * The class name must end in ".HttpException" and the message must start with "HTTP 100"
         * and contain one of these phrases. For example, "HTTP 100 failed to connect to host" is
         * accepted.
         */
        private fun isSyntheticHttpNetworkException(throwable: Throwable): Boolean {
            val className = throwable.javaClass.name
            if (!className.endsWith(".HttpException")) return false
            val message = throwable.message.orEmpty()
            if (!message.startsWith("HTTP 100", ignoreCase = true)) return false
            return message.contains("Unable to resolve host", ignoreCase = true) ||
                message.contains("No address associated with hostname", ignoreCase = true) ||
                message.contains("timeout", ignoreCase = true) ||
                message.contains("timed out", ignoreCase = true) ||
                message.contains("failed to connect", ignoreCase = true) ||
                message.contains("Connection refused", ignoreCase = true) ||
                message.contains("Unexpected status line", ignoreCase = true) ||
                message.contains("ConnectionReset", ignoreCase = true) ||
                message.contains("Connection reset", ignoreCase = true) ||
                message.contains("reset by peer", ignoreCase = true)
        }

        /**
         * Registers a provider when none exists for YJ_URL, and registers again when the one found
         * is not a YJHttpProvider. It then fetches the service for the current YJ_URL.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> getApi(c: Class<T>? = null, observer: Observer<T>? = null): T {
            val isSet = STHttp.hasHttpProvider(YJ_URL)
            if (!isSet) {
                getInstance()
            }
            var provider = STHttp.getHttpProvider(YJ_URL)

            if (provider !is YJHttpProvider) {
                getInstance()
            }
            return STHttp.get(YJ_URL, c!!, observer)
        }

        /**
         * Each call registers a fresh YJHttpProvider under the current YJ_URL.
         */
        @JvmStatic
        fun getInstance() {
            STHttp.setProvider(YJ_URL, YJHttpProvider())
        }
    }
}
