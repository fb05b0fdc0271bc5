/*
 * Configures the HTTP provider for the FB base URL and keeps that URL, the mutable FB_URL, in step
 * with incoming links and request failures. checkUrlChange takes a token and an apiSrc root from a
 * Uri, records the root as the jump default and may move STHttp to a domain chosen by
 * FbApiManager. updateJSURL advances to another domain after an error, falling back to the jump
 * default. The tracker interceptor reports finished requests back to DomainFailureSwitchGuard and
 * FbApiManager, which steer those choices. Both url-changing methods are synchronized on the
 * companion.
 */
package com.galvivio.zzcommon.http

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.datadog.android.okhttp.DatadogInterceptor
import com.lp.st.base.net.RequestHandle
import com.lp.st.base.net.STHttp
import com.lp.st.base.net.provider.BaseHttpProvider
import com.galvivio.zzcommon.http.handle.AliLogRequestHandle
import com.galvivio.zzcommon.http.net.v2.DomainFailureSwitchGuard
import com.galvivio.zzcommon.http.net.v2.FbApiManager
import com.galvivio.zzcommon.interceptor.FBTokenInterceptor
import com.galvivio.zzcommon.source.fb.FBHeaderInterceptor
import com.galvivio.zzcommon.source.yj.FB_URL
import com.galvivio.zzcommon.source.yj.YJApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * fb框架的属性配置
 *
 */
class FBHttpProvider : BaseHttpProvider() {
    override fun interceptors(): Array<Interceptor> {
        val tokenInterceptor: Interceptor = FBTokenInterceptor()
        val track = DatadogInterceptor.Builder(emptyMap()).build()

        // Runs after proceed returns, so any response, including HTTP errors, counts as success
        // for DomainFailureSwitchGuard, while FbApiManager only hears of 2xx responses; if proceed
        // throws, neither is told.
        val resultTracker = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val requestUrl = request.url.toString()
                val response = chain.proceed(request)
                DomainFailureSwitchGuard.markSuccess("FB", requestUrl)
                if (response.isSuccessful) {
                    FbApiManager.markSuccess(requestUrl, jumpDefaultUrl)
                }
                return response
            }
        }
        // Listed order: token interceptor, result tracker, then Datadog tracing.
        return arrayOf(tokenInterceptor, resultTracker, track);
    }


    override fun requestOperator(): RequestHandle? {
        return AliLogRequestHandle
    }

    override fun httpBuilder(builder: OkHttpClient.Builder) {
    }

    companion object {

        /**
         * The last apiSrc root seen, starting as FB_URL; volatile because the interceptor reads it
         * outside the synchronized methods.
         */
        @Volatile
        private var jumpDefaultUrl: String = FB_URL

        /**
         * 处理域名和token更新
         */
        @JvmStatic
        @Synchronized
        fun checkUrlChange(url: Uri?) {
            if (url == null) return
            val token = url.getQueryParameter("token")
            val changeUrl = url.getQueryParameter("apiSrc")
            // The token is applied even when apiSrc is absent.
            if (token != null) FBHeaderInterceptor.fbToken = token
            if (changeUrl != null) {
                // A slash is appended unconditionally to form the root key.
                val rootUrl = "$changeUrl/"
                val oldUrl = FB_URL
                val preferredValue = jumpDefaultUrl
                val sameAsJump = rootUrl == preferredValue
                jumpDefaultUrl = rootUrl
                // A new jump target clears FbApiManager's state before a domain is picked.
                if (!sameAsJump) {
                    FbApiManager.reset()
                }
                // Same jump target while FB_URL has moved elsewhere: with jump A and FB_URL B, a
                // link to A returns here and keeps B.
                if (sameAsJump && oldUrl != preferredValue) return

                // Prefers FbApiManager's domain for this root, normalized to end in a slash, else
                // the root itself.
                val preferredUrl = FbApiManager.preferredDomain(rootUrl)?.let { domain ->
                    if (domain.endsWith("/")) domain else "$domain/"
                } ?: rootUrl
                if (preferredUrl != FB_URL) {
                    STHttp.switchUrl(FB_URL, preferredUrl)
                    FB_URL = preferredUrl
                }
            }
        }

        @JvmStatic
        fun getInstance() {
            // Registers a fresh provider under the current FB_URL on every call.
            STHttp.setProvider(FB_URL, FBHttpProvider())
        }


        @JvmStatic
        @JvmOverloads
        fun <T> getApi(clz: Class<T>? = null, observer: Observer<T>? = null): T {
            if (!STHttp.hasHttpProvider(FB_URL)) {
                getInstance()
            }
            val cur = STHttp.getHttpProvider(FB_URL)
            // Re-registers when the key is held by a provider of another type.
            if (cur !is FBHttpProvider) {
                getInstance()
            }
            // clz is force-unwrapped, so callers must pass it despite the null default.
            return STHttp.get(FB_URL, clz!!, observer)
        }

        @JvmStatic
        fun getYJApi(): YJApi {
            return getApi(YJApi::class.java)
        }


        @JvmStatic
        @Synchronized
        fun updateJSURL(throwable: Throwable) {
            // FbApiManager picks the next domain from the current url, the jump default and the
            // error.
            val newUrl = FbApiManager.markIoErrorAndAdvance(FB_URL, jumpDefaultUrl, throwable)
            if (!newUrl.isNullOrEmpty()) {
                val rootUrl = if (newUrl.endsWith("/")) newUrl else "$newUrl/"
                if (rootUrl != FB_URL) {
                    STHttp.switchUrl(FB_URL, rootUrl)
                    FB_URL = rootUrl
                }
                return
            }
            // No next domain: with FB_URL B and a non-empty jump default A, this switches B back
            // to A.
            val preferredValue = jumpDefaultUrl
            if (!TextUtils.isEmpty(preferredValue) && FB_URL != preferredValue) {
                STHttp.switchUrl(FB_URL, preferredValue)
                FB_URL = preferredValue
            }
        }

    }
}
