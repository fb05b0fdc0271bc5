/*
 * Adds requestId, lang and Content-type headers to every request passing through this OkHttp
 * interceptor. requestId comes from the mutable static obToken, which starts empty, and lang from
 * oBLanguage, which maps the app's current language to a short code each time a request is built.
 */
package com.galvivio.zzcommon.interceptor

import com.galvivio.zzcommon.utils.ZZLanguageUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 拦截所有到ob的接口添加header
 */
class PMHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already has one of these
        // headers goes out with both values.
        val original: Request = chain.request()
        //添加请求头
        val request: Request = original.newBuilder() //obtoken
            .addHeader("requestId", obToken)
            //当前语言
            .addHeader("lang", oBLanguage)
            //请求的内容格式
            .addHeader("Content-type", "application/json")
            .build()
        return chain.proceed(request)
    }

    companion object {
        @JvmStatic
        var obToken = ""
        /**
         * 获取接口使用的语言
         */
        @JvmStatic
        val oBLanguage: String
            get() {
                // The checks run in order and the first match wins. Portuguese or Spanish falls
                // into the empty branch and keeps the initial "en", and any language that no check
                // matches gets "zh".
                var lang = "en"
                if (ZZLanguageUtil.isEnglish()) {
                    lang = "en"
                } else if (ZZLanguageUtil.isVietnam()) {
                    lang = "vi"
                } else if (ZZLanguageUtil.isThai()) {
                    lang = "th"
                } else if (ZZLanguageUtil.isPortuguese() || ZZLanguageUtil.isSpanish()) {
                    /**
                     * 选择葡萄牙语 西班牙语 接口用英文请求
                     */
                } else {
                    lang = "zh"
                }
                return lang
            }

    }
}
