/*
 * Specializes the shared TokenInterceptor for the YJ service by overriding its hooks for
 * stale-token detection, token refresh, request rebuilding, domain switching and retry after
 * exceptions. Staleness is read from a buffered copy of the response body, and a stale token
 * clears YJLoginHelper's isLoginB flag. A new token comes from a synchronous jump call whose
 * returned URL carries it as a query parameter, and finding one sets isLoginB again. After network
 * failures, a request sent to a host other than the current YJ_URL is re-aimed at that host.
 */
package com.galvivio.zzcommon.interceptor

import android.net.Uri
import com.lp.st.base.log.LogHelper
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.http.YJHttpProvider
import com.galvivio.zzcommon.http.net.v2.DomainFailureSwitchGuard
import com.galvivio.zzcommon.interceptor.keepalive.KeepAliveApi
import com.galvivio.zzcommon.interceptor.keepalive.TokenInterceptor
import com.galvivio.zzcommon.maintain.MaintainController
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.source.yj.YJHeaderInterceptor
import com.galvivio.zzcommon.source.yj.YJ_URL
import com.galvivio.zzcommon.utils.AppHelper
import com.galvivio.zzcommon.utils.LogUploadHelper
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Call
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException

class YJTokenInterceptor : TokenInterceptor() {
    private val TAG: String = "YJTokenInterceptor"

    fun getTAG(): String {
        return TAG
    }

    /**
     * Returns false outright during YJ maintenance, and any parsing error is swallowed and also
     * gives false. Only a JSON object body whose code is 14009 or 14010 counts as stale.
     */
    override fun isTokenStale(response: Response): Boolean {
        try {
            if (MaintainController.isYJMaintain()) return false
            //读 body 字符串
            val responseBody: ResponseBody? = response.body
            if (responseBody != null) {
                val source: BufferedSource = responseBody.source()
                // Buffers the whole body and reads a clone of that buffer, so the original bytes
                // stay unread for whoever consumes the response next.
                source.request(java.lang.Long.MAX_VALUE)
                val buffer: Buffer = source.buffer.clone()
                val result: String = buffer.readString(UTF8)
                //转Json验证
                if (JSONTokener(result).nextValue() is JSONObject) {
                    val jsonObject: JSONObject = JSONObject(result)
                    val code: Int = jsonObject.optInt("code")
                    //token失效的code
                    if (code == 14009 || code == 14010) {
                        LogHelper.t("log_check_token").d("$TAG YJ token失效")
                        YJLoginHelper.getInstance().isLoginB = false
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun refreshTokenSync(): String? {
        return jumpRequest()
    }

    /**
     * The Authorization value is read from YJHeaderInterceptor.yjToken. header() replaces an
     * existing value instead of adding a second one.
     */
    override fun buildNewRequest(oldRequest: Request, newToken: String?): Request {
        return oldRequest.newBuilder()
            .header("Authorization", YJHeaderInterceptor.yjToken.toString())
            .header("Content-type", "application/json")
            .build()
    }

    override fun handleException(url: String, exception: Exception) {
        super.handleException(url, exception)
        // The finally block makes finishSwitch run for the same scope and url even when
        // updateJSURL throws.
        if (DomainFailureSwitchGuard.shouldSwitch(FAILURE_SCOPE, url, YJ_URL, exception)) {
            try {
                YJHttpProvider.updateJSURL(exception)
            } finally {
                DomainFailureSwitchGuard.finishSwitch(FAILURE_SCOPE, url)
            }
        }
    }

    override fun buildRetryRequestAfterException(
        oldRequest: Request,
        exception: Exception
    ): Request? {
        if (!isRetryableNetworkException(exception)) {
            return null
        }

        // A null return means no retry. A retry is built only when the failed request used a
        // different scheme, host or port than YJ_URL now has. For example, a request to host A
        // after YJ_URL moved to host B is resent to B with the same path and query, while a
        // request already on B gets null.
        val configuredBaseUrl = YJ_URL.toHttpUrlOrNull() ?: return null
        val oldUrl = oldRequest.url
        if (oldUrl.scheme == configuredBaseUrl.scheme &&
            oldUrl.host == configuredBaseUrl.host &&
            oldUrl.port == configuredBaseUrl.port) {
            return null
        }
        // Order paths that change state are resent only after an UnknownHostException or
        // ConnectException, where no connection was made. Other IO failures can happen after the
        // request was already sent.
        if (isSideEffectPath(oldUrl.encodedPath) && !isConnectionSetupFailure(exception)) {
            LogHelper.t("log_check_token").d("YJ retry skipped for side-effect api: $oldUrl ${exception.message}")
            return null
        }

        return oldRequest.newBuilder()
            .url(
                oldUrl.newBuilder()
                    .scheme(configuredBaseUrl.scheme)
                    .host(configuredBaseUrl.host)
                    .port(configuredBaseUrl.port)
                    .build()
            )
            .build()
    }

    override fun onRetryRequestAfterExceptionBuilt(
        oldRequest: Request,
        retryRequest: Request,
        exception: Exception
    ) {
        LogHelper.t("log_check_token").d("YJ retry rebuilt: ${oldRequest.url} -> ${retryRequest.url}")
    }

    override fun onRetryRequestAfterExceptionResult(
        retryRequest: Request,
        retryResponse: Response
    ) {
        LogHelper.t("log_check_token").d("YJ retry result: ${retryRequest.url} code=${retryResponse.code}")
    }

    override fun onRetryRequestAfterExceptionFailed(
        retryRequest: Request,
        retryException: Exception
    ) {
        LogHelper.t("log_check_token").d("YJ retry failed: ${retryRequest.url} ${retryException.message}")
    }

    /**
     * 跳转进入H5拿token
     */
    private fun jumpRequest(): String? {
        var token: String? = null
        //同步请求
        try {
            // Returns null when the call fails, is unsuccessful, or its URL has no token
            // parameter. A null body or data throws inside the try and goes to handleThrowable
            // like a network error.
            val call: Call<BaseResponse<String>> = jumpCall
            val jumpResponse: retrofit2.Response<BaseResponse<String>> = call.execute()
            if (jumpResponse.isSuccessful) {
                val body: BaseResponse<String> = jumpResponse.body()!!
                val url: String = body.data!!
                LogHelper.t("log_check_token").d("$TAG jump返回：%s", url)
                //拿到token
                val parse: Uri = Uri.parse(url.replace("#/", ""))
                val ggToken: String? = parse.getQueryParameter("token")
                if (ggToken != null) {
                    //检查更换domain
                    YJHttpProvider.checkUrlChange(parse)
                    YJLoginHelper.getInstance().isLoginB = true
                }
                token = ggToken
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleThrowable(e)
        }
        return token
    }

    private fun handleThrowable(throwable: Exception) {
        // InterruptedIOException, including socket timeouts, passes 4 to retryLogin, and every
        // other exception passes 2. Both cases are then uploaded under the "_login" key.
        if (throwable is InterruptedIOException) {
            AppHelper.retryLogin(4)
        } else {
            AppHelper.retryLogin(2)
        }
        LogUploadHelper.collect(
            "_login",
            "$TAG:重新登录流程异常 ",
            throwable
        )
    }

    /**
     * 构建跳转请求
     */
    private val jumpCall: Call<BaseResponse<String>>
        /**
         * Builds a fresh Retrofit Call on each access, since a Call can be executed only once.
         */
        private get() {
            val jumpPath: String = CommonRepository.getInstance().getGameJumpUrl(44)
            val rootUrl: String = UrlManage.getRootUrl()
            //发送请求
            return STHttp.get(rootUrl, KeepAliveApi::class.java).jumpSync(
                jumpPath,
                "44",
                "0",
                true,
                false
            )
        }

    /**
     * Walks the cause chain, so a wrapped IOException still counts. An IOException with the
     * message "Canceled", which OkHttp uses for cancelled calls, is skipped, but its causes are
     * still checked.
     */
    private fun isRetryableNetworkException(throwable: Throwable?): Boolean {
        var current = throwable
        while (current != null) {
            if (current is IOException && current.message != "Canceled") {
                return true
            }
            current = current.cause
        }
        return false
    }

    /**
     * Searches the whole cause chain for DNS lookup failures or failed connects.
     */
    private fun isConnectionSetupFailure(throwable: Throwable?): Boolean {
        var current = throwable
        while (current != null) {
            if (current is UnknownHostException || current is ConnectException) {
                return true
            }
            current = current.cause
        }
        return false
    }

    /**
     * Matches the encoded path exactly apart from case, so a trailing slash or extra segment does
     * not match.
     */
    private fun isSideEffectPath(path: String): Boolean {
        val sideEffectPaths = listOf(
            "/v1/order/bet/singlePass",
            "/v1/order/betMultiple",
            "/v1/order/cashOut/bet",
            "/v1/order/cashOutReserve/bet",
            "/v1/order/cashOutReserve/cancel",
            "/v1/order/reserve/cancel",
            "/v1/order/reserve/bet",
            "/v1/order/reserve/update"
        )
        return sideEffectPaths.any { sideEffectPath ->
            path.equals(sideEffectPath, ignoreCase = true)
        }
    }

    companion object {
        /**
         * Scope name passed to both DomainFailureSwitchGuard calls.
         */
        const val FAILURE_SCOPE = "YJ"
    }
}
