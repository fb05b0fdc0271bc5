/*
 * Register page setting that decides whether registration needs a captcha.
 */
package com.galvivio.zzcommon.source.login.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.utils.isCNSite

data class RegisterPageConfig(
    @SerializedName("registerCaptchaRequired")
    val registerCaptchaRequired: Boolean? = null
) {
    fun shouldUseRegisterCaptcha(): Boolean {
        // When the server sends no value, this falls back to the negation of isCNSite().
        return registerCaptchaRequired ?: !isCNSite()
    }
}
