/*
 * Plain value holder whose fields all default to empty text or zero.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class GoldAboutBean(
    val lastOperator: String = "",
    val lastUpdate: String = "",
    val mall: String = "",
    val id: Int = 0,
    val coin: String = ""
)
