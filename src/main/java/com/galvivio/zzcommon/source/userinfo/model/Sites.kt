/*
 * Groups the cn, inter and vn site entries together.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class Sites(
    val cn: Cn,
    val inter: Inter,
    val vn: Vn
)
