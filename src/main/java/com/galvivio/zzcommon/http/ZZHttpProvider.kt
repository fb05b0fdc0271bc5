/*
 * Configures the app's shared HTTP provider: it fills common request headers from the logged-in
 * user, the login repository and app resources, and supplies the interceptor lists to the base
 * provider. Requests marked with a "headers: none" header skip that default handling. A private
 * interceptor signs each request with an HMAC-SHA256 over a canonical string built from the
 * method, path, sorted query, body hash, timestamp and nonce. The companion's lazy instance
 * registers the base URL and this provider with STHttp on first access. Its URL-check helpers
 * switch STHttp from the stored address to a new one.
 */
package com.galvivio.zzcommon.http

import com.datadog.android.okhttp.DatadogInterceptor
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.RequestHandle
import com.lp.st.base.net.STHttp
import com.lp.st.base.net.provider.DefaultHttpProvider
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.constants.Variables
import com.galvivio.zzcommon.http.handle.AliLogRequestHandle
import com.galvivio.zzcommon.http.handle.NetworkFailureReportInterceptor
import com.galvivio.zzcommon.http.net.v2.DomainQualityInterceptor
import com.galvivio.zzcommon.interceptor.IOErrorInterceptor
import com.galvivio.zzcommon.interceptor.keepalive.InfiniteTokenInterceptor
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.UserData
import com.galvivio.zzcommon.utils.configInt
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import timber.log.Timber

class ZZHttpProvider : DefaultHttpProvider() {
    override fun requestOperator(): RequestHandle? {
        return AliLogRequestHandle
    }

    /**
     * Only "zh_TW" is rewritten, to "zh_CN"; any other value, such as "en_US" or an empty string,
     * passes through unchanged.
     */
    private fun requestHeaderLanguage(language: String): String {
        return if (language == "zh_TW") "zh_CN" else language
    }

    public override fun addInterceptors(): Array<Interceptor> {
        return arrayOf<Interceptor>(
            SignatureHeaderInterceptor(),
            InfiniteTokenInterceptor(),
            DatadogInterceptor.Builder(emptyMap()).build(),
            IOErrorInterceptor(),
            DomainQualityInterceptor()
        )
    }

    override fun appType(): String {
        return "1"
    }

    /**
     * Optional headers are skipped rather than sent with placeholder values: uid when the id is
     * -1, token when it is null, and versionId when it is -1.
     */
    override fun buildHeaders(headers: MutableMap<String, String>) {
        // With no user data, neither uid nor token is added.
        val loginUserData: UserData? = CommonRepository.getInstance().userData
        if (loginUserData != null) {
            if (loginUserData.id != -1) {
                headers.put("uid", "" + loginUserData.id)
            }
            loginUserData.token?.let {
                headers.put("token", it)
            }
        }

        if (LoginRepository.getInstance().versionId != -1) {
            headers.put("versionId", "" + LoginRepository.getInstance().versionId)
        }
        headers.put(
            "language",
            requestHeaderLanguage(CommonRepository.getInstance().language)
        )
        headers.put("marketId", configInt(R.integer.sport_channel).toString())
        // The live header is only added, as "0", when the hasLive flag is false.
        if (!AppManager.getsApplication().resources.getBoolean(R.bool.hasLive)) {
            headers.put("live", "0")
        }
        // The build header is only sent when the sport_channel integer is 1.
        if (configInt(R.integer.sport_channel) == 1) {
            headers.put("build", "261020093236")
        }
    }

    /**
     * Any other request returns null here and is left to the base provider. A marked request has
     * its marker removed and is sent as is.
     */
    override fun checkAllowDefault(chain: Interceptor.Chain): Response? {
        val mRequest: Request = chain.request()
        val headers: String? = mRequest.header("headers")
        if (headers == "none") {
            val newRequest = mRequest.newBuilder().removeHeader("headers").build()
            val mRealResponse: Response
            try {
                mRealResponse = chain.proceed(newRequest)
            } catch (e: Exception) {
                e.printStackTrace()

                val mResponse: BaseResponse<*> = BaseResponse<Any>()
                mResponse.code = -1
                // This falls back to toString() when the message is null, so the later !! on
                // message never throws.
                mResponse.message = e.message ?: e.toString()
                val body = GsonUtils.toJson(mResponse)
                    .toResponseBody("json".toMediaTypeOrNull())

                return Response.Builder()
                    .request(chain.request())
                    .body(body)
                    .code(100)
                    .message(mResponse.message!!)
                    .protocol(Protocol.HTTP_2)
                    .build()
            }
            return mRealResponse
        } else {
            return null
        }
    }

    /**
     * No extra OkHttp client settings are applied.
     */
    override fun httpBuilder(builder: OkHttpClient.Builder) {
    }

    /**
     * NetworkFailureReportInterceptor is placed ahead of the base provider's own interceptors in
     * the returned array.
     */
    override fun interceptors(): Array<Interceptor> {
        return arrayOf<Interceptor>(
            NetworkFailureReportInterceptor()
        ) + super.interceptors()
    }

    private class SignatureHeaderInterceptor : Interceptor {

        companion object {
            private const val HEADER_APP_ID = "X-App-Id"
            private const val HEADER_TIMESTAMP = "X-Timestamp"
            private const val HEADER_NONCE = "X-Nonce"
            private const val HEADER_SIGNATURE = "X-Signature"
            private const val APP_ID = "app"
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The method is uppercased so the GET/HEAD check and the canonical string use one
            // form.
            val method = request.method.uppercase()
            // A caller-supplied non-blank timestamp or nonce is reused. Otherwise the current
            // epoch millis and a lowercase random UUID are used.
            val timestamp = request.header(HEADER_TIMESTAMP).orEmpty()
                .ifBlank { System.currentTimeMillis().toString() }
            val nonce = request.header(HEADER_NONCE).orEmpty()
                .ifBlank { UUID.randomUUID().toString().lowercase(Locale.ROOT) }
            val canonicalQuery = buildCanonicalQuery(request)
            val bodySha256 = buildBodySha256Hex(request, method)
            // The six parts are joined by newlines. For example, GET /api/x?b=2&a=1 gives
            // "GET\n/api/x\na=1&b=2\n<empty-body sha256>\n<timestamp>\n<nonce>".
            val canonicalRequest = listOf(
                method,
                request.url.encodedPath,
                canonicalQuery,
                bodySha256,
                timestamp,
                nonce
            ).joinToString("\n")

            val domain = UrlManage.doMainEnv("domain_root")
            // The release key string is used when doMainEnv("domain_root") returns 100, and the
            // debug key string otherwise.
            val secretKey =
                if (domain == 100) StringUtils.getString(R.string.secret_key_release) else StringUtils.getString(
                    R.string.secret_key_debug
                )
            val signature = hmacSha256Hex(canonicalRequest, secretKey)

            // header() replaces existing values, so a reused timestamp or nonce appears only once.
            val signedRequest = request.newBuilder()
                .header(HEADER_APP_ID, APP_ID)
                .header(HEADER_TIMESTAMP, timestamp)
                .header(HEADER_NONCE, nonce)
                .header(HEADER_SIGNATURE, signature)
                .build()
            return chain.proceed(signedRequest)
        }

        private fun buildBodySha256Hex(request: Request, method: String): String {
            // GET and HEAD always hash as an empty body, whatever body the request carries.
            if (method == "GET" || method == "HEAD") {
                return sha256Hex(ByteArray(0))
            }

            val requestBody = request.body ?: return sha256Hex(ByteArray(0))
            return runCatching {
                val buffer = Buffer()
                // The hashed bytes are exactly those writeTo serializes, so the digest matches the
                // body as it is written out.
                requestBody.writeTo(buffer)
                sha256Hex(buffer.readByteArray())
            }.getOrElse {
                // 当无法安全读取请求体时，使用空体摘要避免中断主流程
                sha256Hex(ByteArray(0))
            }
        }

        /**
         * Names are sorted lexically. Repeated names keep their values in URL order. Names are not
         * re-encoded, only values are. For example, ?b=x y&a=2&a=1 gives "a=2&a=1&b=x%20y".
         */
        private fun buildCanonicalQuery(request: Request): String {
            val names = request.url.queryParameterNames.sorted()
            if (names.isEmpty()) {
                return ""
            }

            val segments = mutableListOf<String>()
            names.forEach { name ->
                val values = request.url.queryParameterValues(name).ifEmpty { listOf("") }
                values.forEach { value ->
                    segments += "$name=${encodeQueryValue(value.orEmpty())}"
                }
            }
            return segments.joinToString("&")
        }

        private fun encodeQueryValue(value: String): String {
            // URLEncoder turns a space into "+". It is replaced with %20, so "a b" becomes
            // "a%20b".
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString()).replace("+", "%20")
        }

        private fun hmacSha256Hex(message: String, key: String): String {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), "HmacSHA256"))
            val digest = mac.doFinal(message.toByteArray(StandardCharsets.UTF_8))
            // Each byte is masked to 0..255 and printed as two lowercase hex digits, giving a
            // 64-character string for the 32-byte digest.
            return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
        }

        private fun sha256Hex(data: ByteArray): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(data)
            return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
        }
    }

    companion object {
        @JvmStatic
        val instance: ZZHttpProvider by lazy {
            val provider = ZZHttpProvider()
            STHttp.setBaseUrl(UrlManage.getRootUrl())
            STHttp.setDefaultProvider(provider)
            provider
        }

        @JvmStatic
        fun checkProH5Change(url: String) {
            if (url.isEmpty()) return
            if (url != Variables.BASE_URL_H5_PRO) {
                Timber.i("zz切换地址：%s->%s", Variables.BASE_URL_H5_PRO, url)
                STHttp.switchUrl(Variables.BASE_URL_H5_PRO, url)
                if (UrlManage.doMainEnv("domain_root") == 100) {
                    Variables.BASE_URL_H5_PRO = url
                }
            }
        }

        @JvmStatic
        fun checkProUrlChange(url: String) {
            if (url.isEmpty()) return
            if (url != Variables.BASE_URL_PRO) {
                Timber.i("zz切换地址：%s->%s", Variables.BASE_URL_PRO, url)
                STHttp.switchUrl(Variables.BASE_URL_PRO, url)
                if (UrlManage.doMainEnv("domain_root") == 100) {
                    Variables.BASE_URL_PRO = url
                }
            }
        }
    }
}
