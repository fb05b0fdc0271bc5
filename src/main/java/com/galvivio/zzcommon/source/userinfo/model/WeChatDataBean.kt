/*
 * WeChat account record where every field is a nullable string, so callers must handle null.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class WeChatDataBean(
    val id: String?,
    val wechatAccount: String?,
    val wechatNickName: String?,
    val userId: String?,
    val username: String?,
    val attachments: String?,
    val qrCode: String?,
    val status: String?
)
