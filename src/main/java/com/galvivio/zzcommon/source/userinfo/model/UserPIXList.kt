package com.galvivio.zzcommon.source.userinfo.model

import java.util.ArrayList

/**
 * Both fields are mutable and may be null.
 */
data class
UserPIXList(
    //pix 协议
    var pixList: ArrayList<PixList>?,
    //pix 真实姓名
    var boundName: String?,
)
