/*
 * Mutable pair of a title and an icon resource id.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class WelfareCurrency(
    var title: String, // 标题
    var iconRes: Int // 图标资源
)
