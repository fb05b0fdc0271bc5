/*
 * Sets up HTTP access to the IM service: a provider with header, token and Datadog interceptors
 * and AliLogRequestHandle is registered with STHttp under Variables.IM_URL. checkUrlChange parses
 * an incoming URL and stores it in httpUrl. When that URL's https origin differs from IM_URL, it
 * moves STHttp and IM_URL to the new origin. The getters then read query parameters from the
 * stored URL. getApi makes sure a provider is registered before it asks STHttp for an API
 * instance.
 */
package com.galvivio.zzcommon.http.im

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.datadog.android.okhttp.DatadogInterceptor
import com.lp.st.base.net.RequestHandle
import com.lp.st.base.net.STHttp
import com.lp.st.base.net.provider.DefaultHttpProvider
import com.galvivio.zzcommon.constants.Variables
import com.galvivio.zzcommon.http.handle.AliLogRequestHandle
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import timber.log.Timber

@StabilityInferred(parameters = 0)
class IMHttpProvider : DefaultHttpProvider() {

    override fun interceptors(): Array<Interceptor> {
        return arrayOf(
            IMHeaderInterceptor(),
            IMTokenInterceptor(),
            DatadogInterceptor.Builder(emptyMap()).build(),
        )
    }

    override fun requestOperator(): RequestHandle {
        return AliLogRequestHandle
    }

    companion object {
        // Created on first use and registered with STHttp under the IM base URL
        @JvmStatic
        @get:JvmName("getInstance")
        val instance: IMHttpProvider by lazy {
            val provider = IMHttpProvider()
            STHttp.setProvider(Variables.IM_URL, provider)
            provider
        }

        fun init(): IMHttpProvider {
            return instance
        }

        @JvmStatic
        var httpUrl: HttpUrl? = null

        @JvmStatic
        fun checkUrlChange(url: String) {
            try {
                url.takeIf {
                    it.isNotEmpty()
                }?.let {
                    // An unparsable URL leaves httpUrl null, and the !! below then throws. The
                    // catch swallows that, so IM_URL stays unchanged.
                    httpUrl = it.toHttpUrlOrNull()
                    // A port other than the scheme's default is kept, e.g. https://h:9443/.
                    val port = if (httpUrl!!.port == HttpUrl.defaultPort(httpUrl!!.scheme)) "" else ":" + httpUrl!!.port
                    val host = "https://" + httpUrl!!.host + port + "/"
                    if (host != Variables.IM_URL) {
                        Timber.i("IM\u5207\u6362\u5730\u5740\uff1a%s->%s", Variables.IM_URL, host)
                        // switchUrl is given the old base first, so IM_URL is updated only after
                        // this call.
                        STHttp.switchUrl(Variables.IM_URL, host)
                        Variables.IM_URL = host
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getMemberCode(): String {
            // Returns an empty string when no URL is stored or the parameter is absent.
            return httpUrl?.queryParameter("memberCode") ?: ""
        }

        @JvmStatic
        fun getToken(): String {
            return httpUrl?.queryParameter("token") ?: ""
        }

        @JvmStatic
        fun getServerIP(): String {
            // Falls back to the loopback address when no ip parameter is present.
            return httpUrl?.queryParameter("ip") ?: "127.0.0.1"
        }

        @JvmOverloads
        @JvmStatic
        fun <T : Any?> getApi(clz: Class<T>, observer: Observer<T>? = null): T {
            if (!STHttp.hasHttpProvider(Variables.IM_URL)) {
                init()
            }
            return STHttp.get(Variables.IM_URL, clz, observer)
        }
    }
}
