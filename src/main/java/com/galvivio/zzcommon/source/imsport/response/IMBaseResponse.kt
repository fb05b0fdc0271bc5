package com.galvivio.zzcommon.source.imsport.response

/**
 * IM交易数据基础
 * @property StatusCode Int
 * @property StatusDesc String
 * @property ServerTime String
 */
open class IMBaseResponse {
    /**
     * Only the deserializer writes this; other Kotlin code can read it but never set it.
     */
    var StatusCode=0
        private set
    val StatusDesc = ""
    val ServerTime = ""
}
