/*
 * Keeps the DB API base URL in the global PM_URL and moves its STHttp registration from one domain
 * to another. checkUrlChange and updateDbDomainConfig set the jump URL and the domain list.
 * updateDbApiUrl advances to the next domain after a network-type failure, and the success
 * interceptor reports working domains to DbApiDomainManager. jumpDefaultUrl is the fall-back when
 * the manager offers no domain. Every change calls STHttp.switchUrl with the old URL before PM_URL
 * is reassigned, under the companion's lock.
 */
package com.galvivio.zzcommon.http

import androidx.lifecycle.Observer

import com.datadog.android.okhttp.DatadogInterceptor
import com.lp.st.base.net.RequestHandle
import com.lp.st.base.net.STHttp
import com.lp.st.base.net.provider.BaseHttpProvider
import com.galvivio.zzcommon.http.handle.AliLogRequestHandle
import com.galvivio.zzcommon.http.im.PMTokenInterceptor
import com.galvivio.zzcommon.http.net.v2.DbApiDomainManager
import com.galvivio.zzcommon.http.net.v2.DomainFailureSwitchGuard
import com.galvivio.zzcommon.interceptor.PMHeaderInterceptor
import com.galvivio.zzcommon.source.ob.PM_URL

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class PMHttpProvider : BaseHttpProvider() {

    companion object {
        /**
         * Normalised jump URL last applied by checkUrlChange, starting as the initial PM_URL. It
         * decides whether a later jump URL is new, and it is the final fall-back in
         * updateDbApiUrl.
         */
        @Volatile
        private var jumpDefaultUrl: String = PM_URL

        private fun ensureBaseUrl(url: String): String {
            return ensureHttps(url.trim()).trimEnd('/') + "/"
        }

        @JvmStatic
        fun ensureHttps(url: String): String {
            return if (url.startsWith("http://", ignoreCase = true)) {
                url.replaceFirst("http://", "https://", ignoreCase = true)
            } else {
                url
            }
        }


        /**
         * On first access, registers the new provider with STHttp under the PM_URL of that moment;
         * init() and getApi rely on this.
         */
        @JvmStatic
        val instance: PMHttpProvider by lazy {
            PMHttpProvider().also { provider ->
                STHttp.setProvider(PM_URL, provider)
            }
        }
        /**
         * Walks the whole cause chain. Any IOException, or an HttpException that passes the check
         * below, counts as a network failure, so only these trigger failover.
         */
        private fun isNetworkIoException(throwable: Throwable?): Boolean {
            if (throwable == null) return false
            var current: Throwable? = throwable
            while (current != null) {
                if (current is SocketTimeoutException ||
                    current is UnknownHostException ||
                    current is ConnectException
                ) {
                    return true
                }
                if (current is IOException) {
                    return true
                }
                if (isSyntheticHttpNetworkException(current)) {
                    return true
                }
                current = current.cause
            }
            return false
        }

        /**
         * 识别被错误换壳为 HTTP 100 的连接类网络异常。
         * 仅放行“系统通用 transport/socket 诊断句”。
         */
        private fun isSyntheticHttpNetworkException(throwable: Throwable): Boolean {
            // "HTTP 100 Connection reset by peer" is accepted, while "HTTP 404 …" is rejected
            // before any phrase is checked.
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
         * Null or empty input changes nothing. A new normalised URL resets the domain manager. The
         * same URL returns early once PM_URL has already moved off it, which keeps a failover
         * domain in place. Otherwise the manager's preferred domain wins over the jump URL.
         */
        @JvmStatic
        @Synchronized
        fun checkUrlChange(url: String?) {
            if (url.isNullOrEmpty()) {
                return
            }
            val apiUrl = ensureBaseUrl(url)
            val oldJumpDefaultUrl = jumpDefaultUrl
            val oldUrl = PM_URL
            val isSameJumpUrl = apiUrl == oldJumpDefaultUrl
            jumpDefaultUrl = apiUrl
            if (!isSameJumpUrl) {
                DbApiDomainManager.reset()
            }
            //跳转地址未修改且当前地址已不是原跳转地址时，直接返回，减少不必要的动作
            if (isSameJumpUrl && oldUrl != oldJumpDefaultUrl) {
                return
            }
            // Used as returned, without ensureBaseUrl.
            val preferred = DbApiDomainManager.preferredDomain()
            val targetUrl = preferred ?: apiUrl
            if (targetUrl != PM_URL) {
                STHttp.switchUrl(PM_URL, targetUrl)
                PM_URL = targetUrl
            }
        }

        fun init(): PMHttpProvider {
            return instance
        }

        @JvmStatic
        @JvmOverloads
        fun <T> getApi(clz: Class<T>, observer: Observer<T>? = null): T {
            val isSet = STHttp.hasHttpProvider(PM_URL)
            if (!isSet) {
                init()
            }
            return STHttp.get(PM_URL, clz, observer)
        }

        /**
         * Non-network errors leave the domain alone. Otherwise the manager records the failure
         * against PM_URL and names the next domain; an empty answer falls back to jumpDefaultUrl.
         * No switch happens when the target already equals PM_URL.
         */
        @JvmStatic
        @Synchronized
        fun updateDbApiUrl(throwable: Throwable) {
            if (!isNetworkIoException(throwable)) {
                return
            }
            val nextDomain = DbApiDomainManager.markIoErrorAndAdvance(PM_URL, throwable)
            if (!nextDomain.isNullOrEmpty()) {
                val targetUrl = ensureBaseUrl(nextDomain)
                if (targetUrl != PM_URL) {
                    STHttp.switchUrl(PM_URL, targetUrl)
                    PM_URL = targetUrl
                }
                return
            }
            val fallback = jumpDefaultUrl
            if (fallback.isNotEmpty() && PM_URL != fallback) {
                STHttp.switchUrl(PM_URL, fallback)
                PM_URL = fallback
            }
        }

        /**
         * Stores the domains first, so the preferredDomain call inside checkUrlChange sees the new
         * list; the nested call reenters the same companion lock.
         */
        @JvmStatic
        @Synchronized
        fun updateDbDomainConfig(apiDomain: String?, apiDomainList: String?) {
            DbApiDomainManager.updateDomains(apiDomain, apiDomainList)
            checkUrlChange(apiDomain)
        }
    }

    override fun httpBuilder(builder: OkHttpClient.Builder) {
    }

    override fun requestOperator(): RequestHandle? {
        return AliLogRequestHandle
    }

    override fun interceptors(): Array<Interceptor> {
        return arrayOf(
            PMHeaderInterceptor(),//header拦截器
            PMTokenInterceptor(),//token拦截器
            Interceptor { chain ->
                val request = chain.request()
                val requestUrl = request.url.toString()
                // If proceed throws, neither success mark below runs.
                val response = chain.proceed(request)
                // Any response received, whatever its status, is reported to the guard under "DB";
                // DbApiDomainManager only hears about 2xx responses.
                DomainFailureSwitchGuard.markSuccess("DB", requestUrl)
                if (response.isSuccessful) {
                    DbApiDomainManager.markSuccess(requestUrl)
                }
                response
            },
            DatadogInterceptor.Builder(emptyMap()).build()
        )
    }
}
