/*
 * Adds a signed set of common headers to every request, using an OkHttp interceptor that runs
 * before any subclass interceptors. Subclasses can skip the whole step with checkAllowDefault, add
 * signed keys with signHeadersBefore, add unsigned keys with buildHeaders, and change the app type
 * and the sign suffix. Any exception while building or sending the request is turned into a
 * synthetic JSON response instead of being thrown.
 */
package com.lp.st.base.net.provider

import android.os.Build
import com.lp.st.base.base.AppManager
import com.lp.st.base.core.BaseConfig
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.MD5Util
import com.lp.st.base.utils.blankj.AppUtils
import com.lp.st.base.utils.blankj.DeviceUtils
import com.lp.st.base.utils.blankj.GsonUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

open class DefaultHttpProvider : BaseHttpProvider() {

    override fun enableLog(): Boolean {
        // Logging is on only when BaseConfig.APK_ENV equals 104.
        return BaseConfig.APK_ENV == 104
    }

    override fun interceptors(): Array<Interceptor> {
        val buildHeader = Interceptor {
            // A non-null response from checkAllowDefault is returned as it is, with no headers and
            // no signature added.
            var response = checkAllowDefault(it)
            if (response == null) {
                try {
                    // mutableMapOf keeps insertion order, so the signature string lists the keys
                    // in the order they are added here.
                    val headers = mutableMapOf<String, String>()
                    val deviceId = DeviceUtils.getUniqueID()
                    headers["device-id"] = deviceId

                    //操作系统类型 2：andriod
                    headers["os-type"] = "2"

                    //时间戳
                    val timeStamp = System.currentTimeMillis()
                    headers["timestamp"] = timeStamp.toString()

                    //版本号
                    val version = AppUtils.getVersion(AppManager.getsApplication())
                    headers["version"] = version

                    // Only the keys present at this point go into the signature; everything added
                    // later, including User-Agent and app-type, is sent unsigned.
                    signHeadersBefore(headers)
                    // 签名串：key=value&... 去掉末尾 & 后拼接后缀再取 MD5
                    val sb = StringBuilder()
                    headers.keys.forEach { keyOne ->
                        sb.append(keyOne).append("=").append(headers[keyOne]).append("&")
                    }
                    // Example: device-id=a&os-type=2&timestamp=5&version=1.0&, with the last &
                    // dropped and global appended, is then hashed with MD5.
                    var signStr = sb.toString()
                    signStr = signStr.dropLast(1)
                    signStr += signPostfix()
                    val sign = MD5Util.getMd5(signStr)
                    headers["sign"] = sign

                    headers["User-Agent"] = listOf(
                        System.getProperty("http.agent"),
                        "v${headers["version"]}",
                        "android mobile"
                    ).joinToString(" ")

                    val model = Build.MODEL
                    headers["phoneModel"] = model

                    val phoneVersion = Build.VERSION.RELEASE
                    headers["phoneVersion"] = phoneVersion

                    //app类型
                    headers["app-type"] = appType()

                    buildHeaders(headers)

                    // addHeader appends rather than replaces, so a header already on the request
                    // is sent twice, once with its old value and once with this one.
                    val requestResponse = it.request().newBuilder().apply {
                        headers.forEach { e ->
                            addHeader(e.key, e.value)
                        }
                    }.build()
                    response = it.proceed(requestResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Failures, including errors thrown by proceed, become a response with HTTP
                    // code 100 whose JSON body is a BaseResponse with code -1 and the exception
                    // message.
                    val baseResponse = BaseResponse<Any>()
                    baseResponse.code = -1
                    baseResponse.message = e.message ?: e.toString()
                    val create = GsonUtils.toJson(baseResponse).toResponseBody("json".toMediaTypeOrNull())
                    response = Response.Builder().request(it.request()).body(create).code(100).message(
                        e.message ?: e.toString()
                    ).protocol(Protocol.HTTP_2).build()
                }
            }
            response
        }

        val toTypedArray = addInterceptors()
        // The header interceptor always comes first, followed by those from addInterceptors.
        return if (toTypedArray.isEmpty()) {
            arrayOf(buildHeader)
        } else {
            arrayOf(buildHeader).plus(toTypedArray)
        }
    }

    open fun appType(): String {
        return "1"
    }

    open fun addInterceptors(): Array<Interceptor> {
        return arrayOf()
    }

    open fun checkAllowDefault(chain: Interceptor.Chain): Response? = null
    open fun buildHeaders(headers: MutableMap<String, String>) {
    }

    open fun signHeadersBefore(headers: MutableMap<String, String>) {

    }

    open fun signPostfix(): String {
        return "global"
    }

}
