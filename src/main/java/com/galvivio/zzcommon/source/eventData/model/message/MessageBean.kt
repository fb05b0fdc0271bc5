/*
 * Pairs a command code string with an untyped payload, and both default to empty strings.
 */
package com.galvivio.zzcommon.source.eventData.model.message

import java.io.Serializable

data class MessageBean(
    var cmd: String = "",
    var data: Any = "",
) : Serializable
