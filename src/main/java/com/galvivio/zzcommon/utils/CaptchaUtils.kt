/*
 * Runs a captcha check chosen by the mode in a JSON string: hCaptcha or NetEase with the parsed
 * key, or GeeTest with the raw string when the JSON does not parse. Both parsed modes report
 * success through the second of the four callback strings, filling the others with "none", and
 * report failures as text through the optional error callback. A mode matching neither name starts
 * nothing and calls neither callback.
 */
package com.galvivio.zzcommon.utils

import android.app.Activity
import androidx.core.content.ContextCompat.getString
import com.google.gson.JsonSyntaxException
import com.hcaptcha.sdk.HCaptcha
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.R

object CaptchaUtils {

    private fun parseJson(data: String): Captcha {
        return GsonUtils.fromJson(data, Captcha::class.java)
    }

    /**
     * Frees only GeeTest state; the other two providers are not touched here.
     */
    fun release(){
        GeeTestUtils.release()
    }

    fun verifyWithCaptcha(activity: Activity, data: String, successCallback: (String, String, String, String) -> Unit, errorOrCancelCallback: ((String) -> Unit)? = null){
        try {
            val captcha = parseJson(data)

            val key = captcha.k

            val mode = captcha.m

            if(mode == "hcaptcha"){
                // The parsed key configures the client before the challenge starts, and the
                // listeners then route its result.
                val hCaptcha = HCaptcha.getClient(activity)
                hCaptcha.setup(key).verifyWithHCaptcha()
                hCaptcha.addOnSuccessListener { hCaptchaTokenResponse ->
                    successCallback("none", hCaptchaTokenResponse.tokenResult, "none", "none")
                }
                    .addOnFailureListener { e ->
                        if (e.statusCode == 7) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_network_error))
                        } else if (e.statusCode == 8) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_invalid_data))
                        } else if (e.statusCode == 9) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_challenge_error))
                        } else if (e.statusCode == 10) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_internal_error))
                        } else if (e.statusCode == 15) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_session_timeout))
                        } else if (e.statusCode == 16) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_token_timeout))
                        } else if (e.statusCode == 30) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_challenge_closed))
                        } else if (e.statusCode == 31) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_rate_limited))
                        } else if (e.statusCode == 32) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_invalid_custom_theme))
                        } else if (e.statusCode == 33) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_insecure_http_request_error))
                        } else if (e.statusCode == 29) {
                            errorOrCancelCallback?.invoke(getString(activity, R.string.hcaptcha_general_error))
                        } else if (errorOrCancelCallback != null) {
                            errorOrCancelCallback(getString(activity, R.string.hcaptcha_unknown_error))
                        }
                    }
            }else if(mode == "netease"){
                // The NetEase captcha id is set before validate so the check uses this key.
                CaptchaUtil.setTraditionalCaptchaid(captcha.k)
                CaptchaUtil.validate(object : CaptchaUtil.CaptchaCallback{
                    override fun error(msg: String?) {
                        errorOrCancelCallback?.invoke(msg!!)
                    }

                    // Closing only runs the interface default, so no callback reaches the caller.
                    override fun onClose() {
                        super.onClose()
                    }

                    override fun succeed(validate: String?) {
                        successCallback("none", validate!!, "none", "none")
                    }
                })
            }
        }catch (e: JsonSyntaxException){
            GeeTestUtils.verifyWithCaptcha(successCallback, errorCallback = {
                errorOrCancelCallback?.invoke(it)
            }, cancelCallback = {
                errorOrCancelCallback?.invoke(it)
            }, data)
        }
    }

}
