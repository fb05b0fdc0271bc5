/*
 * Wraps a single device identifier string, which has no default value.
 */
package com.galvivio.zzcommon.source.other.model

data class DeviceData(
    val deviceId: String
)
