package com.galvivio.zzcommon.source.login.model

/**
 * 首页菜单语言列表Bean
 */
data class HomeMenuLanguageCodeBean(
    var code: String = "",
    var name: String = "",
    var checked: Boolean
)
