/*
 * Turns any Throwable from a network call into a ServiceException with a numeric code and a
 * user-facing message. handleException checks the exception type, and HTTP failures go through
 * httpMessage, which maps the status code to text. Each message first looks in customMessageMap
 * under a MessageKey, then falls back to a string resource, so callers can override text by
 * filling the map. Non-HTTP failures get codes from ERROR, while HTTP failures keep their status
 * code, so both kinds of code share the ServiceException code field.
 */
package com.lp.st.base.net

import android.net.ParseException
import androidx.collection.ArrayMap
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.lp.st.base.R
import com.lp.st.base.utils.blankj.StringUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 功能：网络请求异常处理
 */
object ExceptionHandle {

    /**
     * Codes given to non-HTTP failures; they sit above the HTTP status range, so they cannot be
     * mistaken for a status.
     */
    object ERROR {
        /**
         * 未知错误
         */
        const val UNKNOWN = 1000
        /**
         * 解析错误
         */
        const val PARSE_ERROR = 1001
        /**
         * 网络错误
         */
        const val NETWORK_ERROR = 1002
        /**
         * http状态码
         */
        const val HTTP_ERROR = 1003

        /**
         * SSL错误 证书验证失败
         */
        const val SSL_ERROR = 1005
        /**
         * 连接超时
         */
        const val TIMEOUT_ERROR = 1006
    }

    /**
     * Keys into customMessageMap. HTTP keys are read in httpMessage and the rest in
     * handleException; NO_NETWORK also serves as the fallback text for unlisted statuses.
     */
    enum class MessageKey {
        /**
         * 未授权 类似登录失效
         */
        UNAUTHORIZED,
        /**
         * 被拒绝
         */
        FORBIDDEN,

        /**
         * 404 错误
         */
        NOT_FOUND,

        /**
         * 等待不可用
         */
        SERVICE_UNAVAILABLE,

        /**
         * 请求超时
         */
        REQUEST_TIMEOUT,
        /**
         * 服务器内部错误
         */
        INTERNAL_SERVER_ERROR,
        /**
         * 方法未允许
         */
        NOT_ALLOW,
        /**
         * 网路未连接
         */
        NO_NETWORK,

        /**
         * 解析错误
         */
        PARSE_ERROR,

        /**
         * 网络错误
         */
        NETWORK_ERROR,

        /**
         * SSL错误 证书验证失败
         */
        SSL_ERROR,
        /**
         * 连接超时
         */
        TIMEOUT_ERROR,

        /**
         * 未知错误
         */
        UNKNOWN
    }

    /**
     * 未授权
     */
    private const val UNAUTHORIZED = 401
    /**
     * 拒绝请求
     */
    private const val FORBIDDEN = 403
    /**
     * 404
     */
    private const val NOT_FOUND = 404
    /**
     * 请求超时
     */
    private const val REQUEST_TIMEOUT = 408
    /**
     * 服务器内部错误
     */
    private const val INTERNAL_SERVER_ERROR = 500
    /**
     * 方法不允许
     */
    private const val NOT_ALLOW = 405
    /**
     * 服务器不可用
     */
    private const val SERVICE_UNAVAILABLE = 503

    /**
     * 托盘 Bti bet api
     */
    private const val BTI_BET_ERROR = 400

    /**
     * 托盘 下注 金额不足
     */
    private const val BTI_BET_NO_MONEY = 422

    @JvmStatic
    fun handleException(e: Throwable?): ServiceException {
        // Prints the stack of every input, including an already converted ServiceException.
        e?.printStackTrace()
        // Branches are checked from top to bottom. A ServiceException comes back unchanged, so
        // calling this again on a result keeps its code and text. An HttpException keeps its
        // status as the code, and a CustomException keeps its own code and errorMessage.
        return when {
            /**
             * 自定义异常
             */
            e is ServiceException -> e

            /**
             * 解析异常
             */
            e is ParseException -> {
                // Android's ParseException, like the three JSON failures below, maps to
                // PARSE_ERROR 1001 with the same message.
                ServiceException(
                    e,
                    ERROR.PARSE_ERROR,
                    customMessageMap[MessageKey.PARSE_ERROR] ?: StringUtils.getString(R.string.network_parsing_error)
                )
            }

            /**
             * HttpException
             */
            e is HttpException -> ServiceException(e, e.code(), httpMessage(e, e.code()))

            /**
             * MalformedJsonException
             */
            e is MalformedJsonException -> {
                ServiceException(
                    e,
                    ERROR.PARSE_ERROR,
                    customMessageMap[MessageKey.PARSE_ERROR] ?: StringUtils.getString(R.string.network_parsing_error)
                )
            }

            /**
             * JsonParseException
             */
            e is JsonParseException -> {
                ServiceException(
                    e,
                    ERROR.PARSE_ERROR,
                    customMessageMap[MessageKey.PARSE_ERROR] ?: StringUtils.getString(R.string.network_parsing_error)
                )
            }

            /**
             * JSONException
             */
            e is JSONException -> {
                ServiceException(
                    e,
                    ERROR.PARSE_ERROR,
                    customMessageMap[MessageKey.PARSE_ERROR] ?: StringUtils.getString(R.string.network_parsing_error)
                )
            }

            /**
             * ConnectException()
             */
            e is ConnectException -> {
                // Failure to connect maps to NETWORK_ERROR 1002.
                ServiceException(
                    e,
                    ERROR.NETWORK_ERROR,
                    customMessageMap[MessageKey.NETWORK_ERROR] ?: StringUtils.getString(R.string.network_connection_failed)
                )
            }

            /**
             * SSLException()
             */
            e is SSLException -> {
                // Any SSLException, including a failed certificate check, maps to SSL_ERROR 1005.
                ServiceException(
                    e,
                    ERROR.SSL_ERROR,
                    customMessageMap[MessageKey.SSL_ERROR] ?: StringUtils.getString(R.string.network_verification_failed)
                )
            }

            /**
             * ConnectTimeoutException()
             */
            e is ConnectTimeoutException -> {
                // Both timeout types share TIMEOUT_ERROR 1006 and the TIMEOUT_ERROR message.
                ServiceException(
                    e,
                    ERROR.TIMEOUT_ERROR,
                    customMessageMap[MessageKey.TIMEOUT_ERROR] ?: StringUtils.getString(R.string.network_connection_timedout)
                )
            }

            /**
             * SocketTimeoutException()
             */
            e is SocketTimeoutException -> {
                ServiceException(
                    e,
                    ERROR.TIMEOUT_ERROR,
                    customMessageMap[MessageKey.TIMEOUT_ERROR] ?: StringUtils.getString(R.string.network_connection_timedout)
                )
            }

            /**
             * UnknownHostException()
             */
            e is UnknownHostException -> {
                // Code is TIMEOUT_ERROR 1006, but the message comes from the NO_NETWORK key.
                ServiceException(
                    e,
                    ERROR.TIMEOUT_ERROR,
                    customMessageMap[MessageKey.NO_NETWORK] ?: StringUtils.getString(R.string.network_error)
                )
            }

            /**
             * CustomException
             */
            e is CustomException -> ServiceException(e, e.code, e.errorMessage)
            else -> {
                // A null input also ends here, because it fails every is-check, giving UNKNOWN
                // 1000 with the unknown-error text.
                ServiceException(
                    e,
                    ERROR.UNKNOWN,
                    customMessageMap[MessageKey.UNKNOWN] ?: StringUtils.getString(R.string.network_unknown_mistake)
                )
            }
        }
    }

    /**
     * Chooses only the message; the caller already uses the status as the code.
     */
    private fun httpMessage(e: HttpException, code: Int): String {
        // For example, status 403 returns the FORBIDDEN entry if set, otherwise
        // network_request_denied.
        return when (code) {
            FORBIDDEN -> {
                customMessageMap[MessageKey.FORBIDDEN] ?: StringUtils.getString(R.string.network_request_denied)
            }
            UNAUTHORIZED -> {
                customMessageMap[MessageKey.UNAUTHORIZED] ?: StringUtils.getString(R.string.network_no_authorized)
            }
            /**
             * 404 unavailable
             */
            NOT_FOUND -> {
                // 404 and 503 share the same default resource but have separate override keys.
                customMessageMap[MessageKey.NOT_FOUND] ?: StringUtils.getString(R.string.network_server_unavailable)
            }
            /**
             * 服务器错误
             */
            INTERNAL_SERVER_ERROR -> {
                customMessageMap[MessageKey.INTERNAL_SERVER_ERROR] ?: StringUtils.getString(R.string.network_server_server_error)
            }

            /**
             * 超时
             */
            REQUEST_TIMEOUT -> {
                customMessageMap[MessageKey.REQUEST_TIMEOUT] ?: StringUtils.getString(R.string.network_server_timedout)
            }
            /**
             * 不可用
             */
            SERVICE_UNAVAILABLE -> {
                customMessageMap[MessageKey.SERVICE_UNAVAILABLE] ?: StringUtils.getString(R.string.network_server_unavailable)
            }
            /**
             * 托盘 bet api 错误
             */
            BTI_BET_ERROR, BTI_BET_NO_MONEY -> {
                // For 400 and 422 the raw error body text from the server becomes the message.
                try {
                    /**
                     * 取托盘返回服务错误
                     */
                    val message = e.response()!!.errorBody()!!.string()
                    // An empty body falls back to the NO_NETWORK text.
                    if (message.isNotEmpty()) message
                    else customMessageMap[MessageKey.NO_NETWORK] ?: StringUtils.getString(R.string.network_error)

                } catch (e: IOException) {
                    // Only an IOException from reading the body is caught here; the result is the
                    // NO_NETWORK text.
                    e.printStackTrace()
                    customMessageMap[MessageKey.NO_NETWORK] ?: StringUtils.getString(R.string.network_error)
                }
            }
            /**
             * 不允许
             */
            NOT_ALLOW -> {
                // Unlike the other statuses, the fallback here is a fixed English text, not a
                // string resource.
                customMessageMap[MessageKey.NOT_ALLOW] ?: "HTTP 405 not allowed"
            }
            /**
             * 网络错误
             */
            else -> {
                // Any status not listed above, for example 502, gets the NO_NETWORK text.
                customMessageMap[MessageKey.NO_NETWORK] ?: StringUtils.getString(R.string.network_error)
            }
        }
    }

    /**
     * Empty by default, so the string resources are used until entries are added; a value set for
     * a key replaces that key's default text everywhere.
     */
    val customMessageMap: MutableMap<MessageKey, String> = ArrayMap()
}
