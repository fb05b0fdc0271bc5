package com.galvivio.zzcommon.source.withdraw.model

import java.io.Serializable

/**
 * 提现短信验证码（区号、验证码、手机号）
 */
data class DigitalValidCode(
    val areaCode: String = "",
    val code: String = "",
    val mobile: String = "",
) : Serializable
