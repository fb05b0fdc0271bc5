/*
 * Holds the captcha mode and key that CaptchaUtils parses from JSON.
 */
package com.galvivio.zzcommon.utils

data class Captcha(

    val m: String = "",

    val k: String = ""

)
