/*
 * Holds one Alipay account record as nullable strings, so any field may be absent.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class AliPayDataBean(
    val id: String?,
    val userId: String?,
    val username: String?,
    val attachments: String?,
    val qrCode: String?,
    val status: String?,
    val alipayAccount: String?,
    val alipayNickName: String?,
)
