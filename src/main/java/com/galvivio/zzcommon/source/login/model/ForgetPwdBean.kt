package com.galvivio.zzcommon.source.login.model

import androidx.annotation.Keep

/**
 *  desc: 忘记密码接口请求成功数据结构
 */
@Keep
data class ForgetPwdBean(
    var accessToken: String,
    var email: String,
    var mobile: String,
    var username: String
)
