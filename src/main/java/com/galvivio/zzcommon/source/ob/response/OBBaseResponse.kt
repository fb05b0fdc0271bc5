/*
 * Shared response envelope holding a status code, message and timestamp, all nullable.
 */
package com.galvivio.zzcommon.source.ob.response

import java.io.Serializable

open class OBBaseResponse : Serializable {
    var code: String? = null
    var msg: String? = null
    var ts: Int? = null
}
